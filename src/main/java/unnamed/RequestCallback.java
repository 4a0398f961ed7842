/*
 * A callback with three outcomes for a request: success, failure or cancellation.
 */
package unnamed;

public interface RequestCallback {

  void onSuccess();

  void onFailed();

  void onCancel();
}
