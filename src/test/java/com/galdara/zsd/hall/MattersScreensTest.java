package com.galdara.zsd.hall;

import com.galdara.zsd.ui.home.enterprise.EnterpriseActivity;
import com.galdara.zsd.ui.home.person.PersonActivity;
import com.galdara.zsd.ui.service.personlist.ServicePersonListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** G4: PersonActivity and EnterpriseActivity have no opener; started from their manifest entries, each hosts the hall's matters page. */
public class MattersScreensTest extends HallTestCase {

    @Test
    public void personalPageListsPersonalTopics() {
        PersonActivity person = Robolectric.buildActivity(PersonActivity.class).setup().get();
        waitFor("the personal topics", () -> texts(person).contains("户籍办理"));
        assertTrue(texts(person).containsAll(List.of("个人办事", "生育收养", "其他服务")));
        assertFalse(texts(person).contains("设立变更"));
        tap(person, "户籍办理");
        ServicePersonListActivity list = next(ServicePersonListActivity.class);
        waitFor("the topic's matters", () -> texts(list).contains("居民身份证换领"));
    }

    @Test
    public void enterprisePageListsEnterpriseTopics() {
        EnterpriseActivity enterprise = Robolectric.buildActivity(EnterpriseActivity.class).setup().get();
        waitFor("the enterprise topics", () -> texts(enterprise).contains("设立变更"));
        assertTrue(texts(enterprise).containsAll(List.of("企业办事", "准营准办")));
        assertFalse(texts(enterprise).contains("户籍办理"));
    }
}
