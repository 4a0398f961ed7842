/*
 * Functional callback that receives a CompletableObserver, through which an implementation reports
 * completion or an error.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;

@FunctionalInterface
public interface EmitterSubscriber {
    void subscribe(CompletableObserver emitter);
}
