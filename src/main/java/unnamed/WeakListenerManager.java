/*
 * Lets a list callback be dropped once the object it serves is garbage collected. createListener
 * wraps that object in a WeakListListener tied to a shared ReferenceQueue and starts a cleaner
 * thread if none is running. When the object becomes unreachable, the queue yields the reference
 * and the thread removes the callback from its ObservableList.
 */
package unnamed;

import androidx.databinding.ObservableList;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

class WeakListenerManager {
    static final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    static ReferenceCleanerThread cleanerThread;

    static <T, A extends ListObserver<T>> WeakReference<A> createListener(A observable, ObservableList<T> list, ObservableList.OnListChangedCallback listener) {
        if(cleanerThread == null || !cleanerThread.isAlive()) {
            cleanerThread = new ReferenceCleanerThread();
            cleanerThread.start();
        }

        return new WeakListenerManager.WeakListListener<>(observable, list, listener);
    }

    static class WeakListListener<T, A extends ListObserver<T>> extends WeakReference<A> {
        private final ObservableList<T> list;
        private final ObservableList.OnListChangedCallback listener;

        WeakListListener(A observable, ObservableList<T> list, ObservableList.OnListChangedCallback listener) {
            // The list and callback are held strongly, so unregister can still run after the
            // referent is collected.
            super(observable, WeakListenerManager.referenceQueue);
            this.list = list;
            this.listener = listener;
        }

        void unregister() {
            this.list.removeOnListChangedCallback(this.listener);
        }
    }

    private static class ReferenceCleanerThread extends Thread {
        @Override
        public void run() {
            try {
                while(true) {
                    // remove blocks until a reference is enqueued, so the thread waits without
                    // polling.
                    Reference ref = WeakListenerManager.referenceQueue.remove();
                    if(ref instanceof WeakListenerManager.WeakListListener) {
                        ((WeakListenerManager.WeakListListener)ref).unregister();
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt ends the thread; the next createListener call sees it is not alive
                // and starts a new one.
                return;
            }
        }
    }
}
