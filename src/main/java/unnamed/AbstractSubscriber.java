/*
 * Base observer that keeps a single subscription: onSubscribe lets EndConsumerHelper check the
 * incoming Disposable against any stored one, stores it only when valid, and then calls the
 * onStart hook, leaving the item and terminal callbacks to subclasses.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.util.EndConsumerHelper;

public abstract class AbstractSubscriber<T> implements SimpleObserver<T> {

    private Disposable subscription;

    @Override
    public final void onSubscribe(Disposable d) {
        if (EndConsumerHelper.validate(subscription, d, getClass())) {
            subscription = d;
            onStart();
        }
    }

    /**
     * Empty hook that runs right after a valid subscription is stored; subclasses override it for
     * setup.
     */
    protected void onStart() {
    }

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable e);

    @Override
    public abstract void onNext(T t);
}
