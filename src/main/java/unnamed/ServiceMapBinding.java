package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.MapLandmarkDetailModel;
import com.galdara.zsd.ui.service.map.ServiceMapViewModel;

/**
 * Binding for fragment_service_map: the city service map with its category chips, the landmark list
 * of the chosen category and the detail panel of one landmark (name, address, distance, call and
 * navigation buttons). The fragment drives the map and the panels through the public views.
 */
public class ServiceMapBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galdara.zsd.R.id.map_view, 6);
        sViewsWithIds.put(com.galdara.zsd.R.id.detailContentLayout, 7);
        sViewsWithIds.put(com.galdara.zsd.R.id.bottomLayout, 8);
        sViewsWithIds.put(com.galdara.zsd.R.id.locateImageView, 9);
        sViewsWithIds.put(com.galdara.zsd.R.id.panelLocateImageView, 10);
        sViewsWithIds.put(com.galdara.zsd.R.id.trafficImageView, 11);
        sViewsWithIds.put(com.galdara.zsd.R.id.panelTrafficImageView, 12);
        sViewsWithIds.put(com.galdara.zsd.R.id.arrowImageView, 13);
        sViewsWithIds.put(com.galdara.zsd.R.id.callButton, 14);
        sViewsWithIds.put(com.galdara.zsd.R.id.navigationButton, 15);
        sViewsWithIds.put(com.galdara.zsd.R.id.landmarkListLayout, 16);
        sViewsWithIds.put(com.galdara.zsd.R.id.landmarkDetailLayout, 17);
        sViewsWithIds.put(com.galdara.zsd.R.id.scrollLayout, 18);
    }
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final android.widget.LinearLayout detailContentLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.ImageView locateImageView;
    @NonNull
    public final android.widget.ImageView panelLocateImageView;
    @NonNull
    public final android.widget.ImageView trafficImageView;
    @NonNull
    public final android.widget.ImageView panelTrafficImageView;
    @NonNull
    public final android.widget.ImageView arrowImageView;
    @NonNull
    public final android.widget.TextView callButton;
    @NonNull
    public final android.widget.TextView navigationButton;
    @NonNull
    public final android.widget.LinearLayout landmarkListLayout;
    @NonNull
    public final android.widget.LinearLayout landmarkDetailLayout;
    @NonNull
    public final com.galdara.zsd.view.scrolllayout.ScrollLayout scrollLayout;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    protected ServiceMapViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ServiceMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ServiceMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.mapView = (TextureMapView) bindings[6];
        this.detailContentLayout = (android.widget.LinearLayout) bindings[7];
        this.bottomLayout = (android.widget.LinearLayout) bindings[8];
        this.locateImageView = (android.widget.ImageView) bindings[9];
        this.panelLocateImageView = (android.widget.ImageView) bindings[10];
        this.trafficImageView = (android.widget.ImageView) bindings[11];
        this.panelTrafficImageView = (android.widget.ImageView) bindings[12];
        this.arrowImageView = (android.widget.ImageView) bindings[13];
        this.callButton = (android.widget.TextView) bindings[14];
        this.navigationButton = (android.widget.TextView) bindings[15];
        this.landmarkListLayout = (android.widget.LinearLayout) bindings[16];
        this.landmarkDetailLayout = (android.widget.LinearLayout) bindings[17];
        this.scrollLayout = (com.galdara.zsd.view.scrolllayout.ScrollLayout) bindings[18];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ServiceMapViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ServiceMapViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ServiceMapViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Watched: 0 the category chips, 1 the landmark list, 2 the landmark detail.
        if (fieldId == 0 && localFieldId < 3) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceMapViewModel vm = mViewModel;
        updateRegistration(0, vm != null ? vm.classifyItems : null);
        updateRegistration(1, vm != null ? vm.landmarkItems : null);
        updateRegistration(2, vm != null ? vm.landmarkDetail : null);
        if ((dirtyFlags & 0x10L) != 0) {
            LayoutManagers.setLayoutManager(mboundView1, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            LayoutManagers.setLayoutManager(mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(mboundView1, vm != null ? vm.classifyItemBinding : null,
                    vm != null ? vm.classifyItems : null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(mboundView2, vm != null ? vm.landmarkItemBinding : null,
                    vm != null ? vm.landmarkItems : null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            MapLandmarkDetailModel detail = vm != null ? vm.landmarkDetail.get() : null;
            TextViewBindingAdapter.setText(mboundView3, detail != null ? detail.getName() : null);
            TextViewBindingAdapter.setText(mboundView4, detail != null ? detail.getLocation() : null);
            TextViewBindingAdapter.setText(mboundView5, detail != null ? detail.getDistanceDesc() : null);
        }
    }
}
