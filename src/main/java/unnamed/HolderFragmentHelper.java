/*
 * Finds or creates one tagged, view-less holder fragment per fragment manager and returns it,
 * using either an activity's support fragment manager or a fragment's child fragment manager as
 * the host.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class HolderFragmentHelper {
    private static final String FRAGMENT_TAG = "com.huantansheng.easyphotos";

    private HolderFragmentHelper() {

    }

    private HolderFragment findHolderFragment(FragmentManager fragmentManager) {
        return (HolderFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
    }

    public static HolderFragment get(FragmentActivity fragmentActivity) {
        return new HolderFragmentHelper().getHolderFragment(fragmentActivity.getSupportFragmentManager());
    }

    private HolderFragment getHolderFragment(FragmentManager fragmentManager) {
        HolderFragment findHolderFragment = findHolderFragment(fragmentManager);
        if (findHolderFragment == null) {
            findHolderFragment = new HolderFragment();
            // commitAllowingStateLoss keeps the add from throwing when the host has already saved
            // its state.
            fragmentManager.beginTransaction().add(findHolderFragment, FRAGMENT_TAG).commitAllowingStateLoss();
            // Running the pending transaction at once makes a later lookup by the tag find this
            // fragment, so a second call does not add another holder.
            fragmentManager.executePendingTransactions();
        }
        return findHolderFragment;
    }

    public static HolderFragment get(Fragment fragment) {
        return new HolderFragmentHelper().getHolderFragment(fragment.getChildFragmentManager());
    }
}
