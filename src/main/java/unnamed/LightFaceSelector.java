/*
 * Looks up a LightFaceDirection by ordinal when constructed; lightDir must be a valid index.
 */
package unnamed;

import org.light.LightFaceDirection;

public class LightFaceSelector {
    public LightFaceSelector(int lightDir, float touchX, float touchY, float faceX, float faceY) {
        LightFaceDirection dir = LightFaceDirection.values()[lightDir];
    }
}
