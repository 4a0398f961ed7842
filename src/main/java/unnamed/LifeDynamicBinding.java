/*
 * Binds a life-dynamic screen's views to a LifeDynamicViewModel: a top background image, an avatar
 * image, a new-fans badge and several click targets. One long of dirty bits records what changed.
 * setViewModel, invalidateAll and the three observable-field callbacks set bits. executeBindings
 * takes and clears the bits under the object lock, then refreshes only the views whose inputs fall
 * under the set bits. Bit 0x1 is the user info field, 0x2 the new-follow flag, 0x4 the top
 * background URL, 0x8 the view model itself and 0x10 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.UserInfoModel;
import com.galdara.zsd.ui.lifemain.lifedynamic.LifeDynamicViewModel;
import com.galdara.zsd.view.VerticalMarqueeLayout;

public class LifeDynamicBinding extends LifeDynamicBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have ids but no bound values to slots 11 through 15 of the
     * bindings array; slots 0 to 10 hold the bound views kept below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_view, 11);
        sViewsWithIds.put(R.id.popup_anchor, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.dynamic_category_button, 14);
        sViewsWithIds.put(R.id.dynamic_view_pager, 15);
    }

    private final FrameLayout mboundView0;
    private final ImageView mboundView10;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    private final ShadowLayout mboundView4;
    private final ShadowLayout mboundView5;
    private final ShadowLayout mboundView6;
    private final ShadowLayout mboundView7;
    private final ImageView mboundView8;
    private final ShadowLayout mboundView9;
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1;

    public LifeDynamicBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, one slot per mapped view, indices 0 to 15.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LifeDynamicBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching registration slots
        // 0, 1 and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
                , (ViewPager2) bindings[15]
                , (VerticalMarqueeLayout) bindings[11]
                , (ImageView) bindings[14]
                , (TabLayout) bindings[13]
                , (LinearLayout) bindings[12]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the view's tag now that the view has been found and stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);

        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (ShadowLayout) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView5 = (ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);

        this.mboundView6 = (ShadowLayout) bindings[6];
        this.mboundView6.setTag(null);

        this.mboundView7 = (ShadowLayout) bindings[7];
        this.mboundView7.setTag(null);

        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);

        this.mboundView9 = (ShadowLayout) bindings[9];
        this.mboundView9.setTag(null);

        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a change reported while this pass runs
        // sets fresh bits that the next pass picks up instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LifeDynamicViewModel viewModel = this.viewModel;
        BindingCommand imageClickCommand = null;
        BindingCommand iconClickCommand = null;
        BindingCommand firstCardClickCommand = null;
        BindingCommand secondCardClickCommand = null;
        String avatarUrl = null;
        int defaultAvatar = 0;
        int newFansVisibility = View.VISIBLE;
        String bgImgUrl = null;

        // 0x1f covers all five bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 is the view model bit or a full invalidation; the commands are plain fields, so
            // they are re-read only when the model is replaced or everything is invalidated. With
            // a null view model the commands stay null and the click bindings below receive null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                imageClickCommand = viewModel.userDynamicCommand;
                iconClickCommand = viewModel.noticeCommand;
                firstCardClickCommand = viewModel.searchCommand;
                secondCardClickCommand = viewModel.publishCommand;
            }
            // Example: a userInfo change sets 0x1, and 0x1 & 0x19 is nonzero, so the avatar is
            // recomputed; a topBgUrl change sets 0x4, which misses 0x19 and skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<UserInfoModel> viewModelUserInfo = null;
                if (viewModel != null) {
                    viewModelUserInfo = viewModel.userInfo;
                }
                // Registers the field in slot 0, so its later changes reach case 0 of
                // onFieldChange.
                updateRegistration(0, viewModelUserInfo);
                UserInfoModel userInfo = null;
                if (viewModelUserInfo != null) {
                    userInfo = viewModelUserInfo.get();
                }
                // With no user info, gender stays 0 and avatar stays null, and both still go to
                // the helpers: getDefaultAvatar is called with 0 and getIconUrl with null.
                int gender = 0;
                String avatar = null;
                if (userInfo != null) {
                    gender = userInfo.getGender();
                    avatar = userInfo.getAvatar();
                }
                defaultAvatar = ImageUrlUtils.getDefaultAvatar(gender);
                avatarUrl = ImageUrlUtils.getIconUrl(avatar);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Boolean> viewModelHasNewFans = null;
                if (viewModel != null) {
                    viewModelHasNewFans = viewModel.newFollow;
                }
                updateRegistration(1, viewModelHasNewFans);
                // safeUnbox turns a null Boolean into false, so a missing flag or missing view
                // model hides the badge.
                boolean hasNewFans = ViewDataBinding.safeUnbox(viewModelHasNewFans != null ? viewModelHasNewFans.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= hasNewFans ? 64L : 32L;
                }
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                newFansVisibility = hasNewFans ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelBgImg = null;
                if (viewModel != null) {
                    viewModelBgImg = viewModel.topBgUrl;
                }
                updateRegistration(2, viewModelBgImg);
                // The raw background value goes through getIconUrl before use, the same conversion
                // applied to the avatar.
                bgImgUrl = ImageUrlUtils.getIconUrl(viewModelBgImg != null ? viewModelBgImg.get() : null);
            }
        }
        // The view updates reuse the masks of the reads above, so each view is touched only when a
        // value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapters.setImgUrl(this.mboundView1, bgImgUrl, R.drawable.bg_life_dynamic_top);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Views 2 and 3 share the user-dynamic command, 4 and 5 the search command, 6 and 7
            // the publish command, and view 10 gets the notice command.
            ClickBindingAdapter.onClickCommand(this.mboundView10, iconClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView2, imageClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView3, imageClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView4, firstCardClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView5, firstCardClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView6, secondCardClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView7, secondCardClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapters.setImgUrl(this.mboundView8, avatarUrl, defaultAvatar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView9.setVisibility(newFansVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough: every mask in executeBindings includes it, so the next pass
            // recomputes every value.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 user info, 1 new-follow flag, 2
        // top background URL; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserInfo((ObservableField<UserInfoModel>) object
                        , fieldId);
            case 1:
                return onChangeViewModelHasNewFans((ObservableField<Boolean>) object
                        , fieldId);
            case 2:
                return onChangeViewModelBgImg((ObservableField<String>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBgImg(ObservableField<String> viewModelBgImg, int fieldId) {
        // fieldId 0 means the field's whole value changed; only then is the matching bit set and
        // true returned to report that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserInfo(ObservableField<UserInfoModel> viewModelUserInfo,
                                              int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasNewFans(ObservableField<Boolean> viewModelHasNewFans,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the same property id passed to notifyPropertyChanged in setViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((LifeDynamicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LifeDynamicViewModel viewModel) {
        // Stores the model before setting 0x8, so the next pass reads the new model's commands and
        // fields and registers its observable fields.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
