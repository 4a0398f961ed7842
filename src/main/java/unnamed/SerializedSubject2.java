/*
 * Serializes signals from several threads onto a wrapped SerializedSubject, so only one thread
 * calls it at a time. A caller that finds emitting false takes the emitter role and calls
 * downstream directly. Callers arriving meanwhile append their signal to queue under the lock, and
 * the emitter replays the queue in drainLoop before giving up the role. onComplete or onError sets
 * terminated once; after that, onNext is dropped and onSubscribe cancels. State queries and
 * subscribeActual are forwarded to downstream.
 */
package unnamed;

import io.reactivex.rxjava3.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.rxjava3.internal.util.NotificationLite;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

final class SerializedSubject2<T> extends SerializedSubject<T> {
    final SerializedSubject<T> downstream;

    /**
     * Guarded by this; true while some thread owns delivery to downstream.
     */
    boolean emitting;
    AppendOnlyLinkedArrayList<Object> queue;
    /**
     * Volatile, so the checks outside the lock can return early cheaply; each check is repeated
     * inside the lock before acting.
     */
    volatile boolean terminated;

    SerializedSubject2(SerializedSubject<T> downstream) {
        this.downstream = downstream;
    }

    void drainLoop() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                // The whole queue is detached under the lock and replayed outside it, so signals
                // arriving during replay go into a new queue picked up on the next pass.
                q = queue;
                if (q == null) {
                    // emitting is cleared only here, under the lock and with no queue left, so no
                    // queued signal can be stranded.
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.accept(downstream);
        }
    }

    @Override
    public Throwable getThrowable() {
        return downstream.getThrowable();
    }

    @Override
    public boolean hasComplete() {
        return downstream.hasComplete();
    }

    @Override
    public boolean hasSubscribers() {
        return downstream.hasSubscribers();
    }

    @Override
    public boolean hasThrowable() {
        return downstream.hasThrowable();
    }

    @Override
    public void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            terminated = true;

            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                // The completion is queued behind pending items and delivered by the current
                // emitter's drain.
                q.add(NotificationLite.complete());
                return;
            }
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (terminated) {
            // A terminal error arriving after termination goes to the RxJavaPlugins global error
            // handler instead of downstream.
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (terminated) {
                reportError = true;
            } else {
                terminated = true;
                reportError = false;

                if (emitting) {
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        queue = q;
                    }
                    // setFirst writes the error into the queue's first slot, so a drain replaying
                    // the queue meets it before later entries.
                    q.setFirst(NotificationLite.error(t));
                    return;
                }
                emitting = true;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(t);
        } else {
            // No drain follows here, because terminated is already set and stops every later
            // signal from being queued.
            downstream.onError(t);
        }
    }

    @Override
    public void onNext(T t) {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }

            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        // Called outside the lock so other threads can queue while this value is delivered;
        // drainLoop then flushes what they queued.
        downstream.onNext(t);

        drainLoop();
    }

    @Override
    public void onSubscribe(Subscription s) {
        boolean cancel;
        if (terminated) {
            cancel = true;
        } else {
            synchronized (this) {
                if (terminated) {
                    cancel = true;
                } else {
                    if (emitting) {
                        AppendOnlyLinkedArrayList<Object> q = queue;
                        if (q == null) {
                            q = new AppendOnlyLinkedArrayList<>(4);
                            queue = q;
                        }
                        q.add(NotificationLite.subscription(s));
                        return;
                    }
                    emitting = true;
                    cancel = false;
                }
            }
        }

        if (cancel) {
            // A subscription arriving after termination is cancelled instead of being passed on.
            s.cancel();
        } else {
            downstream.onSubscribe(s);

            drainLoop();
        }
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        downstream.subscribe(s);
    }
}
