package com.galdara.zsd.moments;

import android.widget.EditText;

import com.galdara.zsd.ui.lifedynamic.lifedynamicsearch.LifeDynamicSearchActivity;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;

import org.junit.Test;

import unnamed.SpUtils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** D7: moments searched by title from the moments tab; the keyword kept in the history. */
public class MomentSearchTest extends MomentsTestCase {

    @Test
    public void aKeywordFindsPublishedMomentsByTitleAndIsKept() {
        LifeMainActivity life = moments();
        header(life, 4).performClick();
        LifeDynamicSearchActivity search = next(LifeDynamicSearchActivity.class);
        EditText input = search.binding.searchInput;
        input.setText("江");
        tap(search, "搜索");
        waitFor("the results", () -> texts(search).contains("湘江风光带夜景"));
        assertFalse(texts(search).contains("神农公园的秋天"));
        assertTrue(SpUtils.getInstance().getString("SP_LIFE_DYNAMIC_SEARCH_HISTORY").contains("江"));
    }
}
