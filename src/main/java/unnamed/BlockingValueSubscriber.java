/*
 * Keeps the latest onNext value, overwriting earlier ones; onError drops that value, stores the
 * error and counts down.
 */
package unnamed;

public final class BlockingValueSubscriber<T> extends BlockingSubscriber<T> {
   @Override
   public void onError(Throwable error) {
      this.value = null;
      this.error = error;
      this.countDown();
   }

   @Override
   public void onNext(T value) {
      this.value = value;
   }
}
