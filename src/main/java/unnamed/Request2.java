package unnamed;

/** A loading request that can be started, paused and cleared. */
public interface Request2 {
  /**
   * Lifecycle: begin starts loading, pause halts it and clear releases it. The is* queries report
   * the resulting state.
   */
  void begin();

  void clear();

  boolean isRunning();

  boolean isComplete();

  boolean isCleared();

  /**
   * Returns {@code true} if the request is equivalent to another request.
   *
   * @param o The other request.
   */
  boolean isEquivalentTo(Request2 o);

  boolean isAnyResourceSet();

  void pause();

}
