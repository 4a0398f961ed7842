/*
 * Concrete data binding for the tour spot map layout. It finds its views, watches two observables
 * on TourSpotMapViewModel and pushes their values into text, image, click and recycler adapters.
 * Changes are recorded as bits in mDirtyFlags: bit 1 for the category list, bit 2 for the selected
 * tour spot, bit 4 for a new view model and bit 8 for a full invalidation. executeBindings copies
 * and clears those bits under a lock on this, then updates only the views whose mask matches.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.mapapi.map.TextureMapView;
import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.TourSpotModel;
import com.galdara.zsd.ui.map.tourspot.TourSpotMapViewModel;

public class TourSpotMapBindingImpl extends TourSpotMapBinding {

    /**
     * There are no included layouts. sViewsWithIds maps five view ids to slots 12 through 16 of
     * the bindings array, and mapBindings fills the other slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final LinearLayout shopAddress;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final ShadowLayout mboundView5;
    private final ShadowLayout mboundView6;
    private final ImageView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Holds the pending change bits. Outside the constructor, every access holds the lock on this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 12);
        sViewsWithIds.put(R.id.life_map_top_layout, 13);
        sViewsWithIds.put(R.id.map_tab_bar, 14);
        sViewsWithIds.put(R.id.map_separator, 15);
        sViewsWithIds.put(R.id.tour_spot_list_layout, 16);
    }

    public TourSpotMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and returns 17 slots, indices 0 to 16, which the
        // private constructor casts to their view types.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private TourSpotMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 passed to super is the observable slot count, matching registration 0 (category
        // list) and registration 1 (selected spot). Slot 14 goes to the parent as a LinearLayout
        // and is also kept here as shopAddress.
        super(bindingComponent, view, 2, (ConstraintLayout) bindings[13], (LinearLayout) bindings[16], (View) bindings[15],
                (LinearLayout) bindings[14], (TextureMapView) bindings[12], (RecyclerView) bindings[4], (ShadowLayout) bindings[1]);
        this.shopAddress = (LinearLayout) bindings[14];
        // All bits are set first, then invalidateAll replaces them with 8. Every update mask below
        // includes 8, so the first executeBindings writes every view.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) clears the marker tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ShadowLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.shopAddress.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles local slot 1. fieldId 0 means the whole observable changed, which sets bit 2 and
     * returns true so ViewDataBinding schedules a rebind.
     */
    private boolean onChangeViewModelLandmarkData(ObservableField<TourSpotModel> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 0, the category list; any list change arrives with fieldId 0 and sets bit 1.
     */
    private boolean onChangeViewModelObservableCategoryList(ObservableList<ClassifyItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Because the flags are copied and zeroed under the lock, a change that arrives while
        // views update sets fresh bits and another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TourSpotMapViewModel viewModel = this.viewModel;
        String iconUrl;
        int levelVisibility;
        String distanceText;
        BindingCommand secondCardClick;
        BindingCommand imageClick;
        BindingCommand cardClick;
        ObservableList categoryList;
        ItemBinding itemBinding;
        String spotLevel;
        BindingCommand textClick;
        String spotDesc;
        String spotName;
        // Values are computed only when a tracked bit is set. Mask 0xd (list, model, invalidate),
        // mask 0xe (spot, model, invalidate) and mask 0xc (model, invalidate) each select a group.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    categoryList = viewModel.classifyItems;
                    itemBinding = viewModel.classifyItemBinding;
                } else {
                    categoryList = null;
                    itemBinding = null;
                }
                // Re-registers slot 0 on the current list. A null list drops the listener, and a
                // new view model moves the listener to its own list.
                updateRegistration(0, categoryList);
            } else {
                categoryList = null;
                itemBinding = null;
            }
            long landmarkDirty = dirtyFlags & 0xeL;
            if (landmarkDirty != 0L) {
                ObservableField<TourSpotModel> landmarkData;
                if (viewModel != null) {
                    landmarkData = viewModel.selectedTourSpot;
                } else {
                    landmarkData = null;
                }
                updateRegistration(1, landmarkData);
                TourSpotModel landmark;
                if (landmarkData != null) {
                    landmark = landmarkData.get();
                } else {
                    landmark = null;
                }
                String handledLevel;
                String firstSpotImage;
                String currentDistance;
                String spotAddress;
                if (landmark != null) {
                    handledLevel = landmark.handleSpotLevel();
                    spotLevel = landmark.getSpotLevel();
                    spotName = landmark.getSpotName();
                    currentDistance = landmark.getCurrentDistance();
                    spotAddress = landmark.getSpotAddress();
                    spotDesc = landmark.getSpotDesc();
                    firstSpotImage = landmark.getFirstSpotImage();
                } else {
                    firstSpotImage = null;
                    handledLevel = null;
                    spotAddress = null;
                    spotDesc = null;
                    currentDistance = null;
                    spotLevel = null;
                    spotName = null;
                }
                boolean levelEmpty = StringUtils.isNull(handledLevel);
                // Built by string concatenation. Distance 3.2 and address Main St yield 3.2, the
                // literal with two spaces, then Main St. With no selected spot, both values are
                // null and the text reads null, the literal, null.
                String distancePrefix = currentDistance + "公里  ";
                iconUrl = ImageUrlUtils.getIconUrl(firstSpotImage);
                if (landmarkDirty != 0L) {
                    dirtyFlags |= levelEmpty ? 32L : 16L;
                }
                // The level view is hidden when StringUtils.isNull reports the handled level,
                // while its text comes from getSpotLevel.
                levelVisibility = levelEmpty ? View.GONE : View.VISIBLE;
                distanceText = distancePrefix + spotAddress;
            } else {
                distanceText = null;
                iconUrl = null;
                levelVisibility = View.VISIBLE;
                spotDesc = null;
                spotLevel = null;
                spotName = null;
            }
            // Click commands are read only when the view model changed or everything was
            // invalidated. A change to the selected spot alone leaves the current listeners in
            // place.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                secondCardClick = viewModel.openScenicListCommand;
                imageClick = viewModel.closeCommand;
                cardClick = viewModel.openDetailCommand;
                textClick = viewModel.openSearchCommand;
            } else {
                textClick = null;
                secondCardClick = null;
                imageClick = null;
                cardClick = null;
            }
        } else {
            spotName = null;
            spotLevel = null;
            textClick = null;
            distanceText = null;
            iconUrl = null;
            levelVisibility = View.VISIBLE;
            secondCardClick = null;
            imageClick = null;
            cardClick = null;
            spotDesc = null;
            itemBinding = null;
            categoryList = null;
        }
        // Trace: selectedTourSpot.set(spot) sets bit 2, so this block rewrites the description,
        // distance, image, name and level. The 0xc, 8 and 0xd blocks below are skipped, and their
        // null locals are never applied.
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, spotDesc);
            TextViewBindingAdapter.setText(this.mboundView11, distanceText);
            ViewBindingAdapters.setImgUrl(this.mboundView7, iconUrl, 0);
            TextViewBindingAdapter.setText(this.mboundView8, spotName);
            TextViewBindingAdapter.setText(this.mboundView9, spotLevel);
            this.mboundView9.setVisibility(levelVisibility);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            // shopAddress shares openDetailCommand with mboundView5, so both run the same command.
            ClickBindingAdapter.onClickCommand(this.mboundView2, imageClick, false);
            ClickBindingAdapter.onClickCommand(this.mboundView3, textClick, false);
            ClickBindingAdapter.onClickCommand(this.mboundView5, cardClick, false);
            ClickBindingAdapter.onClickCommand(this.mboundView6, secondCardClick, false);
            ClickBindingAdapter.onClickCommand(this.shopAddress, cardClick, false);
        }
        if ((8L & dirtyFlags) != 0L) {
            // Bit 8 comes only from invalidateAll, so the horizontal layout manager is installed
            // on the first pass and after later invalidations, not on each data change.
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Runs when the list or the view model changes. With a null view model, both the item
            // binding and the list are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, categoryList, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so pending bits are dropped; that is
            // harmless because bit 8 alone passes every update mask.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the category list and slot 1 is the selected spot, as registered in
        // executeBindings. Any other slot returns false and triggers no rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return this.onChangeViewModelLandmarkData((ObservableField) object, fieldId);
        }
        return this.onChangeViewModelObservableCategoryList((ObservableList) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // BR.viewModel is the variable id of the view model. Other ids are rejected with false.
        if (BR.viewModel == variableId) {
            this.setViewModel((TourSpotMapViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TourSpotMapViewModel tourSpotMapViewModel) {
        // Bit 4 is in every data mask, so the next pass re-reads the list, the selected spot and
        // the commands from the new model and moves both registrations to it.
        this.viewModel = tourSpotMapViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
