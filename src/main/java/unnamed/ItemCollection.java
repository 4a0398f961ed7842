package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * 用于收集Observers
 */
public interface ItemCollection {

    /**
     * 添加新的观察
     * @param subscription 观察
     * @return 添加是否成功
     */
    boolean add(Disposable subscription);

    /**
     * 删除指定的Observer
     * @param subscription 观察
     * @return 删除是否成功
     */
    boolean remove(Disposable subscription);

    /**
     * 删除指定的Observer
     * @param subscription 观察
     * @return 删除是否成功
     */
    boolean delete(Disposable subscription);

}
