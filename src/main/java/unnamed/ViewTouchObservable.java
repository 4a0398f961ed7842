/*
 * Emits one view's touch events as an RxJava Observable, passing on only the events the predicate
 * accepts. Subscribing on the main thread installs a TouchListener, which serves as both the
 * view's touch listener and the subscriber's Disposable; disposing it removes the listener. An
 * accepted event goes to onNext and is consumed. A rejected one is left for the view, and an
 * exception ends the stream with onError.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewTouchObservable extends Observable<MotionEvent> {
    private final View view;
    private final Filter<? super MotionEvent> predicate;

    ViewTouchObservable(View view, Filter<? super MotionEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super MotionEvent> observer) {
        // Off the main thread, checkMainThread sends the observer an error and no listener is
        // installed.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        TouchListener listener = new TouchListener(view, predicate, observer);
        observer.onSubscribe(listener);
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(listener);
    }

    static final class TouchListener extends MainThreadDisposable implements View.OnTouchListener {
        private final View view;
        private final Filter<? super MotionEvent> predicate;
        private final Observer<? super MotionEvent> observer;

        TouchListener(View view, Filter<? super MotionEvent> predicate, Observer<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.setOnTouchListener(null);
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        return true;
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }

}
