/*
 * Sends one stats event, with the encrypted key stored under userType as the only map entry. It
 * does nothing when statsType or userType is empty or the context is null, swallows any failure,
 * and runs one report at a time.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class StatsReporter {
    public static synchronized void report(final Context ctx, String statsType, String userType, String key) {
        if(StringUtils2.isEmpty(statsType) || StringUtils2.isEmpty(userType) || ctx == null) {
            return;
        }

        try {
            String encryptedData = DataEncryptor.encrypt(DataEncryptor.getKey(), key);
            Map<String, String> param = new HashMap<>();
            param.put(userType, encryptedData);
            StatsUploader.upload(ctx, statsType, param);
        } catch (Throwable ignored) {
        }
    }
}
