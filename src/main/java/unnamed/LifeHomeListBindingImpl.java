/*
 * Binds a LifeHomeListViewModel to a vertical layout holding three RecyclerViews, each fed by one
 * observable list and item binding from the view model. setViewModel, invalidateAll and the
 * list-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits, re-reads the affected lists, re-registers listeners on them and
 * updates adapters and visibility. The three lists are watched through registration slots 0, 1 and
 * 2, and onFieldChange routes each slot back to its own handler, which marks the matching dirty
 * bit.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.galdara.zsd.BR;
import com.galdara.zsd.ui.lifehome.lifehomelist.LifeHomeListViewModel;

public class LifeHomeListBindingImpl extends LifeHomeListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout linearLayout;
    private final RecyclerView financeRecyclerView;
    private final RecyclerView listRecyclerView;
    /**
     * Pending-work bits, always read and written under synchronized(this): 1 finance list changed,
     * 2 play list changed, 4 service list changed, 8 view model replaced, 16 full rebind.
     */
    private long mDirtyFlags;
    private final RecyclerView playRecyclerView;

    /**
     * Called through onFieldChange for slot 0; only fieldId 0 marks bit 1 and returns true, any
     * other id leaves the flags as they are and returns false.
     */
    private boolean onChangeViewModelFinanceObservableList(
     ObservableList<LifeHomeListItemViewModel> financeObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }

    /**
     * Slot 2 counterpart, marking bit 4.
     */
    private boolean onChangeViewModelObservableList(ObservableList<LifeHomeServiceItemViewModel> observableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }

        return false;
    }

    /**
     * Slot 1 counterpart, marking bit 2.
     */
    private boolean onChangeViewModelPlayObservableList(ObservableList<PlayItem> playObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }

        return false;
    }

    /**
     * bindings holds the four mapped views in layout order, root LinearLayout first; their tags
     * are cleared once mapped, and the 3 passed to super reserves the three list registration
     * slots.
     */
    private LifeHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        // Start with every bit set; invalidateAll below then replaces this with 16 and requests
        // the first rebind.
        this.mDirtyFlags = -1;
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.financeRecyclerView = (RecyclerView) bindings[1];
        this.financeRecyclerView.setTag(null);
        this.playRecyclerView = (RecyclerView) bindings[2];
        this.playRecyclerView.setTag(null);
        this.listRecyclerView = (RecyclerView) bindings[3];
        this.listRecyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public LifeHomeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, LifeHomeListBindingImpl.sIncludes, LifeHomeListBindingImpl.sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a list change arriving while bindings run sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        LifeHomeListViewModel viewModel = this.viewModel;
        ObservableList financeObservableList;
        ItemBinding itemBinding;
        ItemBinding playItemBinding;
        ObservableList playObservableList;
        ItemBinding financeItemBinding;
        ObservableList observableList;
        int financeVisibility;
        int observableListVisibility;
        int playVisibility;
        // 31 covers bits 1 through 16; with none of them set every value stays null or VISIBLE and
        // no view is touched below.
        if ((dirtyFlags & 31) != 0) {
            // 25 is 16|8|1: the finance list is re-read on a full rebind, a new view model, or a
            // change to that list.
            long financeDirtyFlags = dirtyFlags & 25;
            if (financeDirtyFlags != 0) {
                if (viewModel != null) {
                    financeObservableList = viewModel.listItems;
                    financeItemBinding = viewModel.listItemBinding;
                } else {
                    financeObservableList = null;
                    financeItemBinding = null;
                }

                // Moves the slot 0 listener onto the current list; a null list just drops the old
                // registration.
                this.updateRegistration(0, financeObservableList);
                // A null list counts as size 0, so an empty or missing list gives GONE, while a
                // list of 2 items gives VISIBLE.
                boolean hasFinanceItems = (financeObservableList != null ? financeObservableList.size() : 0) > 0;
                if (financeDirtyFlags != 0) {
                    dirtyFlags |= hasFinanceItems ? 256 : 128;
                }

                financeVisibility = hasFinanceItems ? View.VISIBLE : View.GONE;
            } else {
                financeVisibility = View.VISIBLE;
                financeObservableList = null;
                financeItemBinding = null;
            }

            // 28 is 16|8|4, selecting the service list.
            long listDirtyFlags = dirtyFlags & 28;
            if (listDirtyFlags != 0) {
                if (viewModel != null) {
                    itemBinding = viewModel.serviceItemBinding;
                    observableList = viewModel.serviceItems;
                } else {
                    itemBinding = null;
                    observableList = null;
                }

                // Slot 2 is routed back to onChangeViewModelObservableList by onFieldChange.
                this.updateRegistration(2, observableList);
                boolean hasItems = (observableList != null ? observableList.size() : 0) > 0;
                if (listDirtyFlags != 0) {
                    dirtyFlags |= hasItems ? 64 : 32;
                }

                observableListVisibility = hasItems ? View.VISIBLE : View.GONE;
            } else {
                itemBinding = null;
                observableListVisibility = View.VISIBLE;
                observableList = null;
            }

            // 26 is 16|8|2, selecting the play list, registered in slot 1.
            long playDirtyFlags = dirtyFlags & 26;
            if (playDirtyFlags != 0) {
                if (viewModel != null) {
                    playObservableList = viewModel.playItems;
                    playItemBinding = viewModel.playItemBinding;
                } else {
                    playItemBinding = null;
                    playObservableList = null;
                }

                this.updateRegistration(1, playObservableList);
                boolean hasPlayItems = (playObservableList != null ? playObservableList.size() : 0) > 0;
                if (playDirtyFlags != 0) {
                    dirtyFlags |= hasPlayItems ? 1024 : 512;
                }

                playVisibility = hasPlayItems ? View.VISIBLE : View.GONE;
            } else {
                playItemBinding = null;
                playVisibility = View.VISIBLE;
                playObservableList = null;
            }
        } else {
            playItemBinding = null;
            observableListVisibility = View.VISIBLE;
            itemBinding = null;
            financeItemBinding = null;
            financeObservableList = null;
            playVisibility = View.VISIBLE;
            financeVisibility = View.VISIBLE;
            observableList = null;
            playObservableList = null;
        }

        // Applied under the same mask used to compute the values, so the defaults from the skipped
        // branches never reach the view.
        if ((dirtyFlags & 25) != 0) {
            this.financeRecyclerView.setVisibility(financeVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.financeRecyclerView, financeItemBinding, financeObservableList, null, null, null, null);
        }

        // Bit 16 comes only from invalidateAll, so layout managers are installed on a full rebind
        // and not when the view model or a list changes.
        if ((dirtyFlags & 16) != 0) {
            LayoutManagers.setLayoutManager(this.financeRecyclerView, LayoutManagers.linear());
            LayoutManagers.setLayoutManager(this.playRecyclerView, LayoutManagers.grid(3));
            LayoutManagers.setLayoutManager(this.listRecyclerView, LayoutManagers.grid(3));
        }

        // The service list and its item binding drive playRecyclerView, with the visibility
        // computed from the service list.
        if ((dirtyFlags & 28) != 0) {
            this.playRecyclerView.setVisibility(observableListVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.playRecyclerView, itemBinding, observableList, null, null, null, null);
        }

        // The play list and its item binding drive listRecyclerView.
        if ((dirtyFlags & 26) != 0) {
            this.listRecyclerView.setVisibility(playVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.listRecyclerView, playItemBinding, playObservableList, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: bit 16 alone is inside every mask in executeBindings, so
            // it forces all three lists and the layout managers to be rebound.
            this.mDirtyFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; a true result asks the
        // framework for a rebind.
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelFinanceObservableList((ObservableList) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelPlayObservableList((ObservableList) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelObservableList((ObservableList) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only BR.viewModel is accepted. Any other id returns false.
        if(BR.viewModel == variableId) {
            this.setViewModel(((LifeHomeListViewModel)variable));
        }
        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(LifeHomeListViewModel viewModel) {
        // Bit 8 makes all three list branches re-read the new view model, though not the layout
        // managers; notifyPropertyChanged tells observers of this binding that the view model
        // property changed.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it here.
        super.requestRebind();
    }
}
