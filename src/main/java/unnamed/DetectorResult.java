package unnamed;

import com.google.zxing.ResultPoint;

import java.util.List;

/**
 * Encapsulates the result of detecting a barcode in an image. This includes the raw
 * matrix of black/white pixels corresponding to the barcode, and possibly points of interest
 * in the image, like the location of finder patterns or corners of the barcode in the image.
 */
public final class DetectorResult {

    private final com.google.zxing.common.b bits;
    private final List<ResultPoint[]> points;

    /**
     * Stores the bits and the list by reference, with no copy and no null check. getPoints returns
     * that same list.
     */
    public DetectorResult(com.google.zxing.common.b bits, List<ResultPoint[]> points) {
        this.bits = bits;
        this.points = points;
    }

    public com.google.zxing.common.b getBits() {
        return bits;
    }

    public List<ResultPoint[]> getPoints() {
        return points;
    }
}
