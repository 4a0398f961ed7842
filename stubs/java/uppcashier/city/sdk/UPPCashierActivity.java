// Stand-in for the UnionPay city cashier SDK's UPPCashierActivity (not served from Maven Central): the cashier
// screen doPay opens for a merchant's order. Like every billing stand-in here it takes no payment: it closes at
// once and answers PAY_STATUS "unpaid" (the order was not paid).
package uppcashier.city.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPCashierActivity extends Activity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("PAY_STATUS", "unpaid"));
        finish();
    }

    public static final class Companion {
        public void doPay(Activity activity, int requestCode, String merchantNo, String orderNo) {
            activity.startActivityForResult(new Intent(activity, UPPCashierActivity.class), requestCode);
        }
    }
}
