/*
 * Holds three QR finder patterns taken by position from one array and hands them back through
 * getters.
 */
package unnamed;

import com.google.zxing.qrcode.detector.FinderPattern;

/**
 * 封装信息 里面有3个对象
 */
public final class FinderPatternCorners {
  //存放3个定位点信息
  private final FinderPattern bottomLeft;
  private final FinderPattern topLeft;
  private final FinderPattern topRight;
  //获取定位点信息
  public FinderPatternCorners(FinderPattern[] patternCenters) {
    // Indices 0, 1 and 2 are read as bottom-left, top-left and top-right. A shorter array throws
    // ArrayIndexOutOfBoundsException, and extra entries are ignored.
    this.bottomLeft = patternCenters[0];
    this.topLeft = patternCenters[1];
    this.topRight = patternCenters[2];
  }
  public FinderPattern getBottomLeft() {
    return bottomLeft;
  }

  public FinderPattern getTopLeft() {
    return topLeft;
  }

  public FinderPattern getTopRight() {
    return topRight;
  }

}
