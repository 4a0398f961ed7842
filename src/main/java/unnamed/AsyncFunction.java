package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * 异步转换函数
 */
@FunctionalInterface
public interface AsyncFunction<I, O> {

    /**
     * 返回由`input`得到结果的ListenableFuture
     */
    ListenableFuture<O> apply(I input) throws Exception;
}
