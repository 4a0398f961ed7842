/*
 * Holds one camera frame's bytes and size with the faces tracked in it.
 */
package unnamed;

import com.tencent.youtu.YTFaceTracker;

public class FaceTrackResult {
       public byte[] imageData;
      public  int width;
       public int height;
       public YTFaceTracker.TrackedFace[] faces;
 }
