/*
 * Callback contract with a single method receiving an input and response object.
 */
package unnamed;

public interface InputStreamGetListener extends BaseCallback {
    void onInputStreamGet(anetwork.channel.aidl.f input, Object reponseObj);
}
