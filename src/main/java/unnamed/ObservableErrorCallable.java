/*
 * An Observable that, for each subscriber, calls a supplier to get a Throwable and signals it at
 * once as an error with an empty disposable.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

public final class ObservableErrorCallable<T> extends Observable<T> {
   final Callable<? extends Throwable> errorSupplier;

   public ObservableErrorCallable(Callable<? extends Throwable> errorSupplier) {
      this.errorSupplier = errorSupplier;
   }

   public void subscribeActual(Observer<? super T> observer) {
      Throwable error;
      try {
         error = ObjectHelper.requireNonNull(this.errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
      } catch (Throwable e) {
         error = e;
         Exceptions.throwIfFatal(error);
      }

      EmptyDisposable.error(error, observer);
   }
}
