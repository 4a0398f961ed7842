package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An atomic counter with a wip field
 */
class WipCounter extends AtomicCounterBase {
    /**
     * Starts at zero. The field is final, so every user of this counter updates the same instance.
     */
    final AtomicInteger wip = new AtomicInteger();
}
