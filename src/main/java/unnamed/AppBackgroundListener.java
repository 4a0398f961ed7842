/*
 * Callback reporting whether the app moved into or out of background.
 */
package unnamed;

public interface AppBackgroundListener {

    void onAppBackground(boolean isBackground);

}
