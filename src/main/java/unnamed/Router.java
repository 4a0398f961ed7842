package unnamed;

/**
 * Creates the navigator for a map app class picked by MapAppUtils.
 */
public class Router {

    public static BaseNavigator create(Class<? extends BaseNavigator> navigatorClass) {
        try {
            return navigatorClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalArgumentException("无法创建导航: " + navigatorClass, e);
        }
    }
}
