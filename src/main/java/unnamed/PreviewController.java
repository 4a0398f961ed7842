package unnamed;

public interface PreviewController {

    void addPreviewFrameCallback(PreviewFrameCallback previewFrameCallback);

    void removePreviewFrameCallback(PreviewFrameCallback previewFrameCallback);

    void start();

    void stop();

}
