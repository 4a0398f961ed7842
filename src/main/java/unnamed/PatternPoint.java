package unnamed;

import com.google.zxing.common.detector.MathUtils;

/**
 * Encapsulates a point of interest in an image containing a pattern.
 */
public class PatternPoint {

  private final float posX;
  private final float posY;

  public PatternPoint(float posX, float posY) {
    this.posX = posX;
    this.posY = posY;
  }

  /**
   * Calcola la componente z del prodotto vettoriale
   * @param posA primo pattern
   * @param posB posizione di riferimento
   * @param posC secondo pattern
   * @return prodotto
   */
  private static float crossProductZ(PatternPoint posA, PatternPoint posB, PatternPoint posC) {
    float bX = posB.posX;
    float bY = posB.posY;
    // Z of (C−B)×(A−B); its sign tells on which side of line B→A point C lies. Example: A=(1,0),
    // B=(0,0), C=(0,1) gives 0·0 − 1·1 = −1.
    return ((posC.posX - bX) * (posA.posY - bY)) - ((posC.posY - bY) * (posA.posX - bX));
  }

  /**
   * Calcola la distanza tra due patterns
   * @param pattern1 oggetto contenente pos x e y del primo pattern
   * @param pattern2 idem
   * @return la distanza trovata
   */
  public static float distance(PatternPoint pattern1, PatternPoint pattern2) {
    return MathUtils.distance(pattern1.posX, pattern1.posY, pattern2.posX, pattern2.posY);
  }

  /**
   * Ordina i 3 punti trovati in maniera che [1] contenga il punto opposto al lato più lungo,
   * mentre [0] e [2] contengano gli altri due, ordinati secondo il segno del prodotto vettoriale
   * @param patterns contenente i 3 punti di ricerca
   */
  public static void orderBestPatterns(PatternPoint[] patterns) {

    // Find distances between pattern centers
    float oneTwoDistance = distance(patterns[0], patterns[1]);
    float twoThreeDistance = distance(patterns[1], patterns[2]);
    float oneThreeDistance = distance(patterns[0], patterns[2]);

    // B becomes the point opposite the longest side. Ties resolve in branch order, so an
    // equilateral triple keeps patterns[0] as B.
    PatternPoint pointA, pointB, pointC;
    // The point opposite the longest side is the corner point
    if (twoThreeDistance >= oneTwoDistance && twoThreeDistance >= oneThreeDistance) {
      pointB = patterns[0];
      pointA = patterns[1];
      pointC = patterns[2];
    } else if (oneThreeDistance >= twoThreeDistance && oneThreeDistance >= oneTwoDistance) {
      pointB = patterns[1];
      pointA = patterns[0];
      pointC = patterns[2];
    } else {
      pointB = patterns[2];
      pointA = patterns[0];
      pointC = patterns[1];
    }

    // Use cross product to decide the order of the other two points
    if (crossProductZ(pointA, pointB, pointC) < 0.0f) {
      PatternPoint temp = pointA;
      pointA = pointC;
      pointC = temp;
    }

    // Reorders the caller's array in place; it needs at least three non-null entries.
    patterns[0] = pointA;
    patterns[1] = pointB;
    patterns[2] = pointC;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof PatternPoint) {
      PatternPoint that = (PatternPoint) o;
      return this.posX == that.posX && this.posY == that.posY;
    }
    return false;
  }

  public final float getX() {
    return posX;
  }

  public final float getY() {
    return posY;
  }

  @Override
  public final int hashCode() {
    return 31 * Float.floatToIntBits(posX) + Float.floatToIntBits(posY);
  }

  @Override
  public final String toString() {
    return '(' + String.valueOf(posX) + ',' + posY + ')';
  }
}
