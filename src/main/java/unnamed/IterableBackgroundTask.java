package unnamed;

/**
 * Task over an iterable or an array of params, with one step for the IO thread
 * and one for the UI thread.
 *
 * @param <T> the type of each task param
 * @param <R> the type of each task return value
 */
public abstract class IterableBackgroundTask<T, R> {
    private Iterable<T> iterable;
    private T[] array;
    /**
     * Fixed by the constructor; setArray and setIterable never change it. A task built from an
     * iterable still reports isArray() false after setArray.
     */
    private boolean arrayMode;

    public IterableBackgroundTask(Iterable<T> iterable) {
        this.iterable = iterable;
        arrayMode = false;
    }

    public IterableBackgroundTask(T[] array) {
        this.array = array;
        arrayMode = true;
    }


    /**
     * do in IO thread
     *
     * @param t one task
     * @return return this task executing result
     */
    public abstract R doInIOThread(T t);

    /**
     * do in ui thread
     *
     * @param t one task
     */
    public abstract void doInUIThread(T t);

    public T[] getArray() {
        return array;
    }

    public Iterable<T> getIterable() {
        return iterable;
    }

    public boolean isArray() {
        return arrayMode;
    }

    /**
     * Returns the raw type, so chained calls lose T and R.
     */
    public IterableBackgroundTask setArray(T[] array) {
        this.array = array;
        return this;
    }

    public IterableBackgroundTask setIterable(Iterable<T> iterable) {
        this.iterable = iterable;
        return this;
    }
}
