/*
 * Requests runtime permissions through RxPermissions and hands each subscription to the given
 * BaseViewModel through addSubscribe. The location methods start the LocationService singleton
 * when fine location is granted. Otherwise they show a dialog sending the user to settings.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdara.mvvm.base.BaseViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 授予权限辅助类
 */
public class PermissionHelper {
    public static void requestPermissionStorage(final FragmentActivity activity, final BaseViewModel model) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(true);
        // With two permissions, request emits a single Boolean that is true only when both are
        // granted.
        model.addSubscribe(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {

                        } else {

                        }
                    }
                }));
    }

    /**
     * Activity variant: RxPermissions is built from the activity, and the activity is also passed
     * to the dialog on denial.
     */
    public static void startLocation(final FragmentActivity activity, final BaseViewModel model) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(false);
        model.addSubscribe(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            LocationService.getInstance().start();
                        } else {//不能定位
                            // A denied location request ends here, prompting the user to open
                            // settings and grant it manually.
                            PermissionDialogHelper.create(activity).showSetPermissionDialog("请设置");
                        }
                    }
                }));
    }

    /**
     * Fragment variant: RxPermissions is built from the fragment, but the dialog still needs the
     * host activity, obtained through getActivity().
     */
    public static void startLocation(final Fragment activity, final BaseViewModel model) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(false);
        model.addSubscribe(rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            LocationService.getInstance().start();
                        } else {
                            // This overload shows different prompt text from the activity
                            // overload.
                            PermissionDialogHelper.create(activity.getActivity()).showSetPermissionDialog("去设置");
                        }
                    }
                }));
    }
}
