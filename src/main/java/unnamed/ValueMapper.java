package unnamed;

import io.reactivex.Completable;

/**
 * 映射器，用于把上游的BaseCompletable实例转换成下游需要的值。
 *
 * @param <R> 下游需要的值的类型
 */
@FunctionalInterface
public interface ValueMapper<R> {

   /**
    * Receives the upstream Completable and returns the value to pass downstream.
    */
   R apply(Completable t);
}
