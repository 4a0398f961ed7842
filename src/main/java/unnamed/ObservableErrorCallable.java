package unnamed;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ObservableErrorCallable<T> extends Observable<T> {
   final Callable<? extends Throwable> errorSupplier;

   public ObservableErrorCallable(Callable<? extends Throwable> errorSupplier) {
      this.errorSupplier = errorSupplier;
   }

   public void subscribeActual(Observer2<? super T> observer) {
      Throwable error;
      try {
         // A null from the supplier becomes an error that is delivered in its place.
         error = ObjectHelper.requireNonNull(this.errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
      } catch (Throwable e) {
         error = e;
         // Fatal throwables are rethrown; any other one is sent to the observer as the error.
         Exceptions2.throwIfFatal(error);
      }

      EmptyDisposable.error(error, observer);
   }
}
