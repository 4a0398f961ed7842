package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Phone helpers: the last four digits of the signed-in user's phone, and opening the dialer.
 */
public class PhoneUtils {
    /** The last four digits of the user's phone number, or "" when none is known. */
    public static String getPhoneEnd() {
        String phone = UserManager.getInstance().getInfo() == null ? null
                : UserManager.getInstance().getInfo().getCellphone();
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        return phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void openPhoneCall(Activity activity, String phoneNumber) {
        if (activity == null || TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
