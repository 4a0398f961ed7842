/*
 * Pager adapter that builds one fragment per ServiceTabBean in the list it is given. It chooses
 * the fragment class by position, tab code and isH5 flag, and passes the tab's index and URL in
 * the fragment arguments. Titles and item data are looked up by position with bounds checks, and
 * dataEquals and getDataPosition answer equality and index queries over the same list.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galdara.zsd.bean.ServiceTabBean;
import com.galdara.zsd.ui.convenience.common.ConvenienceCommonFragment;
import com.galdara.zsd.ui.news.policyindex.PolicyIndexFragment;
import com.galdara.zsd.ui.service.add.ServiceAddFragment;
import com.galdara.zsd.ui.service.empty.ServiceEmptyFragment;

import java.util.List;

public class ConvenienceTabPagerAdapter extends FragmentDataPagerAdapter<ServiceTabBean> {

    private List<ServiceTabBean> tabs;

    public ConvenienceTabPagerAdapter(FragmentManager fm, List<ServiceTabBean> tabs) {
        super(fm);
        this.tabs = tabs;
    }


    @Override
    public int getCount() {
        // A null list counts as zero pages; getItem, getPageTitle and getItemData use tabs
        // directly and need a non-null list.
        return tabs != null ? tabs.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // 通过每个tab类型去设置fragment
        Bundle args = new Bundle();
        args.putInt("BUNDLE_TAB_INDEX", position);
        // tabs.get(position) throws for an out-of-range position before any fragment is chosen, so
        // the later size checks always pass.
        args.putString("BUNDLE_TAB_URL", tabs.get(position).getUrl());

        Fragment fragment;
        // Positions 0 and 1 get fixed fragments whatever their tab data. From position 2 on, a
        // code of "A001" gives a PolicyIndexFragment with BUNDLE_TAB_TYPE 1, an isH5 tab gives a
        // ServiceAddFragment, and anything else gives an empty fragment. For example, position 3
        // with code "B002" and isH5 true yields a ServiceAddFragment.
        if (position == 0){ //便民服务
            fragment = new ConvenienceCommonFragment();
        }else if (position == 1){ //政策指引
            fragment = new PolicyIndexFragment();
        }else if (tabs.size() > position && !TextUtils.isEmpty(tabs.get(position).getCode())
                && tabs.get(position).getCode().equals("A001")) { //政策指引
            args.putInt("BUNDLE_TAB_TYPE", 1);
            fragment = new PolicyIndexFragment();
        } else {
            if (tabs.size() > position && tabs.get(position).isH5()) {
                fragment = new ServiceAddFragment();
            } else {
                // 空fragment
                fragment = new ServiceEmptyFragment();
            }
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position).getName() : null;
    }


    @Override
    public boolean dataEquals(ServiceTabBean oldData, ServiceTabBean newData) {
        if (oldData == null) {
            return newData == null;
        } else {
            // Two null beans are equal and a null old bean never equals a non-null new one;
            // otherwise the bean's own equals decides.
            return oldData.equals(newData);
        }
    }

    @Override
    public int getDataPosition(ServiceTabBean serviceTabBean) {
        // Returns -1 when the bean is absent from the list, but 0 when the list is null.
        return tabs != null ? tabs.indexOf(serviceTabBean) : 0;
    }

    @Override
    public ServiceTabBean getItemData(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }
}
