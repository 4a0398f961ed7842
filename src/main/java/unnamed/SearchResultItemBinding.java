/*
 * Fills a live-stream search result row: cover image, view count, HTML title, live date and
 * duration in whole minutes. It also puts a click command on the row and on its shadow wrapper and
 * starts a play-icon animation. Setters and field listeners only mark dirty bits under the lock
 * and request a rebind; executeBindings consumes the bits and refreshes each group of views only
 * for the bits that affect it. The item field is re-registered as observable field 0 on every pass
 * that reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.LifeSearchModel;

/**
 * Binds a search result item to LifeSearchListResultItemViewModel.item. Dirty bits are 0x1 for an item
 * value change, 0x2 for a replaced view model and 0x4 for full invalidation.
 */
public class SearchResultItemBinding extends ItemLifeSearchListLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final ImageView playIcon;
    @NonNull
    private final TextView viewCountText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView liveDateText;
    @NonNull
    private final TextView durationText;
    @NonNull
    private final ShadowLayout shadowLayout;
    /**
     * -1 marks everything; the constructor's invalidateAll immediately narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SearchResultItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 tagged views, in the array order cast by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field is watched: the item, at local id 0.
        super(bindingComponent, root, 1
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.playIcon = (ImageView) bindings[2];
        this.playIcon.setTag(null);
        this.viewCountText = (TextView) bindings[3];
        this.viewCountText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.liveDateText = (TextView) bindings[5];
        this.liveDateText.setTag(null);
        this.durationText = (TextView) bindings[6];
        this.durationText.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[7];
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 also starts the play animation again, since that step checks only
                // 0x4.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LifeSearchListResultItemViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LifeSearchListResultItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes the item text and the click commands but does not restart the
            // animation.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<LifeSearchModel.ItemListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<LifeSearchModel.ItemListBean> ViewModelEntity, int fieldId) {
        // fieldId 0 is the notification ObservableField.set sends; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass set fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfViewModelEntityGetDuration60 = null;
        int viewModelEntityGetDuration = 0;
        java.lang.String viewModelEntityGetLiveDateStringValueOfViewModelEntityGetDuration60 = null;
        java.lang.String viewModelEntityGetViewCount = null;
        LifeSearchListResultItemViewModel ViewModel = viewModel;
        int viewModelEntityGetDuration60 = 0;
        java.lang.String stringValueOfViewModelEntityGetViewCount = null;
        java.lang.String imageUrlUtilsGetIconUrlViewModelEntityGetCoverImage = null;
        java.lang.String viewModelEntityGetCoverImage = null;
        java.lang.String viewModelEntityGetLiveDate = null;
        java.lang.String viewModelEntityGetTitle = null;
        LifeSearchModel.ItemListBean viewModelEntityGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.item
            ObservableField<LifeSearchModel.ItemListBean> viewModelItem = ViewModel != null ? ViewModel.item : null;
            // Registering null, when the view model or item is missing, drops the listener on the
            // previous item.
            updateRegistration(0, viewModelItem);
            viewModelEntityGet = viewModelItem != null ? viewModelItem.get() : null;
            if((dirtyFlags & 0x7L) != 0) {
                // With no item these stay null and the duration stays 0, yet the strings below are
                // still built from them.
                if(viewModelEntityGet != null) {
                    viewModelEntityGetViewCount = viewModelEntityGet.getViewCount();
                    viewModelEntityGetLiveDate = viewModelEntityGet.getLiveDate();
                    viewModelEntityGetDuration = viewModelEntityGet.getDuration();
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                    viewModelEntityGetCoverImage = viewModelEntityGet.getCoverImage();
                }
            }
            // String concatenation turns a null count or date into the text null with the fixed
            // suffix or prefix attached, and a duration of 0 shows as 0 minutes.
            if((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.item.viewCount + "观看"
                stringValueOfViewModelEntityGetViewCount = (viewModelEntityGetViewCount + "观看");
                    // read "直播时间 " + viewModel.item.liveDate
                viewModelEntityGetLiveDateStringValueOfViewModelEntityGetDuration60 = ("直播时间 " + viewModelEntityGetLiveDate);
                    // duration is in seconds, shown in minutes
                viewModelEntityGetDuration60 = viewModelEntityGetDuration/60;
                // The cover path goes through ImageUrlUtils.getIconUrl before it is loaded.
                imageUrlUtilsGetIconUrlViewModelEntityGetCoverImage = ImageUrlUtils.getIconUrl(viewModelEntityGetCoverImage);
                // Example: a duration of 125 gives 125/60 = 2, so the label shows 2 minutes; the
                // remaining 5 are dropped by integer division.
                stringValueOfViewModelEntityGetDuration60 = ("时长 " + viewModelEntityGetDuration60) + "分钟";
            }
        }
            // Click commands depend only on the view model, so an item change (0x1) skips this
            // step; a null view model passes a null command.
            if((dirtyFlags & 0x6L) != 0) {
                    ClickBindingAdapter.onClickCommand(this.container, ViewModel != null ? ViewModel.command : null, false);
                    ClickBindingAdapter.onClickCommand(this.shadowLayout, ViewModel != null ? ViewModel.command : null, false);
            }
        if ((dirtyFlags & 0x7L) != 0) {
            // The cover image, texts and HTML title are rewritten when any of the three bits is
            // set.
            ViewBindingAdapters.setImgUrl(this.coverImage, imageUrlUtilsGetIconUrlViewModelEntityGetCoverImage, 0);
            TextViewBindingAdapter.setText(this.viewCountText, stringValueOfViewModelEntityGetViewCount);
            ViewBindingAdapters.setHtmlText(this.titleText, viewModelEntityGetTitle);
            TextViewBindingAdapter.setText(this.liveDateText, viewModelEntityGetLiveDateStringValueOfViewModelEntityGetDuration60);
            TextViewBindingAdapter.setText(this.durationText, stringValueOfViewModelEntityGetDuration60);
        }
        // The animation starts only on full invalidation, such as the constructor's first pass,
        // and not on item or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.startImgAnimation(this.playIcon, R.drawable.live_playing_anim);
        }
    }
}
