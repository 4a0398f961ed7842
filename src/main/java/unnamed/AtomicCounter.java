/*
 * Adds one AtomicInteger counter, starting at zero, to the EmptyHolder base type.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

class AtomicCounter extends EmptyHolder {
    final AtomicInteger counter = new AtomicInteger();
}
