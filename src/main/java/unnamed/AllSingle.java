/*
 * Wraps a Flowable as a Single that answers whether every item passes a predicate. Subscribing
 * hands an AllSubscriber to the source. It requests all items, tests each one, and ends the Single
 * with FALSE and cancels the source at the first item that fails. It ends with TRUE on completion,
 * so an empty source yields TRUE. The done flag lets only the first terminal outcome reach the
 * observer, and fuseToFlowable offers the same check as a Flowable of one Boolean.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

import io.reactivex.internal.operators.flowable.FlowableAll;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class AllSingle<T> extends Single<Boolean>
  implements FuseToFlowable<Boolean>
{
  final Flowable<T> source;
  final Predicate<? super T> predicate;
  
  public AllSingle(Flowable<T> source, Predicate<? super T> predicate)
  {
    this.source = source;
    this.predicate = predicate;
  }
  
  public Flowable<Boolean> fuseToFlowable()
  {
    return RxJavaPlugins.onAssembly(new FlowableAll(source, predicate));
  }
  
  protected void subscribeActual(SingleObserver<? super Boolean> observer)
  {
    // Each observer gets its own AllSubscriber, so subscriptions share no state.
    source.subscribe(new AllSubscriber(observer, predicate));
  }
  
  static final class AllSubscriber<T>
    implements FlowableSubscriber<T>, Disposable
  {
    final SingleObserver<? super Boolean> downstream;
    final Predicate<? super T> predicate;
    Subscription upstream;
    /**
     * Set by the first terminal outcome; later items are ignored and later errors go to the global
     * handler.
     */
    boolean done;
    
    AllSubscriber(SingleObserver<? super Boolean> downstream, Predicate<? super T> predicate)
    {
      this.downstream = downstream;
      this.predicate = predicate;
    }
    
    public void dispose()
    {
      // Calling this after a terminal event is harmless because cancel on CANCELLED does nothing.
      upstream.cancel();
      upstream = SubscriptionHelper.CANCELLED;
    }
    
    public boolean isDisposed()
    {
      return upstream == SubscriptionHelper.CANCELLED;
    }
    
    public void onComplete()
    {
      if (done) {
        return;
      }
      done = true;
      // The source has finished, so the reference is dropped; isDisposed then reports true.
      upstream = SubscriptionHelper.CANCELLED;
      downstream.onSuccess(Boolean.TRUE);
    }
    
    public void onError(Throwable error)
    {
      if (done)
      {
        // The observer has already been given a result, so a late error is routed to the plugin
        // handler.
        RxJavaPlugins.onError(error);
        return;
      }
      done = true;
      upstream = SubscriptionHelper.CANCELLED;
      downstream.onError(error);
    }
    
    public void onNext(T t)
    {
      if (done) {
        return;
      }
      boolean passed;
      try
      {
        passed = predicate.test(t);
      }
      catch (Throwable ex)
      {
        // Fatal errors are rethrown rather than delivered. Others cancel the source first so no
        // more items arrive, then follow the normal error path.
        Exceptions.throwIfFatal(ex);
        upstream.cancel();
        upstream = SubscriptionHelper.CANCELLED;
        onError(ex);
        return;
      }
      if (!passed)
      {
        // Marking done before cancelling makes items still in flight fall through the guard in
        // onNext.
        done = true;
        upstream.cancel();
        upstream = SubscriptionHelper.CANCELLED;
        downstream.onSuccess(Boolean.FALSE);
      }
    }
    
    public void onSubscribe(Subscription subscription)
    {
      // validate rejects a second subscription, keeping the first upstream.
      if (SubscriptionHelper.validate(upstream, subscription))
      {
        upstream = subscription;
        downstream.onSubscribe(this);
        // Unbounded demand fits here because each item is tested at once and none are buffered.
        subscription.request(Long.MAX_VALUE);
      }
    }
  }
}
