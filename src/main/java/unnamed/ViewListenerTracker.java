/*
 * Keeps one listener per view and integer key. On API 14 and above it uses the view's keyed tag;
 * below that it uses a static SparseArray of WeakHashMaps, where views and listeners are held only
 * weakly.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ViewListenerTracker {

	private static final SparseArray<WeakHashMap<View, WeakReference<?>>> viewListeners = new
			SparseArray<>();

	public static <T> T getListener(View v, int key) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// The key must be a resource id, since View.getTag(int) and setTag(int) take such ids.
			return (T) v.getTag(key);
		} else {
			synchronized (viewListeners) {
				final WeakHashMap<View, WeakReference<?>> trackingMap = viewListeners.get(key);
				if (trackingMap == null) {
					return null;
				}
				final WeakReference<?> weakReference = trackingMap.get(v);
				if (weakReference != null) {
					// The weak reference may already be cleared, in which case the method returns
					// null as if nothing were stored.
					return (T) weakReference.get();
				}
				return null;
			}
		}
	}

	/**
	 * Returns the listener that was stored before under this key, or null if none was.
	 */
	public static <T> T trackListener(View v, T listener, int key) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			T oldTag = (T) v.getTag(key);
			v.setTag(key, listener);
			return oldTag;
		} else {
			synchronized (viewListeners) {
				T oldListener = null;
				WeakHashMap<View, WeakReference<?>> trackingMap = viewListeners.get(key);
				if (trackingMap == null) {
					trackingMap = new WeakHashMap<>();
					viewListeners.put(key, trackingMap);
				}
				// A null listener removes the entry; otherwise the new listener replaces any old
				// one, and the old reference is returned in both cases.
				final WeakReference<?> oldWeakRef = listener == null ?
						trackingMap.remove(v) :
						trackingMap.put(v, new WeakReference<Object>(listener));
				if (oldWeakRef != null) {
					oldListener = (T) oldWeakRef.get();
				}


				return oldListener;
			}

		}
	}
}
