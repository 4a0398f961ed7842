/*
 * Turns a view's system UI visibility changes into an RxJava stream of the visibility flags.
 * Subscribing installs a listener on the view, and disposing removes it. Because the view holds
 * only one such listener, a newer subscription replaces an older one's listener.
 */
package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.view.View;
import android.view.View.OnSystemUiVisibilityChangeListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewSystemUiObservable extends Observable<Integer> {

    private final View view;

    ViewSystemUiObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Integer> observer) {
        // If the call is off the main thread, the check has already signalled the observer, so no
        // listener is installed.
        if (!checkMainThread(observer)) {
            return;
        }
        SystemUiVisibilityListener listener = new SystemUiVisibilityListener(view, observer);
        // Handing over the disposable before registering lets the observer dispose at once;
        // disposal then clears the listener.
        observer.onSubscribe(listener);

        view.setOnSystemUiVisibilityChangeListener(listener);
    }

    static final class SystemUiVisibilityListener extends MainThreadDisposable
            implements OnSystemUiVisibilityChangeListener {

        private final View view;
        private final Observer<? super Integer> observer;

        SystemUiVisibilityListener(View view, Observer<? super Integer> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // Clears the view's listener; MainThreadDisposable makes sure this runs on the main
            // thread.
            view.setOnSystemUiVisibilityChangeListener(null);
        }

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            // Events that arrive after disposal but before the listener is cleared are dropped.
            if (!isDisposed()) {
                observer.onNext(visibility);
            }
        }
    }
}
