/*
 * Binds a map landmark row. Six views are mapped and the view model's observable entity field is
 * watched. executeBindings fills the icon, name, distance, location and keywords and sets the row
 * click command. Variable and property ids are the plain integer 2 here, and setVariable and
 * setViewModel must keep using the same value. Dirty bits in mDirtyFlags decide which view groups
 * each pass refreshes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.MapLandmarkModel;

public class MapLandmarkItemBinding extends MapLandmarkItemBindingBase {

    private final LinearLayout container;
    private final ImageView iconView;
    private final TextView nameText;
    private final TextView distanceText;
    private final TextView locationText;
    private final TextView keywordsText;

    public MapLandmarkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six views, read back by index in layout order by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MapLandmarkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the entity field.
        super(bindingComponent, root,1);
        int index = 0;
        this.container = (LinearLayout) bindings[index++];
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[index++];
        this.iconView.setTag(null);
        this.nameText = (TextView) bindings[index++];
        this.nameText.setTag(null);
        this.distanceText = (TextView) bindings[index++];
        this.distanceText.setTag(null);
        this.locationText = (TextView) bindings[index++];
        this.locationText.setTag(null);
        this.keywordsText = (TextView) bindings[index++];
        this.keywordsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 1 entity value changed, 2 view model replaced, 4 full invalidation from invalidateAll.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private boolean onChangeViewModelEntity(ObservableField<MapLandmarkModel> viewModelEntity, int fieldId) {
        // fieldId 0 is what ObservableField reports when set. Only that id marks the entity dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than 2 is rejected with false, and the view model is left
        // unchanged.
        if (2 == variableId) {
            setViewModel((MapLandmarkItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MapLandmarkItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Notifies with the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<MapLandmarkModel>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears under the lock, so changes made during binding are kept for the next pass.
            mDirtyFlags = 0;
        }

        MapLandmarkItemViewModel viewModel = this.viewModel;

        ObservableField<MapLandmarkModel> viewModelEntity = null;
        MapLandmarkModel viewModelEntityGet = null;
        String viewModelEntityGetKeywords = null;
        String viewModelEntityGetImageUrl = null;
        String viewModelEntityGetDistanceDesc = null;
        String viewModelEntityGetName = null;
        String viewModelEntityGetLocation = null;
        String imgUrlUtilsGetIconUrl = null;
        String distanceTextViewModelEntityGetDistanceDesc = null;
        ClickCommand viewModelOnItemClick = null;

        // Entity-derived values rerun on any of the three bits. The click command reruns only on
        // bits 2 or 4 (mask 0x6), so an entity change alone (1 & 0x6 == 0) keeps the current
        // listener.
        if ((dirtyFlags & 0x7L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        // Moves the slot-0 listener to the current entity field. Passing null
                        // drops the old registration.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        if (viewModelEntityGet != null) {
                            viewModelEntityGetKeywords = viewModelEntityGet.getKeywords();
                            viewModelEntityGetImageUrl = viewModelEntityGet.getImageUrl();
                            viewModelEntityGetDistanceDesc = viewModelEntityGet.getDistanceDesc();
                            viewModelEntityGetName = viewModelEntityGet.getName();
                            viewModelEntityGetLocation = viewModelEntityGet.getLocation();
                        }

                        // read ImageUrlUtils.getIconUrl(viewModel.entity.get().getImageUrl())
                        imgUrlUtilsGetIconUrl = ImageUrlUtils.getIconUrl(viewModelEntityGetImageUrl);
                        // read "距查询位置" + viewModel.entity.get().getDistanceDesc()
                        distanceTextViewModelEntityGetDistanceDesc = "距查询位置" + viewModelEntityGetDistanceDesc;

                if ((dirtyFlags & 0x6L) != 0) {

                            if (viewModel != null) {
                                    // read viewModel.onItemClick
                                    viewModelOnItemClick = viewModel.onItemClick;
                            }
                }
        }
                if ((dirtyFlags & 0x6L) != 0) {
                    ClickBindingAdapter.onClickCommand(this.container, viewModelOnItemClick, false);
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    ViewBindingAdapters.setImgUrl(this.iconView, imgUrlUtilsGetIconUrl, 2131231397);
                    TextViewBindingAdapter.setText(this.nameText, viewModelEntityGetName);
                    TextViewBindingAdapter.setText(this.distanceText, distanceTextViewModelEntityGetDistanceDesc);
                    TextViewBindingAdapter.setText(this.locationText, viewModelEntityGetLocation);
                    TextViewBindingAdapter.setText(this.keywordsText, viewModelEntityGetKeywords);
                }

    }
}
