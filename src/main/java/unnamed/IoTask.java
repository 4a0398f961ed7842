package unnamed;

/**
 * IO线程任务实体类
 *
 * @param <T> 任务输入数据类型
 */
public abstract class IoTask<T> {

    private T inData;

    public IoTask(T data) {
        inData = data;
    }


    /**
     * IO线程执行任务函数
     *
     * @param inData 任务输入数据
     * @return 任务执行结果数据
     */
    public abstract Object doInIOThread(Object inData);

    public T getInData() {
        return inData;
    }

    /**
     * Returns this so calls can be chained. The return type is raw, so chained calls lose T.
     */
    public IoTask setInData(T inData) {
        this.inData = inData;
        return this;
    }

}
