/*
 * Names recordings from the current epoch milliseconds, ignoring the builder.
 */
package unnamed;

public class VideoFileNamer implements NameProvider {
    @Override
    public String getName(RecordConfigBuilder builder) {
        long currentTime = System.currentTimeMillis();
        String current = String.valueOf(currentTime);
        // At 1700000000000 ms this gives we_camera_1700000000000.mp4.
        return "we_camera_" + current + ".mp4";
    }
}
