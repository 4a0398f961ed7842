/*
 * A Completable that forwards each subscriber straight to the wrapped source and adds no behaviour
 * of its own.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableObserver;

public final class ObservableHide extends Completable {
   final CompletableSource source;

   public ObservableHide(CompletableSource source) {
      this.source = source;
   }

   protected void subscribeActual(CompletableObserver observer) {
      this.source.subscribe(observer);
   }
}
