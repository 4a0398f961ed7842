/*
 * Binds a BusDetailViewModel to the bus-line detail screen: station names, first and last bus
 * times, run-state rows, ticket price, a list of stations, a grid of recent vehicles, an empty
 * placeholder and an included toolbar. Each observable source and the view model owns one bit in
 * mDirtyFlags. setViewModel and onFieldChange set bits and request a rebind. executeBindings takes
 * and clears the bits under the lock, recomputes only the values whose inputs changed and writes
 * them to the views. The included toolbar is invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.BusLineDetailModel;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.bus.busdetail.BusDetailViewModel;

public class BusDetailActivityBinding extends BusDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final RecyclerView mboundView9;
    /**
     * Dirty bits: 0x1 recent-vehicle list, 0x2 line detail field, 0x4 toolbar include, 0x8 station
     * list, 0x10 load state, 0x20 view model, 0x40 full refresh. Bits from 0x80 up are set only on
     * the local copy inside executeBindings, to record which branch a condition took. The field
     * starts with all bits set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        // Eighteen binding slots, one per tagged view: slots 0 to 16 are views of this layout, and
        // slot 17 receives the included toolbar binding, which setIncludes attaches under the root
        // at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {17}, new int[] {R.layout.include_toolbar});
        // No views are looked up by id; every view is reached through its binding slot.
        sViewsWithIds = null;
    }
    public BusDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the tagged views and the include in
        // slot order; the private constructor then casts them by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BusDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable ids, 0 to 4, that onFieldChange handles; slot 14
        // becomes the station list, 17 the toolbar include and 1 the refresh layout.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[14]
            , (ToolbarBinding) bindings[17]
            , (SmartRefreshLayout) bindings[1]
            );
        // Tags that the layout set for mapBindings are cleared once each view has been captured.
        this.recyclerView.setTag(null);
        // Registers the toolbar include as a child binding of this one.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; every recompute mask in
                // executeBindings contains 0x40, so this one bit reruns all branches.
                mDirtyFlags = 0x40L;
        }
        // The toolbar include keeps its own flags, so it has to be invalidated separately.
        this.includeToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the toolbar include still has work; the flags are
            // read under the same lock their writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((BusDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable BusDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules a pass instead of running one, so the views change on the next
        // binding pass.
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar include observes LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration in executeBindings: 0
        // recent-vehicle list, 1 line detail, 3 station list, 4 load state; 2 is the toolbar
        // include. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableLatelyList((ObservableList<BusRecentStatsItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelBusLineInfo((ObservableField<BusLineDetailModel>) object, fieldId);
            case 2 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList<BusStationItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableLatelyList(ObservableList<BusRecentStatsItemViewModel> ViewModelObservableLatelyList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusLineInfo(ObservableField<BusLineDetailModel> ViewModelBusLineInfo, int fieldId) {
        // Sets 0x2, which drives the recompute of every line-detail text, row visibility and the
        // price.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        // Sets 0x4. The 0x7b mask in executeBindings excludes this bit, so a toolbar-only change
        // skips every view-model read and only executes the include.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<BusStationItemViewModel> ViewModelObservableList, int fieldId) {
        // Sets 0x8, so the station adapter is rebound and the load-state branch checks again
        // whether the list is empty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> ViewModelLoadStatus, int fieldId) {
        // Sets 0x10, so the placeholder visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copied and cleared under the lock, so a change that arrives during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusDetailViewModel viewModel = mViewModel;
        int latelySize = 0;
        String ticketprice;
        boolean ticketpriceIsNull;
        ObservableList latelyList;
        String shortBusTimeText;
        String stationLast;
        ItemBinding latelyItemBinding;
        String busTimeText;
        BindingCommand reverseCommand;
        boolean loadStatusZero;
        boolean latelyEmpty;
        boolean runStateFour;
        BindingCommand refreshCommand;
        int departureVisibility;
        ToolbarViewModel toolbarViewModel;
        int latelyVisibility;
        int busRunStateCode;
        String latelyTitle;
        String stationFirst;
        ItemBinding stationItemBinding;
        String departureText;
        String recentStation;
        ObservableList stationList;
        // 0x7b covers every source except the toolbar include; when only 0x4 is set, all values
        // take the defaults in the final else.
        if ((dirtyFlags & 0x7bL) != 0) {
            // Commands and the toolbar view model are plain fields with no observable
            // registration, so they are read only when the view model changed or on a full
            // refresh.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                refreshCommand = viewModel.refreshCommand;
                toolbarViewModel = viewModel.selfRef;
                reverseCommand = viewModel.reverseCommand;
            } else {
                refreshCommand = null;
                toolbarViewModel = null;
                reverseCommand = null;
            }
            long latelyDirtyFlags = dirtyFlags & 0x61L;
            if (latelyDirtyFlags != 0) {
                if (viewModel != null) {
                    latelyList = viewModel.recentStats;
                    latelyItemBinding = viewModel.recentStatsItems;
                } else {
                    latelyList = null;
                    latelyItemBinding = null;
                }
                // Moves the list listener to the current list, or drops it when the list is null,
                // so later list edits call onFieldChange with id 0.
                updateRegistration(0, latelyList);
                if (latelyList != null) {
                    latelySize = latelyList.size();
                }
                // Worked: four recent vehicles give latelySize 4, a VISIBLE section, a title built
                // from a fixed prefix, 4 and a fixed suffix, and bit 0x200000, which later selects
                // grid(4). An empty or missing list gives size 0, GONE and bit 0x400000.
                boolean latelyNotEmpty = latelySize > 0;
                String latelyPrefix = "\u6700\u8fd1" + latelySize;
                latelyEmpty = latelySize == 0;
                if (latelyDirtyFlags != 0) {
                    dirtyFlags |= latelyNotEmpty ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (latelyEmpty) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                latelyVisibility = latelyNotEmpty ? View.VISIBLE : View.GONE;
                latelyTitle = latelyPrefix + "\u8f86\u8f66\uff1a";
            } else {
                latelySize = 0;
                latelyList = null;
                latelyItemBinding = null;
                latelyTitle = null;
                latelyEmpty = false;
                latelyVisibility = View.VISIBLE;
            }
            long busLineDirtyFlags = dirtyFlags & 0x62L;
            if (busLineDirtyFlags != 0) {
                ObservableField<BusLineDetailModel> busLineInfo;
                if (viewModel != null) {
                    busLineInfo = viewModel.lineDetail;
                } else {
                    busLineInfo = null;
                }
                // Registers on the line detail field so that a later set on it calls onFieldChange
                // with id 1.
                updateRegistration(1, busLineInfo);
                BusLineDetailModel busLineDetail;
                if (busLineInfo != null) {
                    busLineDetail = busLineInfo.get();
                } else {
                    busLineDetail = null;
                }
                String firstBusTime;
                String lastBusTime;
                // A null detail leaves the run state at 0 and every text input null.
                if (busLineDetail != null) {
                    busRunStateCode = busLineDetail.getBusRunStateCode();
                    lastBusTime = busLineDetail.getLastBusTime();
                    ticketprice = busLineDetail.getTicketprice();
                    stationFirst = busLineDetail.getStationFirst();
                    recentStation = busLineDetail.getRecentStation();
                    firstBusTime = busLineDetail.getFirstBusTime();
                    stationLast = busLineDetail.getStationLast();
                } else {
                    stationLast = null;
                    busRunStateCode = 0;
                    ticketprice = null;
                    stationFirst = null;
                    recentStation = null;
                    lastBusTime = null;
                    firstBusTime = null;
                }
                // Run state 3 shows the expected-departure row; states 4 and 5 are combined
                // further down into the service-ended row.
                boolean runStateThree = busRunStateCode == 3;
                runStateFour = busRunStateCode == 4;
                ticketpriceIsNull = StringUtils.isNull(ticketprice);
                String firstBusText = "\u9996\u73ed" + firstBusTime;
                String expectedDepartureText = "\u9996\u73ed\u9884\u8ba1" + firstBusTime;
                String shortFirstBusText = "\u9996" + firstBusTime;
                // Branch bits recorded here are read after this block: 0x8000 (state is not 4)
                // lets the state-5 test run, and 0x800000 (price present) lets the price be
                // parsed.
                if (busLineDirtyFlags != 0) {
                    dirtyFlags |= runStateThree ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= runStateFour ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (ticketpriceIsNull) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Worked: with first bus 06:00 and last bus 22:00, busTimeText is a label, 06:00,
                // two spaces and a second label, then 22:00. The shorter labels form
                // shortBusTimeText, which feeds the summary line.
                departureVisibility = runStateThree ? View.VISIBLE : View.GONE;
                String busTimePrefix = firstBusText + "  \u672b\u73ed";
                departureText = expectedDepartureText + "\u53d1\u8f66";
                String shortBusTimePrefix = shortFirstBusText + "  \u672b";
                busTimeText = busTimePrefix + lastBusTime;
                shortBusTimeText = shortBusTimePrefix + lastBusTime;
            } else {
                stationLast = null;
                shortBusTimeText = null;
                runStateFour = false;
                departureVisibility = View.VISIBLE;
                departureText = null;
                busTimeText = null;
                ticketprice = null;
                stationFirst = null;
                recentStation = null;
                ticketpriceIsNull = false;
                busRunStateCode = 0;
            }
            // The station adapter inputs are read when the list or the view model is dirty, or on
            // a full refresh.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    stationItemBinding = viewModel.stationItems;
                    stationList = viewModel.stations;
                } else {
                    stationItemBinding = null;
                    stationList = null;
                }
                updateRegistration(3, stationList);
            } else {
                stationItemBinding = null;
                stationList = null;
            }
            // 0x78 includes the station bit because the placeholder depends on both the load state
            // and the station list.
            long loadStatusDirtyFlags = dirtyFlags & 0x78L;
            if (loadStatusDirtyFlags != 0) {
                ObservableField<Integer> loadStatus;
                if (viewModel != null) {
                    loadStatus = viewModel.loadState;
                } else {
                    loadStatus = null;
                }
                updateRegistration(4, loadStatus);
                // safeUnbox turns a null value into 0, so a missing field or an unset value counts
                // as load state zero.
                loadStatusZero = ViewDataBinding.safeUnbox(loadStatus != null ? loadStatus.get() : null) == 0;
                if (loadStatusDirtyFlags != 0) {
                    if (loadStatusZero) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                loadStatusZero = false;
            }
        } else {
            // Only the toolbar include changed. These defaults reach no view, because every write
            // below is gated by a mask that this pass does not match.
            stationLast = null;
            shortBusTimeText = null;
            refreshCommand = null;
            toolbarViewModel = null;
            departureVisibility = View.VISIBLE;
            reverseCommand = null;
            departureText = null;
            busTimeText = null;
            stationFirst = null;
            busRunStateCode = 0;
            recentStation = null;
            loadStatusZero = false;
            stationList = null;
            runStateFour = false;
            latelyEmpty = false;
            ticketprice = null;
            stationItemBinding = null;
            ticketpriceIsNull = false;
            latelyTitle = null;
            latelyVisibility = View.VISIBLE;
            latelySize = 0;
            latelyList = null;
            latelyItemBinding = null;
        }
        // a price of zero hides the ticket price text
        boolean ticketpriceHidden = (dirtyFlags & 0x800000L) != 0 && Double.parseDouble(ticketprice) == 0.0;
        // Bit 0x200 means the load state is nonzero; only then does the station list decide the
        // placeholder.
        long stationEmptyDirtyFlags = dirtyFlags & 0x200L;
        int emptyVisibility;
        if (stationEmptyDirtyFlags != 0) {
            // The station list is read again because a load-state-only change skips the 0x68
            // branch and leaves stationList null.
            if (viewModel != null) {
                stationList = viewModel.stations;
            }
            updateRegistration(3, stationList);
            boolean stationListEmpty = (stationList != null ? stationList.size() : 0) == 0;
            if (stationEmptyDirtyFlags != 0) {
                dirtyFlags |= stationListEmpty ? 0x100L : 0x80L;
            }
            // Nonzero load state: the placeholder shows when the list is empty or missing and is
            // hidden otherwise.
            if (stationListEmpty) {
                emptyVisibility = View.VISIBLE;
            } else {
                emptyVisibility = View.GONE;
            }
        } else {
            emptyVisibility = View.VISIBLE;
        }
        // When the recent list is non-empty, the grid span equals the number of recent vehicles.
        LayoutManagers.LayoutManagerFactory latelyGridFactory = (dirtyFlags & 0x200000L) != 0 ? LayoutManagers.grid(latelySize) : null;
        // Worked: state 5 has bit 0x8000 and matches here, and state 4 matches below through
        // runStateFour. So the service-ended row shows for states 4 and 5 and is GONE for the
        // others, including 0 when the detail is null.
        boolean serviceEnded = (dirtyFlags & 0x8000L) != 0 && busRunStateCode == 5;
        // Load state zero overrides the station check and hides the placeholder. For example,
        // state 0 with an empty list gives GONE, while state 2 with an empty list gives VISIBLE.
        if ((dirtyFlags & 0x78L) != 0) {
            if (loadStatusZero) {
                emptyVisibility = View.GONE;
            }
        } else {
            emptyVisibility = View.VISIBLE;
        }
        long busLineStateDirtyFlags = dirtyFlags & 0x62L;
        int serviceEndedVisibility;
        if (busLineStateDirtyFlags != 0) {
            if (runStateFour) {
                serviceEnded = true;
            }
            // A price that StringUtils.isNull reports is hidden too, so the summary drops the
            // price whether it is missing or zero.
            if (ticketpriceIsNull) {
                ticketpriceHidden = true;
            }
            if (busLineStateDirtyFlags != 0) {
                dirtyFlags |= serviceEnded ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (ticketpriceHidden) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            serviceEndedVisibility = serviceEnded ? View.VISIBLE : View.GONE;
        } else {
            serviceEndedVisibility = View.VISIBLE;
            ticketpriceHidden = false;
        }
        long latelyLayoutDirtyFlags = dirtyFlags & 0x61L;
        LayoutManagers.LayoutManagerFactory latelyLayoutManager;
        if (latelyLayoutDirtyFlags != 0) {
            // An empty recent list still gets a three-column grid; otherwise the span is the list
            // size, so 5 vehicles give grid(5).
            latelyLayoutManager = latelyEmpty ? LayoutManagers.grid(3) : latelyGridFactory;
        } else {
            latelyLayoutManager = null;
        }
        String ticketpriceText;
        // Bit 0x20000 means the price is shown; the segment is a fixed prefix, then the price,
        // then a fixed unit suffix.
        if ((dirtyFlags & 0x20000L) != 0) {
            String ticketpricePrefix = " \uff5c \u7968\u4ef7\uff1a" + ticketprice;
            ticketpriceText = ticketpricePrefix + "\u5143";
        } else {
            ticketpriceText = null;
        }
        long busLineTextDirtyFlags = dirtyFlags & 0x62L;
        // Worked: short time text S and price 2 give S followed by the price segment; a null or
        // zero price gives S alone.
        String busTimeSummary = busLineTextDirtyFlags != 0 ? shortBusTimeText + (ticketpriceHidden ? "" : ticketpriceText) : null;
        // The station list's horizontal layout manager depends on no input, so it is set only on a
        // full refresh.
        if ((0x40L & dirtyFlags) != 0) {
            LayoutManagers.setLayoutManager(recyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((0x68L & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, stationItemBinding, stationList, null, null, null, null);
        }
        // The toolbar view model, the reverse click command on mboundView5 and the refresh command
        // are pushed together whenever the view model changes.
        if ((dirtyFlags & 0x60L) != 0) {
            includeToolbar.setToolbarViewModel(toolbarViewModel);
            ClickBindingAdapter.onClickCommand(mboundView5, reverseCommand, false);
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(refreshLayout, refreshCommand, null);
        }
        // The line-detail texts and the service-ended and departure rows are all written from
        // values computed under mask 0x62.
        if (busLineTextDirtyFlags != 0) {
            mboundView10.setVisibility(serviceEndedVisibility);
            TextViewBindingAdapter.setText(mboundView11, busTimeText);
            mboundView12.setVisibility(departureVisibility);
            TextViewBindingAdapter.setText(mboundView13, departureText);
            TextViewBindingAdapter.setText(mboundView2, stationFirst);
            TextViewBindingAdapter.setText(mboundView3, stationLast);
            TextViewBindingAdapter.setText(mboundView4, busTimeSummary);
            TextViewBindingAdapter.setText(mboundView7, recentStation);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            mboundView15.setVisibility(emptyVisibility);
            mboundView16.setVisibility(emptyVisibility);
        }
        // The recent-vehicle section's visibility, title, grid layout manager and adapter are
        // updated together, with the layout manager set before the adapter.
        if (latelyLayoutDirtyFlags != 0) {
            mboundView6.setVisibility(latelyVisibility);
            TextViewBindingAdapter.setText(mboundView8, latelyTitle);
            LayoutManagers.setLayoutManager(mboundView9, latelyLayoutManager);
            BindingRecyclerViewAdapters.setAdapter(mboundView9, latelyItemBinding, latelyList, null, null, null, null);
        }
        // Runs the include's pending bindings in the same pass, so toolbar changes, including
        // passes that set only 0x4, reach its views.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }
}
