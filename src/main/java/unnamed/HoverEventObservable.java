/*
 * Turns hover events on one View into an Observable stream. Each subscription, made on the main
 * thread, creates a HoverEventObserver and installs it as the view's hover listener. Events that
 * pass the Filter are emitted and reported to the view as handled. An exception from the filter is
 * sent as an error and disposes the subscription, and disposal clears the view's hover listener.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;
import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class HoverEventObservable extends Observable<MotionEvent> {
  private final View view;
  private final Filter<? super MotionEvent> predicate;

  HoverEventObservable(View view, Filter<? super MotionEvent> predicate) {
    this.view = view;
    this.predicate = predicate;
  }

  @Override protected void subscribeActual(Observer<? super MotionEvent> observer) {
    // Off the main thread the check fails, and no listener is installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    HoverEventObserver listener = new HoverEventObserver(view, predicate, observer);
    // onSubscribe runs before the listener is set, so the observer can dispose before any hover
    // event reaches it.
    observer.onSubscribe(listener);
    view.setOnHoverListener(listener);
  }

  static final class HoverEventObserver extends MainThreadDisposable implements View.OnHoverListener {
    private final View view;
    private final Filter<? super MotionEvent> predicate;
    private final Observer<? super MotionEvent> observer;

    HoverEventObserver(View view, Filter<? super MotionEvent> predicate, Observer<? super MotionEvent> observer) {
      this.view = view;
      this.predicate = predicate;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnHoverListener(null);
    }

    @Override public boolean onHover(View v, MotionEvent event) {
      // After disposal, or when the filter rejects the event, false is returned and the view
      // handles the hover as usual.
      if (!isDisposed()) {
        try {
          if (predicate.test(event)) {
            observer.onNext(event);
            return true;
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
