/*
 * Abstract ZXing one-dimensional barcode writer whose default margin is fixed at nine.
 */
package unnamed;

import com.google.zxing.oned.OneDimensionalCodeWriter;

public abstract class OneDMarginReader extends OneDimensionalCodeWriter {
  @Override public int getDefaultMargin() {
    return 9;
  }
}
