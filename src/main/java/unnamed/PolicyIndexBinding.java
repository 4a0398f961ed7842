/*
 * Abstract data-binding base for fragment_policyindex that holds four views from that layout: a
 * ViewPager2, a LinearLayout tab container, a HorizontalScrollView and a TabLayout. It also holds
 * a PolicyIndexViewModel slot. The convenience inflate and bind overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand the layout id to the
 * library's inflateInternal or bind. Subclasses implement setViewModel, and getViewModel reads
 * mViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.news.policyindex.PolicyIndexViewModel;

public abstract class PolicyIndexBinding extends ViewDataBinding {

    public final ViewPager2 viewPager;

    public final LinearLayout tabContainer;

    public final HorizontalScrollView tabScroll;

    public final TabLayout tabLayout;

    protected PolicyIndexViewModel mViewModel;

    /**
     * The caller passes in the view arguments already resolved, and they are stored in final
     * fields, so they stay the same for the life of the binding.
     */
    protected PolicyIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 viewPager, LinearLayout tabContainer, HorizontalScrollView tabScroll,
        TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabContainer = tabContainer;
        this.tabScroll = tabScroll;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(PolicyIndexViewModel viewModel);

    public PolicyIndexViewModel getViewModel() {
        return mViewModel;
    }

    public static PolicyIndexBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PolicyIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PolicyIndexBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Depending on attachToRoot, either attaches the inflated tree to root or uses root only
        // for layout parameters.
        return (PolicyIndexBinding) ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.fragment_policyindex, root, attachToRoot, component);
    }

    @Deprecated
    public static PolicyIndexBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent with attachToRoot false leaves the caller to attach the returned root
        // view.
        return (PolicyIndexBinding) ViewDataBinding.inflateInternal(inflater, com.galdara.zsd.R.layout.fragment_policyindex, null, false, component);
    }

    public static PolicyIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PolicyIndexBinding bind(View view,
        Object component) {
        // The cast requires that the view came from fragment_policyindex.
        return (PolicyIndexBinding) ViewDataBinding.bind(component, view, com.galdara.zsd.R.layout.fragment_policyindex);
    }
}
