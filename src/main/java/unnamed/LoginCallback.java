/*
 * Reports a login result: success without data, or failure with a LoginError.
 */
package unnamed;

public interface LoginCallback {
    void onLoginSuccess();
    void onLoginFailed(LoginError error);
}
