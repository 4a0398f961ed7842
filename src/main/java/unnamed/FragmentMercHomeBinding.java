package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.ui.mercmain.merchome.MercHomeViewModel;
import com.galdara.zsd.view.SmartHeaderHome;

/**
 * Binding base for fragment_merc_home (the merchant dashboard): app bar, shortcut strip with its scroll
 * indicator, today's data grid with its category button, the shop switch and the refresh layout.
 */
public abstract class FragmentMercHomeBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ShadowLayout indicatorTrack;
    public final ShadowLayout emptyOrdersLayout;
    public final RecyclerView horizontalList;
    public final RecyclerView dataList;
    public final ShadowLayout indicator;
    public final ShadowLayout categoryView;
    public final ImageView titleBarImage;
    public final SmartHeaderHome header;
    public final SmartRefreshLayout refreshLayout;
    public final TextView switchShopView;
    protected MercHomeViewModel viewModel;

    protected FragmentMercHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ShadowLayout indicatorTrack, ShadowLayout emptyOrdersLayout, RecyclerView horizontalList,
            RecyclerView dataList, ShadowLayout indicator, ShadowLayout categoryView, ImageView titleBarImage,
            SmartHeaderHome header, SmartRefreshLayout refreshLayout, TextView switchShopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.indicatorTrack = indicatorTrack;
        this.emptyOrdersLayout = emptyOrdersLayout;
        this.horizontalList = horizontalList;
        this.dataList = dataList;
        this.indicator = indicator;
        this.categoryView = categoryView;
        this.titleBarImage = titleBarImage;
        this.header = header;
        this.refreshLayout = refreshLayout;
        this.switchShopView = switchShopView;
    }

    public abstract void setViewModel(@Nullable MercHomeViewModel viewModel);

    @Nullable
    public MercHomeViewModel getViewModel() {
        return viewModel;
    }
}
