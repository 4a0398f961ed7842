/*
 * Carries a task's input and output: subclasses turn the input into an R in doInIOThread and
 * consume it in doInUIThread, and the setters return this for chaining.
 */
package unnamed;

public abstract class BackgroundTask<T, R> {


    private T mInData;
    private R mOutData;

    public BackgroundTask(T inData) {
        mInData = inData;
    }

    public abstract R doInIOThread(T inData);

    public abstract void doInUIThread(R outData);

    public T getInData() {
        return mInData;
    }

    public R getOutData() {
        return mOutData;
    }

    public BackgroundTask setInData(T inData) {
        mInData = inData;
        return this;
    }

    public BackgroundTask setOutData(R outData) {
        mOutData = outData;
        return this;
    }
}
