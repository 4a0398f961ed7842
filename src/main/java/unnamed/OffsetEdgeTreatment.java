/*
 * An edge treatment that delegates to another one but shifts the center by a fixed offset; for
 * example, center 50 with offset 10 draws at 40.
 */
package unnamed;

public final class OffsetEdgeTreatment extends EdgeTreatment {
   private final EdgeTreatment edge;
   private final float offset;

   public OffsetEdgeTreatment(EdgeTreatment edge, float offset) {
      this.edge = edge;
      this.offset = offset;
   }

   boolean isEdgeClosed() {
      return this.edge.isEdgeClosed();
   }

   public void getEdgePath(float length, float center, float interpolation, Path2 path) {
      this.edge.getEdgePath(length, center - this.offset, interpolation, path);
   }
}
