package com.galdara.zsd.merchant;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.galdara.zsd.ui.common.scan.ScanActivity;
import com.galdara.zsd.ui.common.scanresult.ScanResultActivity;
import com.galdara.zsd.ui.merchome.merccoupon.MercCouponActivity;
import com.galdara.zsd.ui.mercmain.MercMainActivity;
import com.king.zxing.util.CodeUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** C5 scan-verify: a customer's coupon code scanned from the coupon screen (a real picture, so real graphics). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantScanTest extends MerchantTestCase {

    @Test
    public void aScannedCouponCodeIsShownAsTheScanResult() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MercMainActivity merc = shell("P202300017");
        tap(merc, "优惠券");
        MercCouponActivity coupons = next(MercCouponActivity.class);
        tap(coupons, "扫码核销");
        ScanActivity scanner = next(ScanActivity.class);
        scanner.binding.containerLayout.performClick();
        waitFor("the album", () -> shadowOf(scanner).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(app()).getNextStartedActivity();
        File picture = new File(app().getCacheDir(), "coupon.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            CodeUtils.createQRCode("CP2024052000017", 400, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals("CP2024052000017", next(ScanResultActivity.class).getIntent().getStringExtra("result"));
    }
}
