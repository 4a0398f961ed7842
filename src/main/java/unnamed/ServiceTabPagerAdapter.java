/*
 * Pager adapter that builds one fragment per ServiceTabBean, choosing the fragment class mostly by
 * position and passing the tab index and URL as arguments. The adapter keeps the list it was given
 * rather than a copy, so later changes to that list show up in getCount, titles and data lookups.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galdara.zsd.bean.ServiceTabBean;
import com.galdara.zsd.ui.news.policyindex.PolicyIndexFragment;
import com.galdara.zsd.ui.service.add.ServiceAddFragment;
import com.galdara.zsd.ui.service.department.ServiceDepartmentFragment;
import com.galdara.zsd.ui.service.empty.ServiceEmptyFragment;
import com.galdara.zsd.ui.service.person.ServicePersonFragment;
import com.galdara.zsd.ui.service.work.ServiceWorkFragment;

import java.util.List;

public class ServiceTabPagerAdapter extends FragmentDataPagerAdapter<ServiceTabBean> {

    private List<ServiceTabBean> tabs;

    public ServiceTabPagerAdapter(FragmentManager fm, List<ServiceTabBean> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs != null ? tabs.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // tabs must be non-null and position in range, since the URL is read before any branch;
        // positions 0 to 3 get fixed fragments whatever the tab holds.
        Fragment fragment;
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TAB_INDEX", position);
        bundle.putString("BUNDLE_TAB_URL", tabs.get(position).getUrl());

        if (position == 0) {
            fragment = new ServiceWorkFragment();
        } else if (position == 1) {
            fragment = new ServicePersonFragment();
        } else if (position == 2) {
            fragment = new ServicePersonFragment();
        } else if (position == 3) {
            fragment = new ServiceDepartmentFragment();
        } else if (tabs.size() > position && !TextUtils.isEmpty(tabs.get(position).getCode()) && tabs.get(position).getCode().equals("A001")) {
            fragment = new PolicyIndexFragment();
            bundle.putInt("BUNDLE_TAB_TYPE", 1);
        } else if (tabs.size() > position&&tabs.get(position).isH5()) {
            fragment = new ServiceAddFragment();
        }else{
            fragment = new ServiceEmptyFragment();
        }

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position >= 0 && position < tabs.size()) {
            return tabs.get(position).getName();
        }
        return null;
    }

    @Override
    public boolean dataEquals(ServiceTabBean a, ServiceTabBean b) {
        // Null-safe equality: two nulls match, otherwise ServiceTabBean.equals decides.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int getDataPosition(ServiceTabBean data) {
        // indexOf gives -1 for a tab not in the list; a null list yields 0.
        return tabs != null ? tabs.indexOf(data) : 0;
    }

    @Override
    public ServiceTabBean getItemData(int position) {
        if (position >= 0 && position < tabs.size()) {
            return tabs.get(position);
        }
        return null;
    }
}
