package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the list of videos the moments video pager wants ready (url -> page position) and gives the
 * address the player should open. Prefetching needs AndroidVideoCache's local caching proxy, which
 * is not in this build, so nothing is downloaded ahead and the player opens the video URL itself.
 */
public class PreloadManager {
    private static PreloadManager sInstance;

    private final Map<String, Integer> mTasks = new LinkedHashMap<>();
    private boolean mPaused;

    private PreloadManager(Context context) {
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreloadManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (url != null && url.length() > 0) {
            mTasks.put(url, position);
        }
    }

    public synchronized void removePreloadTask(String url) {
        mTasks.remove(url);
    }

    public synchronized void removeAllPreloadTask() {
        mTasks.clear();
    }

    /** Stops the queued tasks while the user scrolls (position: the playing page). */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        mPaused = true;
    }

    /** Lets the queued tasks go on once scrolling stopped. */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        mPaused = false;
    }

    public synchronized boolean isPaused() {
        return mPaused;
    }

    /** The address to play: without the caching proxy this is the URL itself. */
    public String getPlayUrl(String url) {
        return url;
    }
}
