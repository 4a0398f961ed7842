/*
 * Makes any reflected member accessible by calling setAccessible(true) directly.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

final class AndroidReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
