/*
 * Holds a mutable task value for an io.reactivex.c implementation and leaves subscribe to
 * subclasses. setTask replaces the value and returns this for chaining.
 */
package unnamed;

public abstract class TaskObservable<T> implements io.reactivex.c<T> {

    private T task;

    public TaskObservable(T task) {
        this.task = task;
    }

    public T getTask() {
        return task;
    }

    @Override
    abstract public void subscribe(SafeEmitter<T> subscriber) throws Exception;

    public TaskObservable setTask(T task) {
        this.task = task;
        return this;
    }
}
