/*
 * Wraps a Maybe source so that each subscriber receives its signals through a MaterializeObserver,
 * typed as Notification values.
 */
package unnamed;

public final class MaterializeFlowable<T> extends MaybeSource<Notification<T>> {
   final Maybe<T> source;

   public MaterializeFlowable(Maybe<T> source) {
      this.source = source;
   }

   @Override
   protected void subscribeActual(Observer3<? super Notification<T>> observer) {
      this.source.subscribe(new MaterializeObserver(observer));
   }
}
