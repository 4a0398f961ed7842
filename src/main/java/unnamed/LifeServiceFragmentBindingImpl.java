/*
 * Binds a LifeServiceViewModel to a screen with a refresh layout, a header image, a vertical index
 * list, a horizontal theme list with a track view, and a bottom layout. Four observables in the
 * view model each own a listener slot and a dirty bit from 0x1 to 0x8: the theme list, the
 * background URL, the toolbar state and the index list. Setting the view model sets 0x10, and
 * invalidateAll sets 0x20. onFieldChange and the setters only mark bits and request a rebind.
 * executeBindings then reads only the view-model members whose bits are set and updates the
 * matching views.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceViewModel;
import com.galdara.zsd.view.SmartHeaderHome;
import com.galdara.zsd.view.X5WebView;

public class LifeServiceFragmentBindingImpl extends LifeServiceFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are listed by id, each with its index in the bindings array
     * (6 to 10), after the tagged views at indexes 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smart_header_home, 6);
        sViewsWithIds.put(R.id.coordinator_layout, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.service_shadow_layout, 9);
        sViewsWithIds.put(R.id.service_web_view, 10);
    }
    // views
    private final ImageView iconImage;
    private final RecyclerView itemRecycler;
    private final LinearLayout bottomLayout;

    public LifeServiceFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
                // The 11 is the total number of views mapBindings locates, matching indexes 0 to
                // 10.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LifeServiceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots. The views follow the base constructor's
        // parameter order, which is why the indexes are not sequential.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[8]
                , (CoordinatorLayout) bindings[7]
                , (SmartHeaderHome) bindings[6]
                , (SmartRefreshLayout) bindings[0]
                , (ShadowLayout) bindings[9]
                , (ShadowLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (X5WebView) bindings[10]
                );
        this.iconImage = (ImageView) bindings[1];
        // Each tagged view has its tag cleared once it is located, leaving no binding marker on
        // it.
        this.iconImage.setTag(null);
        this.itemRecycler = (RecyclerView) bindings[4];
        this.itemRecycler.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[5];
        this.bottomLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.trackView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits with 0x20, which lies inside every mask in
                // executeBindings, so a full invalidation redoes all views. Only this bit sets the
                // two layout managers.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LifeServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LifeServiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls in every mask except the layout-manager test, so a new view model rereads
            // all its members and rebinds each view but keeps the layout managers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 the theme
        // list, 1 the background URL field, 2 the toolbar state field, 3 the index list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopObservableList(((androidx.databinding.ObservableList<LifeServiceThemeItemViewModel>) object), fieldId);
            case 1 :
                return onChangeViewModelBgImg(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeViewModelAppbarStatus(((ObservableField<Integer>) object), fieldId);
            case 3 :
                return onChangeViewModelObservableList(((androidx.databinding.ObservableList<com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceIndexItemViewModel>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopObservableList(androidx.databinding.ObservableList<LifeServiceThemeItemViewModel> ViewModelTopObservableList, int fieldId) {
        // Each of these handlers reacts only to fieldId 0, setting its own slot's bit; any other
        // id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgImg(ObservableField<String> ViewModelBgImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppbarStatus(ObservableField<Integer> ViewModelAppbarStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceIndexItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes made during this pass set
            // fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifeServiceViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<LifeServiceThemeItemViewModel> viewModelTopObservableList = null;
        ObservableField<Integer> viewModelAppbarStatus = null;
        Integer viewModelAppbarStatusGet = null;
        String viewModelBgImgGet = null;
        String viewModelBgImgGetImgUrl = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceIndexItemViewModel> viewModelOIndexItemBinding = null;
        LifeServiceBindingHandler viewModelKTopHandle = null;
        ObservableField<String> viewModelBgImg = null;
        BindingCommand viewModelQSrlLayoutCommand = null;
        ItemBinding viewModelMTopItemBinding = null;
        int viewModelTopObservableListSize = 0;
        androidx.databinding.ObservableList<com.galdara.zsd.ui.lifemain.lifeservice.LifeServiceIndexItemViewModel> viewModelObservableList = null;
        boolean appStatus = false;
        boolean viewModelTopObservableListSizeInt4 = false;
        int viewModelTopObservableListSizeInt4Viewl = View.VISIBLE;
        int appStatusViewVisibleViewGone = View.VISIBLE;

        // 0x3f covers all six dirty bits. Each inner block tests its own observable bit together
        // with 0x30, the view-model and full-invalidation bits.
        if ((dirtyFlags & 0x3fL) != 0) {

                // No observable feeds the refresh command, so only the view-model and invalidation
                // bits reread it.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.q
                    viewModelQSrlLayoutCommand = viewModel.refreshCommand;
                }

                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.l
                            viewModelTopObservableList = viewModel.themeItems;
                            // read viewModel.m
                            viewModelMTopItemBinding = viewModel.themeItemBinding;
                        }
                        // Re-registers slot 0 on the current theme list so its changes come back
                        // as bit 0x1; a null view model registers a null list.
                        updateRegistration(0, viewModelTopObservableList);

                        // A null list keeps the size at 0. Example: five theme items give 5 > 4,
                        // so the track view is VISIBLE; four or fewer items, or no list, give
                        // GONE.
                        if (viewModelTopObservableList != null) {
                            // read viewModel.l.size()
                            viewModelTopObservableListSize = viewModelTopObservableList.size();
                        }

                        // read viewModel.l.size() > 4
                        viewModelTopObservableListSizeInt4 = (viewModelTopObservableListSize) > (4);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelTopObservableListSizeInt4) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read viewModel.l.size() > 4 ? View.VISIBLE : View.GONE
                        viewModelTopObservableListSizeInt4Viewl = ((viewModelTopObservableListSizeInt4) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.j
                            viewModelBgImg = viewModel.topBgUrl;
                        }
                        // Slot 1 tracks the background URL field, so a new URL sets bit 0x2 and
                        // rebinds only the header image.
                        updateRegistration(1, viewModelBgImg);

                        // When the view model or the field is null, getIconUrl is called with
                        // null.
                        if (viewModelBgImg != null) {
                            // read viewModel.j.get()
                            viewModelBgImgGet = viewModelBgImg.get();
                        }

                        // read ImageUrlUtils.getIconUrl(viewModel.j.get())
                        viewModelBgImgGetImgUrl = ImageUrlUtils.getIconUrl(viewModelBgImgGet);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.i
                            viewModelAppbarStatus = viewModel.toolbarState;
                        }
                        // Slot 2 tracks the toolbar state field, whose changes set bit 0x4 and
                        // touch only the bottom layout.
                        updateRegistration(2, viewModelAppbarStatus);

                        // safeUnbox turns a null state into 0. Only a stored value of 2 makes the
                        // bottom layout VISIBLE; null, 0, 1 or any other value give GONE.
                        if (viewModelAppbarStatus != null) {
                            // read viewModel.i.get()
                            viewModelAppbarStatusGet = viewModelAppbarStatus.get();
                        }

                        // read viewModel.i.get() == 2
                        appStatus = (ViewDataBinding.safeUnbox(viewModelAppbarStatusGet)) == (2);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(appStatus) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read viewModel.i.get() == 2 ? View.VISIBLE : View.GONE
                        appStatusViewVisibleViewGone = ((appStatus) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.o
                            viewModelOIndexItemBinding = viewModel.indexItemBinding;
                            // read viewModel.k
                            viewModelKTopHandle = viewModel.headerBinding;
                            // read viewModel.n
                            viewModelObservableList = viewModel.indexItems;
                        }
                        // Slot 3 tracks the index list. The item binding and header handler read
                        // beside it are not observable, so they refresh only with bits 0x8, 0x10
                        // or 0x20.
                        updateRegistration(3, viewModelObservableList);
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // Runs when the URL field or the view model changes, passing the
                // bg_life_service_top drawable along with the resolved URL.
                ViewBindingAdapters.setImgUrl(this.iconImage, viewModelBgImgGetImgUrl, R.drawable.bg_life_service_top);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // The index list gets a vertical linear layout, and the theme list a horizontal,
                // non-reversed one; both are set only on full invalidation.
                LayoutManagers.setLayoutManager(this.itemRecycler, LayoutManagers.linear());
                LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear(LinearLayout.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // toItemBinding wraps the view model's OnItemBind callback as an ItemBinding, and
                // the header handler is passed in the adapter argument.
                BindingRecyclerViewAdapters.setAdapter(this.itemRecycler, BindingCollectionAdapters.toItemBinding(viewModelOIndexItemBinding), viewModelObservableList, viewModelKTopHandle, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The visibility computed above from the toolbar state: VISIBLE only for state 2.
                this.bottomLayout.setVisibility(appStatusViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Only a refresh command is bound; load-more gets null.
                ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelQSrlLayoutCommand, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // The track view and the theme list adapter update together under 0x31, so the
                // visibility always matches the size of the list just bound.
                this.trackView.setVisibility(viewModelTopObservableListSizeInt4Viewl);
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelMTopItemBinding, viewModelTopObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
