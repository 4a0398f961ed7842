/*
 * Groups a byte array, a float array and a string, keeping the given array references.
 */
package unnamed;

public class FaceImageData {
    public byte[] bytes;
    public float[] floats;
    public String text;

    public FaceImageData(byte[] bytes, float[] floats, String text) {
        this.bytes = bytes;
        this.floats = floats;
        this.text = text;
    }
}
