package unnamed;

/**
 * There is a single abstract method, so a lambda taking the SubscribeEmitter can implement it.
 */
@FunctionalInterface
public interface EmitterSubscriber {
    void subscribe(SubscribeEmitter emitter);
}
