package com.galdara.zsd.moments;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.zsd.ui.lifedynamic.lifedynamictopiclist.LifeDynamicTopicListActivity;
import com.galdara.zsd.ui.lifedynamic.lifepublishdynamic.LifePublishDynamicActivity;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamic.LifeUserDynamicActivity;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamiclist.LifeUserDynamicListFragment;
import com.galdara.zsd.ui.lifemain.LifeMainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * D4: a moment published from the moments tab: media from the album (the system picker), a topic from the
 * topic picker, the media uploaded through the VOD upload stand-in with the backend's upload signature.
 */
public class PublishMomentTest extends MomentsTestCase {

    /** The publish screen from the moments tab's header, its upload signature fetched, title, text and topic given. */
    private static LifePublishDynamicActivity compose(LifeMainActivity life, String title) {
        header(life, 6).performClick();
        LifePublishDynamicActivity publish = next(LifePublishDynamicActivity.class);
        waitFor("the upload signature", () -> publish.viewModel.ossSign != null);
        publish.viewModel.title.set(title);
        publish.viewModel.description.set("周末去走走");
        publish.binding.footerLayout.performClick();
        LifeDynamicTopicListActivity topics = next(LifeDynamicTopicListActivity.class);
        waitFor("the topics", () -> texts(topics).contains("城市漫步"));
        assertFalse("the all-topics tab is no topic to post in", texts(topics).contains("全部"));
        tap(topics, "城市漫步");
        tap(topics, "确定");
        shadowOf(publish).receiveResult(topics.getIntent(), shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        waitFor("the topic picked", () -> texts(publish).contains("城市漫步"));
        return publish;
    }

    /** A picture of this size where the system picker would share it from. */
    private static Uri picture(Activity activity, String name, int side) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The add tile tapped, the album's reason acknowledged and the system picker answered with these files. */
    private static void pick(LifePublishDynamicActivity publish, Uri... files) throws Exception {
        Field field = publish.binding.getClass().getDeclaredField("imageRecyclerView");
        field.setAccessible(true);
        RecyclerView tiles = (RecyclerView) field.get(publish.binding);
        tapIcon(((ViewGroup) tiles.getChildAt(tiles.getChildCount() - 1)).getChildAt(0));
        tap(publish, "我知道了");
        ClipData clip = ClipData.newRawUri(null, files[0]);
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(files[i]));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    private static JsonObject stored(String title) {
        synchronized (backend.store()) {
            return backend.store().find("moments", "title", title);
        }
    }

    private static byte[] bytes(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void aMomentWithTwoPicturesIsUploadedAndPublished() throws Exception {
        signIn("10001");
        LifeMainActivity life = moments();
        LifePublishDynamicActivity publish = compose(life, "石峰公园赏花");
        Uri first = picture(publish, "sakura.png", 40), second = picture(publish, "lake.png", 60);
        pick(publish, first, second);
        waitFor("the picked pictures", () -> publish.viewModel.items.size() == 3);   // and the add tile
        publish.binding.shadowLayout.performClick();
        waitFor("the moment published", publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject moment = stored("石峰公园赏花");
        assertEquals("周末去走走", moment.get("momentDesc").getAsString());
        assertEquals("1", moment.get("topicId").getAsString());
        String[] urls = moment.get("imgUrls").getAsString().split(",");
        assertEquals(2, urls.length);
        assertEquals(urls[0], moment.get("previewImage").getAsString());
        assertArrayEquals(Files.readAllBytes(Paths.get(first.getPath())), bytes(urls[0]));
        assertArrayEquals(Files.readAllBytes(Paths.get(second.getPath())), bytes(urls[1]));
        // New moments are in review: the user's own page lists it under 审核中
        tapIcon(header(life, 2));   // the header's own-page icon
        LifeUserDynamicActivity page = next(LifeUserDynamicActivity.class);
        waitFor("the user's tabs", () -> texts(page).contains("审核中"));
        View tab = find(page.getWindow().getDecorView(), "审核中");
        while (!(tab instanceof TabLayout.TabView)) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        waitFor("the moment in review", () -> page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LifeUserDynamicListFragment && "2".equals(((LifeUserDynamicListFragment) f).viewModel.type))
                .flatMap(f -> ((LifeUserDynamicListFragment) f).viewModel.dynamics.stream())
                .anyMatch(d -> urls[0].equals(d.dynamicModel.get().getPreviewImage())));
    }

    @Test
    public void aStaleSignatureIsRefusedAndNothingIsPosted() throws Exception {
        signIn("10001");
        LifePublishDynamicActivity publish = compose(moments(), "石峰公园赏花");
        synchronized (backend.store()) {
            backend.store().advance(backend.store().object("ossConfig").get("ttlSeconds").getAsLong() + 1);
        }
        pick(publish, picture(publish, "sakura.png", 40));
        waitFor("the picked picture", () -> publish.viewModel.items.size() == 2);
        publish.binding.shadowLayout.performClick();
        waitFor("the refusal", () -> "上传签名已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(publish.isFinishing());
        assertNull(stored("石峰公园赏花"));
    }

    /** Every video the app reads is the one the test describes (Robolectric has no media decoder). */
    @Implements(MediaMetadataRetriever.class)
    public static class OneVideo extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            setDataSource(DataSource.toDataSource("video"));
        }
    }

    @Test
    @Config(shadows = OneVideo.class)
    public void aVideoMomentIsUploadedWithItsCover() throws Exception {
        ShadowMediaMetadataRetriever.addMetadata("video", MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addFrame("video", 1_000_000, Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        signIn("10001");
        LifePublishDynamicActivity publish = compose(moments(), "湘江夜景");
        File clip = new File(publish.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        Uri shared = FileProvider.getUriForFile(publish, "com.galdara.zsd.fileprovider", clip);
        // its bytes as the provider would give them (Robolectric cannot close a provider's file descriptor on Java 17)
        shadowOf(app().getContentResolver()).registerInputStream(shared, new ByteArrayInputStream(Files.readAllBytes(clip.toPath())));
        pick(publish, shared);
        waitFor("the video's cover", () -> publish.viewModel.mediaType == 2 && publish.viewModel.items.size() == 1);
        publish.binding.shadowLayout.performClick();
        waitFor("the moment published", publish::isFinishing);
        JsonObject moment = stored("湘江夜景");
        assertEquals(1, moment.get("type").getAsInt());
        assertArrayEquals(Files.readAllBytes(clip.toPath()), bytes(moment.get("videoUrls").getAsString()));
        assertArrayEquals(Files.readAllBytes(Paths.get(publish.viewModel.coverPath)), bytes(moment.get("previewImage").getAsString()));
    }
}
