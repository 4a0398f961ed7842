/*
 * Holds one AtomicInteger counter, starting at zero, for updates without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

class RetryCounterHolder extends HolderBase {
  final AtomicInteger counter = new AtomicInteger();
}
