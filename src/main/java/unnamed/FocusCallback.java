package unnamed;

/**
 * Callback for the result of a camera focus request.
 */
abstract public class FocusCallback {
    abstract public void onFocusOk(CameraController2 controller);

    /**
     * Does nothing by default; override only to handle a failed focus.
     */
    public void onFocusFailed() {
    }
}
