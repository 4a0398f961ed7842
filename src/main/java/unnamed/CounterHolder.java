/*
 * Adds one AtomicLong counter, starting at zero, to BaseHolder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

class CounterHolder extends BaseHolder {

    final AtomicLong counter;

    CounterHolder() {
        counter = new AtomicLong();
    }

}
