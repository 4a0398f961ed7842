package com.galdara.zsd.life;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.zsd.AppTestCase;
import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceFragment;
import com.galdara.zsd.ui.search.lifesearchservice.LifeSearchServiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** L4's life service index and Q2's service search, which nothing hosts or opens (a tall screen, as LifeTest). */
@Config(qualifiers = "w400dp-h3000dp")
public class LifeScreensTest extends AppTestCase {

    @Test
    public void lifeServiceIndexShowsItsThemesAndEachColumnsData() {
        FragmentActivity host = host(new LifeServiceFragment());
        waitFor("the columns' data", () -> texts(host).contains("超市理货员"));
        List<String> shown = texts(host);
        assertEquals(List.of("亲子乐园", "文化展馆", "运动健身"), shown.subList(0, 3));
        assertTrue(shown.containsAll(List.of("中式烹调师", "零基础 30课时", "社区特惠好物", "炎陵黄桃 5斤装", "39.9",
                "求职登记", "技能补贴", "3500-4500元/月", "天元区泰山路")));
    }

    @Test
    public void serviceSearchShowsItsTitleOverItsTenRows() {
        LifeSearchServiceActivity screen = Robolectric.buildActivity(LifeSearchServiceActivity.class,
                new Intent().putExtra("title", "生活服务")).setup().get();
        assertTrue(texts(screen).contains("生活服务"));
        assertEquals(10, list(screen.getWindow().getDecorView()).getAdapter().getItemCount());
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
