/*
 * Holds one process-wide key and uses it with CryptoUtils. decodeJson turns hex input into a
 * parsed JSON object, and encrypt turns a string into Base64 output. setKey must be called before
 * decodeJson or encrypt, and clearKey drops the key.
 */
package unnamed;

public class SecureJsonHelper {
  private static final String TAG = "zm";

  private byte[] key;
  private static SecureJsonHelper instance;

  private SecureJsonHelper() {
  }

  public static synchronized SecureJsonHelper getInstance() {
    if (instance == null) {
      instance = new SecureJsonHelper();
    }
    return instance;
  }

  // Decrypts a hex encoded payload with the current key and parses it as JSON.
  public <T> T decodeJson(String jsonStr, Class<T> clz) throws Exception {
    com.webank.mbank.wejson.a jsonHelper = new com.webank.mbank.wejson.a();
    String json = new String(CryptoUtils.decrypt(hexToBytes(jsonStr), key), "utf8");
    LogUtils.d(TAG, "msg length=" + json.length());
    return jsonHelper.fromJson(json, clz);
  }

  public String encrypt(String jsonStr) throws Exception {
    return android.util.Base64.encodeToString(CryptoUtils.encrypt(jsonStr.getBytes(), key),
        android.util.Base64.NO_WRAP);
  }

  public void setKey(byte[] key) {
    this.key = key;
  }

  public void clearKey() {
    if (key != null) {
      key = null;
    }
  }

  /**
   * Reads two hex digits per byte, so "0aff" gives 10 and -1 (255 cast to byte); an odd trailing
   * digit is ignored, and a non-hex pair throws NumberFormatException.
   */
  public byte[] hexToBytes(String str) {
    byte[] byteArray = new byte[str.length() / 2];
    for (int i = 0; i < byteArray.length; i++) {
      byteArray[i] = (byte) Integer.parseInt(str.substring(2 * i, 2 * i + 2), 16);
    }
    return byteArray;
  }
}
