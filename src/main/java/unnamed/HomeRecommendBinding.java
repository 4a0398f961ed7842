/*
 * Binds a home recommendation card to a RecommendItemViewModel: a title, a banner image and up to
 * three buttons taken from the entity's buttons list. Changes to the entity field, a new view
 * model or invalidateAll set bits in dirtyFlags. executeBindings then turns the button count into
 * extra per-button bits. Those bits decide which list indexes are read, which layouts are shown
 * and where a placeholder string resource replaces a missing name or icon. Click commands are
 * attached only when the view model itself changes or everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.ui.main.home.RecommendItemViewModel;

import java.util.ArrayList;

public class HomeRecommendBinding extends HomeRecommendBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout avatarLayout;
    @NonNull
    private final TextView titleOneView;
    @NonNull
    private final LinearLayout buttonTwoLayout;
    @NonNull
    private final ImageView buttonTwoIcon;
    @NonNull
    private final TextView buttonTwoTitle;
    @NonNull
    private final ImageView bannerIcon;
    @NonNull
    private final LinearLayout buttonOneLayout;
    @NonNull
    private final LinearLayout buttonThreeLayout;
    @NonNull
    private final ImageView buttonThreeIcon;
    @NonNull
    private final TextView buttonThreeTitle;
    @NonNull
    private final LinearLayout buttonFourLayout;
    @NonNull
    private final ImageView buttonFourIcon;
    @NonNull
    private final TextView buttonFourTitle;
    /**
     * Bit 1 marks the entity field, 2 a new view model and 4 a full invalidation. executeBindings
     * adds the higher bits in its local copy only, from the button count.
     */
    private long dirtyFlags = -1L;

    public HomeRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen views are collected, and the private constructor casts them by their fixed
        // array indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    static {
        // The layout has no includes, and no views are looked up by id outside the binding array.
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Bit 1 alone lies outside the 6 mask, so an entity change refreshes text, images and
     * visibility but not the click commands.
     */
    private boolean onChangeViewModelEntity(ObservableField<HomeIndexModel.RecommendsBean> ViewModelEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this layout's own bits count, as there are no includes.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies in both the 7 and the 6 masks, so the next pass rebinds content and click
            // commands.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive during binding
            // wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RecommendItemViewModel viewModel = this.viewModel;
        // Any of bits 1, 2 or 4 means the entity must be read again and every content view
        // rebound.
        long entityDirtyFlags = dirtyFlags & 7L;
        int buttonCount = 0;
        BindingCommand bannerClickCommand;
        BindingCommand thirdButtonClickCommand;
        BindingCommand firstButtonClickCommand;
        BindingCommand secondButtonClickCommand;
        String entityName;
        ArrayList<HomeIndexModel.RecommendsBean.ButtonsBean> buttonsList;
        boolean hasButtonThree;
        boolean hasButtonTwo;
        boolean hasButtonOne;
        int buttonOneLayoutVisibility;
        int buttonTwoLayoutVisibility;
        int buttonFourLayoutVisibility;
        String bannerIconUrl;
        if (entityDirtyFlags != 0L) {
            // The commands are read only for bits 2 or 4; with only bit 1 they stay null, and the
            // click block below is skipped.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                bannerClickCommand = viewModel.bannerClickCommand;
                thirdButtonClickCommand = viewModel.thirdButtonClickCommand;
                firstButtonClickCommand = viewModel.firstButtonClickCommand;
                secondButtonClickCommand = viewModel.secondButtonClickCommand;
            } else {
                secondButtonClickCommand = null;
                thirdButtonClickCommand = null;
                firstButtonClickCommand = null;
                bannerClickCommand = null;
            }

            ObservableField<HomeIndexModel.RecommendsBean> ViewModelEntity;
            if (viewModel != null) {
                ViewModelEntity = viewModel.entity;
            } else {
                ViewModelEntity = null;
            }

            // Registers slot 0 on the current entity field, so later sets on that field come back
            // through onFieldChange case 0.
            this.updateRegistration(0, ViewModelEntity);
            HomeIndexModel.RecommendsBean entity;
            if (ViewModelEntity != null) {
                entity = ViewModelEntity.get();
            } else {
                entity = null;
            }

            String bannerUrl;
            if (entity != null) {
                entityName = entity.getName();
                bannerUrl = entity.getBannerUrl();
                buttonsList = entity.getButtons();
            } else {
                buttonsList = null;
                entityName = null;
                bannerUrl = null;
            }

            // The banner URL goes through IconUrlHelper even when it is null.
            bannerIconUrl = IconUrlHelper.getIconUrl(bannerUrl);
            if (buttonsList != null) {
                buttonCount = buttonsList.size();
            }

            // Example: two buttons give count 2, so hasButtonThree is false and hasButtonTwo and
            // hasButtonOne are true. A null list leaves count 0, and all three are false.
            hasButtonThree = buttonCount > 2;
            hasButtonTwo = buttonCount > 1;
            hasButtonOne = buttonCount > 0;
            // Each count check adds one bit group for its true or false case. More than two adds
            // 16/1024/65536, otherwise 8/512/32768. More than one adds 64/16384/1048576, otherwise
            // 32/8192/524288. More than zero adds 256/4096/262144, otherwise 128/2048/131072.
            if (entityDirtyFlags != 0L) {
                if (hasButtonThree) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 32768L;
                }
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (hasButtonTwo) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 16384L;
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 524288L;
                }
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (hasButtonOne) {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 131072L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE. The buttonTwo layout follows the third-button
            // check and the buttonFour layout the second.
            buttonTwoLayoutVisibility = hasButtonThree ? 0 : 8;
            buttonFourLayoutVisibility = hasButtonTwo ? 0 : 8;
            buttonOneLayoutVisibility = hasButtonOne ? 0 : 8;
        } else {
            // With no entity bits, these values are never applied, because the apply block below
            // also needs the 7 mask.
            buttonsList = null;
            secondButtonClickCommand = null;
            entityName = null;
            buttonOneLayoutVisibility = 0;
            buttonTwoLayoutVisibility = 0;
            thirdButtonClickCommand = null;
            firstButtonClickCommand = null;
            hasButtonOne = false;
            bannerClickCommand = null;
            hasButtonThree = false;
            hasButtonTwo = false;
            bannerIconUrl = null;
            buttonFourLayoutVisibility = 0;
        }

        // Button at index 2
        String thirdButtonName;
        String thirdButtonIconUrl;
        // 1040 is 16|1024, which is set only when the count is above two, so get(2) is reached
        // only with at least three buttons.
        if ((dirtyFlags & 1040L) != 0L) {
            HomeIndexModel.RecommendsBean.ButtonsBean thirdButton;
            if (buttonsList != null) {
                thirdButton = buttonsList.get(2);
            } else {
                thirdButton = null;
            }

            if ((dirtyFlags & 16L) != 0L && thirdButton != null) {
                thirdButtonName = thirdButton.getName();
            } else {
                thirdButtonName = null;
            }

            if ((dirtyFlags & 1024L) != 0L) {
                thirdButtonIconUrl = IconUrlHelper.getIconUrl(thirdButton != null ? thirdButton.getIconUrl() : null);
            } else {
                thirdButtonIconUrl = null;
            }
        } else {
            thirdButtonIconUrl = null;
            thirdButtonName = null;
        }

        // Button at index 1
        String secondButtonIconUrl;
        String secondButtonName;
        // 1048640 is 64|1048576, which is set only when the count is above one, so get(1) stays in
        // range.
        if ((dirtyFlags & 1048640L) != 0L) {
            HomeIndexModel.RecommendsBean.ButtonsBean secondButton;
            if (buttonsList != null) {
                secondButton = buttonsList.get(1);
            } else {
                secondButton = null;
            }

            if ((dirtyFlags & 64L) != 0L && secondButton != null) {
                secondButtonName = secondButton.getName();
            } else {
                secondButtonName = null;
            }

            if ((dirtyFlags & 1048576L) != 0L) {
                secondButtonIconUrl = IconUrlHelper.getIconUrl(secondButton != null ? secondButton.getIconUrl() : null);
            } else {
                secondButtonIconUrl = null;
            }
        } else {
            secondButtonIconUrl = null;
            secondButtonName = null;
        }

        // Button at index 0
        String firstButtonIconUrl;
        String firstButtonName;
        // 262400 is 256|262144, which is set only when the count is above zero, so get(0) is never
        // called on an empty list.
        if ((dirtyFlags & 262400L) != 0L) {
            HomeIndexModel.RecommendsBean.ButtonsBean firstButton;
            if (buttonsList != null) {
                firstButton = buttonsList.get(0);
            } else {
                firstButton = null;
            }

            if ((256L & dirtyFlags) != 0L && firstButton != null) {
                firstButtonName = firstButton.getName();
            } else {
                firstButtonName = null;
            }

            if ((dirtyFlags & 262144L) != 0L) {
                firstButtonIconUrl = IconUrlHelper.getIconUrl(firstButton != null ? firstButton.getIconUrl() : null);
            } else {
                firstButtonIconUrl = null;
            }
        } else {
            firstButtonIconUrl = null;
            firstButtonName = null;
        }

        // Missing buttons fall back to a placeholder string resource
        long bindingDirtyFlags = dirtyFlags & 7L;
        String secondButtonIcon;
        String firstButtonIcon;
        if (bindingDirtyFlags != 0L) {
            // Example with two buttons: the index-2 block was skipped, so the buttonTwo title and
            // icon get the placeholder string, while indexes 0 and 1 keep their real values.
            if (!hasButtonThree) {
                thirdButtonName = this.buttonTwoTitle.getResources().getString(2131755061);
            }

            if (!hasButtonTwo) {
                secondButtonName = this.buttonFourTitle.getResources().getString(2131755061);
            }

            if (!hasButtonOne) {
                firstButtonName = this.buttonThreeTitle.getResources().getString(2131755061);
            }

            if (!hasButtonThree) {
                thirdButtonIconUrl = this.buttonTwoIcon.getResources().getString(2131755061);
            }

            firstButtonIcon = !hasButtonOne ? this.buttonThreeIcon.getResources().getString(2131755061) : firstButtonIconUrl;
            secondButtonIcon = hasButtonTwo ? secondButtonIconUrl : this.buttonFourIcon.getResources().getString(2131755061);
        } else {
            thirdButtonName = null;
            firstButtonIcon = null;
            firstButtonName = null;
            thirdButtonIconUrl = null;
            secondButtonIcon = null;
            secondButtonName = null;
        }

        // Content is written on any of bits 1, 2 or 4. The index-2 button drives the buttonTwo
        // views, index 1 the buttonFour views and index 0 the buttonThree views, and each image
        // view has its own fixed resource id.
        if (bindingDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleOneView, entityName);
            this.buttonTwoLayout.setVisibility(buttonTwoLayoutVisibility);
            ViewBindingAdapters.setImgUrl(this.buttonTwoIcon, thirdButtonIconUrl, 2131230952);
            TextViewBindingAdapter.setText(this.buttonTwoTitle, thirdButtonName);
            ViewBindingAdapters.setImgUrl(this.bannerIcon, bannerIconUrl, 2131231086);
            this.buttonOneLayout.setVisibility(buttonOneLayoutVisibility);
            // buttonOneLayout and buttonThreeLayout share the first-button visibility.
            this.buttonThreeLayout.setVisibility(buttonOneLayoutVisibility);
            ViewBindingAdapters.setImgUrl(this.buttonThreeIcon, firstButtonIcon, 2131230953);
            TextViewBindingAdapter.setText(this.buttonThreeTitle, firstButtonName);
            this.buttonFourLayout.setVisibility(buttonFourLayoutVisibility);
            ViewBindingAdapters.setImgUrl(this.buttonFourIcon, secondButtonIcon, 2131230954);
            TextViewBindingAdapter.setText(this.buttonFourTitle, secondButtonName);
        }

        // Click commands are reattached only for a new view model or a full invalidation.
        if ((6L & dirtyFlags) != 0L) {
            ClickBindingAdapter.onClickCommand(this.buttonTwoLayout, thirdButtonClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.bannerIcon, bannerClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.buttonThreeLayout, firstButtonClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.buttonFourLayout, secondButtonClickCommand, false);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelEntity((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts; any other id returns false.
        if (3 == variableId) {
            this.setViewModel((RecommendItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 2 makes the next pass reread both the entity and the commands. Variable id 3 is
        // notified before the rebind is scheduled.
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    private HomeRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, the entity field. The array indexes do not follow
        // field order: the buttonTwo views sit at 10 to 12. invalidateAll schedules the first full
        // bind.
        super(bindingComponent, root, 1);
        this.avatarLayout = (LinearLayout) bindings[0];
        this.avatarLayout.setTag(null);
        this.titleOneView = (TextView) bindings[1];
        this.titleOneView.setTag(null);
        this.buttonTwoLayout = (LinearLayout) bindings[10];
        this.buttonTwoLayout.setTag(null);
        this.buttonTwoIcon = (ImageView) bindings[11];
        this.buttonTwoIcon.setTag(null);
        this.buttonTwoTitle = (TextView) bindings[12];
        this.buttonTwoTitle.setTag(null);
        this.bannerIcon = (ImageView) bindings[2];
        this.bannerIcon.setTag(null);
        this.buttonOneLayout = (LinearLayout) bindings[3];
        this.buttonOneLayout.setTag(null);
        this.buttonThreeLayout = (LinearLayout) bindings[4];
        this.buttonThreeLayout.setTag(null);
        this.buttonThreeIcon = (ImageView) bindings[5];
        this.buttonThreeIcon.setTag(null);
        this.buttonThreeTitle = (TextView) bindings[6];
        this.buttonThreeTitle.setTag(null);
        this.buttonFourLayout = (LinearLayout) bindings[7];
        this.buttonFourLayout.setTag(null);
        this.buttonFourIcon = (ImageView) bindings[8];
        this.buttonFourIcon.setTag(null);
        this.buttonFourTitle = (TextView) bindings[9];
        this.buttonFourTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
