/*
 * A shared singleton Flowable that completes each subscriber at once with no items; its private
 * constructor keeps INSTANCE as the only instance.
 */
package unnamed;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

import io.reactivex.internal.subscriptions.EmptySubscription;

public final class FlowableEmpty
  extends Flowable<Object>
  implements TypedCallable<Object>
{
  public static final Flowable<Object> INSTANCE = new FlowableEmpty();
  
  private FlowableEmpty() {}
  
  public Object call()
  {
    return null;
  }
  
  public void subscribeActual(Subscriber<? super Object> subscriber)
  {
    EmptySubscription.complete(subscriber);
  }
}
