/*
 * Callback reporting whether the navigation bar shows and its NavigationBarType.
 */
package unnamed;

import com.gyf.immersionbar.NavigationBarType;

/**
 * 导航栏的监听器
 */
public interface NavigationBarListener {

    void onNavigationBarChange(boolean showBar, NavigationBarType barType);

}
