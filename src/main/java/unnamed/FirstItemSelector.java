/*
 * Picks the first candidate in the list, returning null instead when the list is null or empty.
 */
package unnamed;

import java.util.List;

/**
 * 选择第一个item
 */
public class FirstItemSelector implements com.webank.mbank.wecamera.config.f<com.webank.mbank.wecamera.config.feature.b> {

    @Override
    public com.webank.mbank.wecamera.config.feature.b select(List<com.webank.mbank.wecamera.config.feature.b> items, CameraContext context) {
        // Null and empty input both give null rather than an exception.
        if (items == null || items.size() <= 0) {
            return null;
        }

        return items.get(0);
    }
}
