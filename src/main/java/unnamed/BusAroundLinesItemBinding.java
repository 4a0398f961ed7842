/*
 * Binds a bus-stop list item layout to a BusAroundLinesViewModel2. The constructor captures 19
 * tagged views, and each executeBindings pass copies the view model's station text, first-line
 * status, show-more state, click commands and nested line list into them. Four view-model
 * observables are registered under local ids 0 to 3, and their change callbacks set bits 0x1, 0x2,
 * 0x4 and 0x8 in mDirtyFlags. A new view model sets 0x10 and invalidateAll sets 0x20; both sit in
 * every group mask, so either refreshes all groups, and each pass rebuilds only the groups whose
 * bits are set.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.model.BusAroundLinesModel;

public class BusAroundLinesItemBinding extends BindingBase {

    /**
     * Both stay null and are handed to mapBindings, so no included layouts and no extra id-only
     * views are looked up alongside the tagged ones.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root view sits at index 0 of the mapped array; the other view fields take indexes 1 to
     * 18 as the constructor assigns them.
     */
    private final ShadowLayout rootLayout;
    private final LinearLayout busLinesPanel;
    private final ImageView busRunIconOne;
    private final LinearLayout busRunPanelOne;
    private final ImageView busRunIconTwo;
    private final LinearLayout busRunPanelTwo;
    private final ImageView busRunIconThree;
    private final TextView busRunTextOne;
    private final TextView busRunTextTwo;
    private final TextView busRunTextThree;
    private final RecyclerView busLinesRecycler;
    private final TextView stationNameText;
    private final TextView separatedDistanceText;
    private final ImageView showMoreIcon;
    private final LinearLayout showMorePanel;
    private final TextView lineNoText;
    private final TextView lastStationNameText;
    private final LinearLayout busRunStatePanel;
    private final TextView busRunStateText;
    // 待重新绑定的脏标志位
    private long mDirtyFlags = -1L;

    /**
     * The 19 passed to mapBindings is the array size, matching the indexes 0 to 18 cast in the
     * private constructor, so adding or removing a tagged view in the layout means changing both.
     */
    public BusAroundLinesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private BusAroundLinesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, one for each id 0 to 3 later used by
        // updateRegistration and dispatched by onFieldChange.
        super(bindingComponent, root, 4);
        this.rootLayout = ((com.lihang.ShadowLayout) bindings[0]);
        // Each captured view has its binding tag cleared, since the tag only served mapBindings in
        // finding the view.
        this.rootLayout.setTag(null);
        this.busLinesPanel = ((android.widget.LinearLayout) bindings[1]);
        this.busLinesPanel.setTag(null);
        this.busRunIconOne = ((android.widget.ImageView) bindings[10]);
        this.busRunIconOne.setTag(null);
        this.busRunPanelOne = ((android.widget.LinearLayout) bindings[11]);
        this.busRunPanelOne.setTag(null);
        this.busRunIconTwo = ((android.widget.ImageView) bindings[12]);
        this.busRunIconTwo.setTag(null);
        this.busRunPanelTwo = ((android.widget.LinearLayout) bindings[13]);
        this.busRunPanelTwo.setTag(null);
        this.busRunIconThree = ((android.widget.ImageView) bindings[14]);
        this.busRunIconThree.setTag(null);
        this.busRunTextOne = ((android.widget.TextView) bindings[15]);
        this.busRunTextOne.setTag(null);
        this.busRunTextTwo = ((android.widget.TextView) bindings[16]);
        this.busRunTextTwo.setTag(null);
        this.busRunTextThree = ((android.widget.TextView) bindings[17]);
        this.busRunTextThree.setTag(null);
        this.busLinesRecycler = ((androidx.recyclerview.widget.RecyclerView) bindings[18]);
        this.busLinesRecycler.setTag(null);
        this.stationNameText = ((android.widget.TextView) bindings[2]);
        this.stationNameText.setTag(null);
        this.separatedDistanceText = ((android.widget.TextView) bindings[3]);
        this.separatedDistanceText.setTag(null);
        this.showMoreIcon = ((android.widget.ImageView) bindings[4]);
        this.showMoreIcon.setTag(null);
        this.showMorePanel = ((android.widget.LinearLayout) bindings[5]);
        this.showMorePanel.setTag(null);
        this.lineNoText = ((android.widget.TextView) bindings[6]);
        this.lineNoText.setTag(null);
        this.lastStationNameText = ((android.widget.TextView) bindings[7]);
        this.lastStationNameText.setTag(null);
        this.busRunStatePanel = ((android.widget.LinearLayout) bindings[8]);
        this.busRunStatePanel.setTag(null);
        this.busRunStateText = ((android.widget.TextView) bindings[9]);
        this.busRunStateText.setTag(null);
        setRootTag(root);
        // Called last so the rebind it schedules only runs once every view field above is
        // assigned; it also replaces the initial -1 flags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x20 is in every group mask of executeBindings and also
            // gates the block that starts the icon animations and sets the layout manager.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x20 from invalidateAll, means a pass is still due; this
            // binding has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted; any other id returns false so the
        // caller knows this layout has no such variable.
        if (2 == variableId) {
            setViewModel((BusAroundLinesViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BusAroundLinesViewModel2 ViewModel) {
        // Stores the model without registering its observables; executeBindings does that under
        // ids 0 to 3. Bit 0x10 reruns every group except the 0x20-only block, so switching models
        // does not restart the animations. A null model is accepted: the next pass clears the
        // texts, shows busRunStatePanel because the state code defaults to 0, and shows
        // showMorePanel because showMore unboxes to false.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 entity, 1 observableList, 2
        // firstItem, 3 showMore. Returning true tells the base class to schedule a rebind; unknown
        // ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<BusAroundLinesModel>) object, fieldId);
            case 1:
                return onChangeViewModelObservableList((ObservableList<BusAroundLinesItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelFirstItem((ObservableField<BusAroundLinesModel.LineBusRealTimeInfosBean>) object, fieldId);
            case 3:
                return onChangeViewModelShowMore((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<BusAroundLinesModel> ViewModelEntity, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the
        // entity group 0x1; any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<BusAroundLinesItemViewModel> ViewModelObservableList, int fieldId) {
        // Marks the list group 0x2, which reruns setAdapter for busLinesRecycler on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstItem(ObservableField<BusAroundLinesModel.LineBusRealTimeInfosBean> ViewModelFirstItem, int fieldId) {
        // Marks the first-item group 0x4, which refreshes line number, last station, state text
        // and the six state-dependent visibilities.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowMore(ObservableField<Boolean> ViewModelShowMore, int fieldId) {
        // Marks the show-more group 0x8, which swaps the icon drawable and toggles the recycler
        // and panel visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a change arriving
        // mid-pass sets fresh bits for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group in this pass works on the same view model even if setViewModel
        // runs meanwhile.
        BusAroundLinesViewModel2 viewModel = this.viewModel;
        ViewCommand viewModelRootClickCommand = null;
        ViewCommand viewModelShowMoreIconCommand = null;
        ViewCommand viewModelShowMorePanelCommand = null;
        ObservableField<BusAroundLinesModel> viewModelEntity = null;
        BusAroundLinesModel viewModelGet = null;
        String viewModelGetStationName = null;
        String viewModelGetSeparatedDistance = null;
        ItemBinding2 viewModelItemBinding = null;
        ObservableList<BusAroundLinesItemViewModel> viewModelObservableList = null;
        ObservableField<BusAroundLinesModel.LineBusRealTimeInfosBean> viewModelFirstItem = null;
        BusAroundLinesModel.LineBusRealTimeInfosBean viewModelFirstItemGet = null;
        int viewModelFirstItemGetBusRunStateCode = 0;
        String viewModelFirstItemGetLineNo = null;
        String viewModelFirstItemGetBusRunState = null;
        String viewModelFirstItemGetLastStationName = null;
        int busRunStatePanelVisibility = 0;
        int busRunPanelOneVisibility = 0;
        int busRunPanelTwoVisibility = 0;
        int busRunTextOneVisibility = 0;
        int busRunTextTwoVisibility = 0;
        int busRunTextThreeVisibility = 0;
        ObservableField<Boolean> viewModelShowMore = null;
        Boolean viewModelShowMoreGet = null;
        int busLinesRecyclerVisibility = 0;
        int showMorePanelVisibility = 0;
        Drawable showMoreIconDrawable = null;

        // 0x3f covers bits 0x1 to 0x20; with none set, every value below keeps its null or 0
        // default and no later block fires either.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Commands are re-read only for a new model (0x10) or an invalidate (0x20), because
            // they are plain fields with no change registration of their own.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // 读取属性
                    viewModelShowMoreIconCommand = viewModel.showMoreIconCommand;
                    viewModelRootClickCommand = viewModel.rootClickCommand;
                    viewModelShowMorePanelCommand = viewModel.showMorePanelCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // 读取属性
                    viewModelEntity = viewModel.entity;
                }
                // Re-registered on every pass of this group, even with null, so the listener
                // follows whatever entity field the current model holds and drops the previous
                // one.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // 读取属性
                    viewModelGet = viewModelEntity.get();
                }

                // With a null model, entity field or entity value, both strings stay null and the
                // station and distance views are cleared at the end.
                if (viewModelGet != null) {
                    // 读取属性
                    viewModelGetSeparatedDistance = viewModelGet.getSeparatedDistance();
                    viewModelGetStationName = viewModelGet.getStationName();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // 读取属性
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.observableList;
                }
                // Registering the list under id 1 lets list changes set 0x2 and rerun setAdapter
                // below.
                updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // 读取属性
                    viewModelFirstItem = viewModel.firstItem;
                }
                updateRegistration(2, viewModelFirstItem);

                if (viewModelFirstItem != null) {
                    // 读取属性
                    viewModelFirstItemGet = viewModelFirstItem.get();
                }

                // If firstItem or its value is null, the code stays 0 and the three strings stay
                // null.
                if (viewModelFirstItemGet != null) {
                    // 读取属性
                    viewModelFirstItemGetBusRunStateCode = viewModelFirstItemGet.getBusRunStateCode();
                    viewModelFirstItemGetLineNo = viewModelFirstItemGet.getLineNo();
                    viewModelFirstItemGetBusRunState = viewModelFirstItemGet.getBusRunState();
                    viewModelFirstItemGetLastStationName = viewModelFirstItemGet.getLastStationName();
                }

                // Each code from 0 to 5 shows exactly one view and hides the other five: 0
                // busRunStatePanel, 1 busRunPanelOne, 2 busRunPanelTwo, 3 busRunTextOne, 4
                // busRunTextTwo, 5 busRunTextThree; any other code hides all six.
                boolean busRunStateCodeIs2 = viewModelFirstItemGetBusRunStateCode == 2;
                boolean busRunStateCodeIs5 = viewModelFirstItemGetBusRunStateCode == 5;
                boolean busRunStateCodeIs1 = viewModelFirstItemGetBusRunStateCode == 1;
                boolean busRunStateCodeIs0 = viewModelFirstItemGetBusRunStateCode == 0;
                boolean busRunStateCodeIs4 = viewModelFirstItemGetBusRunStateCode == 4;
                boolean busRunStateCodeIs3 = viewModelFirstItemGetBusRunStateCode == 3;

                if ((dirtyFlags & 0x34L) != 0) {
                    if (busRunStateCodeIs2) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (busRunStateCodeIs5) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (busRunStateCodeIs1) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (busRunStateCodeIs0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (busRunStateCodeIs4) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (busRunStateCodeIs3) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // Example: code 4 gives busRunTextTwo VISIBLE and the other five GONE; code 7
                // matches none of the six tests, so all six are GONE.
                busRunPanelTwoVisibility = (busRunStateCodeIs2) ? View.VISIBLE : View.GONE;
                busRunTextThreeVisibility = (busRunStateCodeIs5) ? View.VISIBLE : View.GONE;
                busRunPanelOneVisibility = (busRunStateCodeIs1) ? View.VISIBLE : View.GONE;
                busRunStatePanelVisibility = (busRunStateCodeIs0) ? View.VISIBLE : View.GONE;
                busRunTextTwoVisibility = (busRunStateCodeIs4) ? View.VISIBLE : View.GONE;
                busRunTextOneVisibility = (busRunStateCodeIs3) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // 读取属性
                    viewModelShowMore = viewModel.showMore;
                }
                updateRegistration(3, viewModelShowMore);

                if (viewModelShowMore != null) {
                    // 读取属性
                    viewModelShowMoreGet = viewModelShowMore.get();
                }

                // safeUnbox turns a null field value into false, so a missing showMore collapses
                // the recycler and shows the panel.
                boolean showMoreValue = ViewDataBinding.safeUnbox(viewModelShowMoreGet);

                if ((dirtyFlags & 0x38L) != 0) {
                    if (showMoreValue) {
                        dirtyFlags |= 0x80L | 0x20000L | 0x80000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x10000L | 0x40000L;
                    }
                }

                // The icon switches between two drawable resources, one per showMore state, loaded
                // with the icon's own context.
                if (showMoreValue) {
                    showMoreIconDrawable = AppCompatResources.getDrawable(this.showMoreIcon.getContext(), 2131231122);
                } else {
                    showMoreIconDrawable = AppCompatResources.getDrawable(this.showMoreIcon.getContext(), 2131231121);
                }
                // The recycler and showMorePanel always take opposite visibilities: true shows the
                // line list and hides the panel, false does the reverse.
                busLinesRecyclerVisibility = (showMoreValue) ? View.VISIBLE : View.GONE;
                showMorePanelVisibility = (showMoreValue) ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null model all three commands are null here; the icon call passes true as its
            // third argument while the other two pass false.
            ClickBindingAdapter.onClickCommand(this.busLinesPanel, viewModelRootClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.showMoreIcon, viewModelShowMoreIconCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ClickBindingAdapter.onClickCommand(this.showMorePanel, viewModelShowMorePanelCommand, false);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only when 0x20 is set, so after invalidateAll but not after setViewModel alone;
            // the icon animations start and the linear layout manager is set once per invalidate.
            ViewBindingAdapters.startImgAnimation(this.busRunIconOne, 2131230810);
            ViewBindingAdapters.startImgAnimation(this.busRunIconTwo, 2131230809);
            ViewBindingAdapters.startImgAnimation(this.busRunIconThree, 2131230809);
            LayoutManagers.setLayoutManager(this.busLinesRecycler, LayoutManagerFactory.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api目标1
            this.busRunPanelOne.setVisibility(busRunPanelOneVisibility);
            this.busRunPanelTwo.setVisibility(busRunPanelTwoVisibility);
            // The same busRunState text goes to busRunTextOne, busRunTextTwo and busRunStateText,
            // while busRunTextThree only has its visibility set here.
            TextViewBindingAdapter.setText(this.busRunTextOne, viewModelFirstItemGetBusRunState);
            this.busRunTextOne.setVisibility(busRunTextOneVisibility);
            TextViewBindingAdapter.setText(this.busRunTextTwo, viewModelFirstItemGetBusRunState);
            this.busRunTextTwo.setVisibility(busRunTextTwoVisibility);
            this.busRunTextThree.setVisibility(busRunTextThreeVisibility);
            TextViewBindingAdapter.setText(this.lineNoText, viewModelFirstItemGetLineNo);
            TextViewBindingAdapter.setText(this.lastStationNameText, viewModelFirstItemGetLastStationName);
            this.busRunStatePanel.setVisibility(busRunStatePanelVisibility);
            TextViewBindingAdapter.setText(this.busRunStateText, viewModelFirstItemGetBusRunState);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // API目标1
            this.busLinesRecycler.setVisibility(busLinesRecyclerVisibility);
            ImageViewBindings.setImageDrawable(this.showMoreIcon, showMoreIconDrawable);
            this.showMorePanel.setVisibility(showMorePanelVisibility);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // API目标1
            BindingRecyclerViewAdapters.setAdapter(this.busLinesRecycler, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // API目标1
            TextViewBindingAdapter.setText(this.stationNameText, viewModelGetStationName);
            TextViewBindingAdapter.setText(this.separatedDistanceText, viewModelGetSeparatedDistance);
        }
    }

}
