/*
 * Receives each possible result point that is found, one call per point.
 */
package unnamed;

public abstract interface ResultPointCallback
{
  public abstract void foundPossibleResultPoint(PatternPoint point);
}
