package unnamed;

/**
 * Callback invoked with each face detection result.
 */
public interface FaceDetectListener
{
    /**
     * Called when a face detection result is available.
     *
     * @param faceInfo the result of face
     */
    void onGetFace(FaceDetectResult faceInfo);
}
