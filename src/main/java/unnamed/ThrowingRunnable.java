/*
 * No-argument action whose run may throw any Throwable, checked or not.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingRunnable {

    void run() throws Throwable;

}
