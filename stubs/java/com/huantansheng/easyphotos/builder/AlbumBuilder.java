// Stand-in for EasyPhotos' AlbumBuilder (not served from Maven Central): only the members this app calls.
// start() opens the system content picker through a headless fragment; the picked files are copied to the app's
// cache (so Photo.path is a readable file) and reported to the SelectCallback; backing out reports onCancel().
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final boolean useWidth;
    private int count = 1;
    private boolean video, complex, singleType;
    private int videoCount, pictureCount;
    private int videoMinSecond, videoMaxSecond = Integer.MAX_VALUE;

    public AlbumBuilder(Context context, FragmentManager fragmentManager, boolean useWidth) {
        this.context = context.getApplicationContext();
        this.fragmentManager = fragmentManager;
        this.useWidth = useWidth;
    }

    // The system picker shares files by content URI, so no FileProvider authority is needed.
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder complexSelector(boolean singleType, int videoCount, int pictureCount) {
        this.complex = true;
        this.singleType = singleType;
        this.videoCount = videoCount;
        this.pictureCount = pictureCount;
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public AlbumBuilder setVideoMinSecond(int seconds) {
        this.videoMinSecond = seconds;
        return this;
    }

    public AlbumBuilder setVideoMaxSecond(int seconds) {
        this.videoMaxSecond = seconds;
        return this;
    }

    public void start(SelectCallback callback) {
        PickFragment fragment = new PickFragment();
        fragment.builder = this;
        fragment.callback = callback;
        fragmentManager.beginTransaction().add(fragment, "EasyPhotosPick").commitAllowingStateLoss();
    }

    private Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(video ? "*/*" : "image/*");
        if (video) intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, (complex ? Math.max(videoCount, pictureCount) : count) > 1);
        return intent;
    }

    private ArrayList<Photo> collect(List<Uri> uris) {
        List<Photo> pictures = new ArrayList<>();
        List<Photo> videos = new ArrayList<>();
        for (Uri uri : uris) {
            Photo photo = read(uri);
            if (photo == null) continue;
            if (photo.type != null && photo.type.startsWith("video")) {
                long seconds = photo.duration / 1000;
                if (video && seconds >= videoMinSecond && seconds <= videoMaxSecond) videos.add(photo);
            } else {
                pictures.add(photo);
            }
        }
        ArrayList<Photo> result = new ArrayList<>();
        if (!complex) {
            result.addAll(pictures);
            result.addAll(videos);
            return new ArrayList<>(result.subList(0, Math.min(count, result.size())));
        }
        boolean videosFirst = !videos.isEmpty() && (pictures.isEmpty() || uris.indexOf(videos.get(0).uri) < uris.indexOf(pictures.get(0).uri));
        if (!singleType || videosFirst) result.addAll(videos.subList(0, Math.min(videoCount, videos.size())));
        if (!singleType || !videosFirst) result.addAll(pictures.subList(0, Math.min(pictureCount, pictures.size())));
        return result;
    }

    private Photo read(Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String name = uri.getLastPathSegment();
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        } catch (RuntimeException ignored) {
        }
        File dir = new File(context.getCacheDir(), "easyphotos");
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, System.nanoTime() + "_" + new File(String.valueOf(name)).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            return null;
        }
        String type = resolver.getType(uri);
        int width = 0, height = 0;
        long duration = 0;
        if (type != null && type.startsWith("video")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getPath());
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (value != null) duration = Long.parseLong(value);
            } catch (RuntimeException ignored) {
            } finally {
                try { retriever.release(); } catch (Exception ignored) { }
            }
        } else if (useWidth) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            width = options.outWidth;
            height = options.outHeight;
        }
        return new Photo(name, uri, file.getPath(), file.lastModified(), width, height, 0, file.length(), duration, type);
    }

    /** Headless fragment that runs the picker and reports its result. */
    public static class PickFragment extends Fragment {
        private static final int REQUEST_PICK = 0x4550;
        AlbumBuilder builder;
        SelectCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (savedInstanceState == null) startActivityForResult(builder.pickIntent(), REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) return;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null) {
                if (callback != null) callback.onCancel();
                return;
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            final AlbumBuilder pick = builder;
            final SelectCallback result = callback;
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                ArrayList<Photo> photos = pick.collect(uris);
                main.post(() -> {
                    if (result != null) result.onResult(photos, false);
                });
            }, "EasyPhotosPick").start();
        }
    }
}
