/*
 * Maps the value wrapped in a ValueHolder<T> to an R.
 */
package unnamed;

/**
 * 值转化
 */
public interface Mapper<T, R> {
    R apply(ValueHolder<T> object);
}
