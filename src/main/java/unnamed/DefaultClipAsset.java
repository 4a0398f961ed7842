/*
 * Overrides type() to return the field a inherited from ClipAsset.
 */
package unnamed;

import org.light.ClipAsset;

public class DefaultClipAsset extends ClipAsset {
    @Override
    public int type() {
        return a;
    }
}
