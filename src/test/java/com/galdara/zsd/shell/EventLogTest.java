package com.galdara.zsd.shell;

import com.galdara.zsd.room.eventpoint.EventPointDb;
import com.galdara.zsd.ui.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** S7: usage events kept in the Room store EventPointDb and sent to log/accessLog in batches. */
public class EventLogTest extends ShellTestCase {

    /** Rows in the app's event store (Room refuses the main thread). */
    private static long stored() {
        return CompletableFuture.supplyAsync(() -> EventPointDb.getInstance().eventDao().getEventPointCount()).join();
    }

    private static List<JsonObject> received() {
        List<JsonObject> out = new ArrayList<>();
        synchronized (backend.store()) {
            for (JsonElement e : backend.store().list("accessLogs")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * Taps the home tab's search box n times; each tap stores one event. The app counts the store
     * after each insert and sends it at 50 or more, so each tap waits for its own count: one that
     * ran after the next insert would see that event too and send the batch again.
     */
    private static void search(MainActivity main, int times) {
        waitFor("the home tab", () -> texts(main).contains("搜索"));
        long before = stored();
        for (int i = 1; i <= times; i++) {
            tap(main, "搜索");
            String counted = "埋点条数:" + (before + i);
            waitFor("event " + (before + i) + " counted",
                    () -> ShadowLog.getLogsForTag("ZSD").stream().anyMatch(log -> log.msg.equals(counted)));
        }
    }

    @Test
    public void theFiftiethEventSendsTheBatchAndEmptiesTheStore() {
        signIn("10001");
        MainActivity main = startMain();
        search(main, 49);
        assertTrue(received().isEmpty());
        tap(main, "搜索");
        waitFor("the batch sent", () -> received().size() == 50);
        waitFor("the store emptied", () -> stored() == 0);
        JsonObject event = received().get(49);
        assertEquals("首页", event.get("moduleName").getAsString());
        assertEquals("M003", event.get("moduleBizCode").getAsString());
        assertEquals("搜索", event.get("appName").getAsString());
        assertEquals("10001", event.get("userId").getAsString());
        assertEquals("1.0", event.get("appVersion").getAsString());
        assertTrue(event.get("sysVersion").getAsString().startsWith("Android"));
    }

    @Test
    public void eventsLeftFromTheLastRunAreSentAtTheNextStart() {
        MainActivity main = startMain();
        search(main, 3);
        assertTrue(received().isEmpty());
        launch();
        waitFor("the left events sent", () -> received().size() == 3);
        waitFor("the store emptied", () -> stored() == 0);
        assertFalse("signed out: no user id", received().get(0).has("userId"));
    }
}
