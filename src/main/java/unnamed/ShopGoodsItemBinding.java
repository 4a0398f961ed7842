/*
 * Data-binding class for a goods row that shows a logo, count, name, slogan and price, a selection
 * badge box, and add-to-cart and buy buttons, driven by a LiveGoodsItemViewModel. Field changes
 * reach onFieldChange and set bit 1 (selected) or 2 (goods) in mDirtyFlags; setViewModel sets 4
 * and invalidateAll sets 8. executeBindings snapshots and clears the flags, recomputes only the
 * values whose masks match, and pushes them into the views. The commands are wired to the root row
 * and to the two ShadowLayout buttons.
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
import com.galdara.zsd.model.LiveGoodsModel;

public class ShopGoodsItemBinding extends ItemLiveGoodslistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final ImageView mIcon;
    @NonNull
    private final TextView mCount;
    @NonNull
    private final ShadowLayout mBadgeBox;
    @NonNull
    private final TextView mName;
    @NonNull
    private final TextView mSlogan;
    @NonNull
    private final TextView mPrice;
    @NonNull
    private final ShadowLayout mShadowAdd;
    @NonNull
    private final ShadowLayout mShadowBuy;
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with bit 8, which every
     * mask below includes.
     */
    private long mDirtyFlags = -1L;

    public ShopGoodsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one per view from the root to the buy button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShopGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields, local ids 0 (selected) and 1 (goods).
        super(bindingComponent, root, 2);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIcon = (ImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mCount = (TextView) bindings[2];
        this.mCount.setTag(null);
        this.mBadgeBox = (ShadowLayout) bindings[3];
        this.mBadgeBox.setTag(null);
        this.mName = (TextView) bindings[4];
        this.mName.setTag(null);
        this.mSlogan = (TextView) bindings[5];
        this.mSlogan.setTag(null);
        this.mPrice = (TextView) bindings[6];
        this.mPrice.setTag(null);
        this.mShadowAdd = (ShadowLayout) bindings[7];
        this.mShadowAdd.setTag(null);
        this.mShadowBuy = (ShadowLayout) bindings[8];
        this.mShadowBuy.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the indexes given to updateRegistration in executeBindings.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelCurrentShowGoods((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelEntity((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCurrentShowGoods(ObservableField<Boolean> ViewModelCurrentShowGoods, int fieldId) {
        // Only fieldId 0, a change of the whole value, dirties the binding and asks for a rebind;
        // other property ids are ignored.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<LiveGoodsModel> ViewModelEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a change made during binding marks a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LiveGoodsItemViewModel viewModel = this.viewModel;
        int selectedVisibility;
        String iconUrl;
        BindingCommand addToCartCommand;
        String merchandisName;
        String advertisingSlogan;
        String merchandisPrice;
        BindingCommand openH5Command;
        String merchandisCount;
        // 15 covers bits 1, 2, 4 and 8; if none is set, every value keeps its default.
        if ((dirtyFlags & 15L) != 0L) {
            // 13 = 1 + 4 + 8: the selected state is reread on its own change, a new view model or
            // a full refresh. Example: selected true shows the badge box; false or null (safeUnbox
            // gives false) hides it with GONE.
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField<Boolean> currentShowGoods = null;
                if (viewModel != null) {
                    currentShowGoods = viewModel.selected;
                }

                this.updateRegistration(0, currentShowGoods);
                boolean selected = ViewDataBinding.safeUnbox(currentShowGoods != null ? currentShowGoods.get() : null);
                if ((dirtyFlags & 13L) != 0L) {
                    dirtyFlags |= selected ? 32L : 16L;
                }

                selectedVisibility = selected ? View.VISIBLE : View.GONE;
            } else {
                selectedVisibility = View.VISIBLE;
            }

            // 14 = 2 + 4 + 8: the goods texts and logo are reread together, so any goods change
            // refreshes all five views at once.
            if ((dirtyFlags & 14L) != 0L) {
                ObservableField<LiveGoodsModel> goods = null;
                if (viewModel != null) {
                    goods = viewModel.goods;
                }

                this.updateRegistration(1, goods);
                LiveGoodsModel model = null;
                if (goods != null) {
                    model = goods.get();
                }

                String merchandisLogo;
                // A null model leaves every text null, and the logo URL is still passed through
                // ImageUrlUtils as null.
                if (model != null) {
                    merchandisName = model.getMerchandisName();
                    advertisingSlogan = model.getAdvertisingSlogan();
                    merchandisCount = model.getMerchandisCount();
                    merchandisPrice = model.getMerchandisPrice();
                    merchandisLogo = model.getLogo();
                } else {
                    merchandisLogo = null;
                    merchandisName = null;
                    advertisingSlogan = null;
                    merchandisCount = null;
                    merchandisPrice = null;
                }

                iconUrl = ImageUrlUtils.getIconUrl(merchandisLogo);
            } else {
                iconUrl = null;
                merchandisName = null;
                advertisingSlogan = null;
                merchandisCount = null;
                merchandisPrice = null;
            }

            // 12 = 4 + 8: the commands are plain fields, reread only on a new view model or a full
            // refresh, never on field changes.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                openH5Command = viewModel.openH5Command;
                addToCartCommand = viewModel.addToCartCommand;
            } else {
                addToCartCommand = null;
                openH5Command = null;
            }
        } else {
            addToCartCommand = null;
            selectedVisibility = View.VISIBLE;
            iconUrl = null;
            merchandisCount = null;
            merchandisName = null;
            openH5Command = null;
            advertisingSlogan = null;
            merchandisPrice = null;
        }

        if ((dirtyFlags & 12L) != 0L) {
            // The same openH5Command handles taps on the whole row and on the buy button; the add
            // button gets addToCartCommand.
            ClickBindingAdapter.onClickCommand(this.mRoot, openH5Command, false);
            ClickBindingAdapter.onClickCommand(this.mShadowAdd, addToCartCommand, false);
            ClickBindingAdapter.onClickCommand(this.mShadowBuy, openH5Command, false);
        }

        if ((dirtyFlags & 14L) != 0L) {
            ViewBindingAdapters.setImgUrl(this.mIcon, iconUrl, R.drawable.icon_image_placeholder);
            TextViewBindingAdapter.setText(this.mCount, merchandisCount);
            TextViewBindingAdapter.setText(this.mName, merchandisName);
            TextViewBindingAdapter.setText(this.mSlogan, advertisingSlogan);
            TextViewBindingAdapter.setText(this.mPrice, merchandisPrice);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // Written only when one of the selection bits is dirty, so goods-only changes leave
            // the box untouched.
            this.mBadgeBox.setVisibility(selectedVisibility);
        }

    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value other than a LiveGoodsItemViewModel passed under BR.viewModel fails at the cast
        // with ClassCastException.
        if (BR.viewModel == variableId) {
            this.setViewModel((LiveGoodsItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable LiveGoodsItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 4 makes the next executeBindings reread selected, goods and both commands.
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        // BR.viewModel is the view model's variable id, the same one setVariable accepts.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
