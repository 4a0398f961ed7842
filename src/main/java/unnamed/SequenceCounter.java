/*
 * Extends EmptyViewModel with one AtomicLong, updated atomically without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

class SequenceCounter extends EmptyViewModel {
    // 原子长整型计数器，初始值为0
    final AtomicLong counter2 = new AtomicLong();
}
