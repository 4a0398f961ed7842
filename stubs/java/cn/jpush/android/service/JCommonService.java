// Stand-in for JPush's JCommonService (not served from Maven Central): the service the app declares for JPush,
// which is never initialised; it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
