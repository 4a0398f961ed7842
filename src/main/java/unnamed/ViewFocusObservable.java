/*
 * Turns a View's focus changes into a stream of Boolean values. Each subscription installs a focus
 * listener that forwards every change to its observer until disposal removes the listener.
 * getInitialValue reports the view's focus state at the moment it is called.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observer;

final class ViewFocusObservable extends InitialValueObservable<Boolean> {
    private final View view;

    ViewFocusObservable(View view) {
        this.view = view;
    }

    @Override protected void subscribeActual(Observer<? super Boolean> observer) {
        ViewFocusObserver listener = new ViewFocusObserver(view, observer);
        observer.onSubscribe(listener);
        // The observer receives the disposable before the listener is attached. Attaching replaces
        // any focus listener the view already had.
        view.setOnFocusChangeListener(listener);
    }

    @Override protected Boolean getInitialValue() {
        return view.hasFocus();
    }

    static final class ViewFocusObserver extends MainThreadDisposable
            implements View.OnFocusChangeListener{

        private final View          view;
        private final Observer<? super Boolean> observer;

        ViewFocusObserver(View view, Observer<? super Boolean> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // Setting null removes the focus listener from the view.
            view.setOnFocusChangeListener(null);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Focus events that arrive after disposal are dropped.
            if (!isDisposed()) {
                observer.onNext(hasFocus);
            }
        }
    }
}
