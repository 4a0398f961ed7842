/*
 * Turns a view's attach and detach callbacks into an RxJava stream of ViewAttachEvent. Each
 * subscription registers its own listener, which emits an attached or detached event for the view
 * and unregisters itself when disposed. The stream only ever emits onNext and never completes on
 * its own.
 */
package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.view.View;
import android.view.View.OnAttachStateChangeListener;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class ViewAttachObservable extends Observable<ViewAttachEvent> {
  private final View view;

  ViewAttachObservable(View view) {
    this.view = view;
  }

  @Override
  protected void subscribeActual(Observer<? super ViewAttachEvent> observer) {
    // When checkMainThread returns false, the subscription ends here without a listener being
    // added.
    if (!checkMainThread(observer)) {
      return;
    }

    ViewAttachListener listener = new ViewAttachListener(view, observer);
    // onSubscribe comes first so the observer holds the disposable before any event can arrive.
    observer.onSubscribe(listener);
    view.addOnAttachStateChangeListener(listener);
  }

  static final class ViewAttachListener extends MainThreadDisposable
      implements OnAttachStateChangeListener {
    private final View view;
    private final Observer<? super ViewAttachEvent> observer;

    ViewAttachListener(View view, Observer<? super ViewAttachEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.removeOnAttachStateChangeListener(this);
    }

    @Override public void onViewAttachedToWindow(View view) {
      if (!isDisposed()) {
        // Uses the stored view rather than the callback argument, and the isDisposed check drops
        // events that land after disposal.
        observer.onNext(ViewAttachedEvent.create(this.view));
      }
    }

    @Override public void onViewDetachedFromWindow(View view) {
      if (!isDisposed()) {
        observer.onNext(ViewDetachedEvent.create(this.view));
      }
    }
  }
}
