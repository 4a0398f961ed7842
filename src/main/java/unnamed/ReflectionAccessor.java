package unnamed;

import java.lang.reflect.AccessibleObject;

/**
 * Makes reflective members accessible, using an implementation chosen by the running Java version.
 */
public abstract class ReflectionAccessor {
  /**
   * Chosen once, when the class loads. Versions below 9 get the Android accessor, all others the
   * Java 9 one.
   */
  private static final ReflectionAccessor instance =
      JavaVersionUtils.getMajorJavaVersion() < 9 ? new AndroidReflectionAccessor() : new Java9ReflectionAccessor();

  public static ReflectionAccessor getInstance() {
    return instance;
  }

  public abstract void makeAccessible(AccessibleObject ao);
}
