/*
 * Gives ViewPager2 one page per entry in userDynamicInfo's voList. Each page is a
 * LifeUserDynamicListFragment whose arguments carry the user id, the page index, that entry's type
 * and the isMine flag.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galdara.zsd.model.UserDynamicInfoModel;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamiclist.LifeUserDynamicListFragment;

public class UserDynamicPagerAdapter extends FragmentStateAdapter {


    private boolean isMine=false;
    private UserDynamicInfoModel userDynamicInfo;

    /**
     * userDynamicInfo and its voList must be non-null, because both createFragment and
     * getItemCount dereference them.
     */
    public UserDynamicPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle ,UserDynamicInfoModel userDynamicInfo,boolean isMine) {
        super(fragmentManager, lifecycle);
        this.isMine=isMine;
        this.userDynamicInfo=userDynamicInfo;
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();

        bundle.putString("userId", userDynamicInfo.getUserId());
        bundle.putInt("BUNDLE_TAB_INDEX", position);
        // The position indexes voList directly, so it must lie below the list size, which
        // getItemCount reports.
        bundle.putString("BUNDLE_TAB_TYPE", userDynamicInfo.getVoList().get(position).getType());
        bundle.putBoolean("isMine",isMine);

        LifeUserDynamicListFragment fragment = new LifeUserDynamicListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The list is read on each call, so the page count follows its current size.
        return userDynamicInfo.getVoList().size();
    }

}
