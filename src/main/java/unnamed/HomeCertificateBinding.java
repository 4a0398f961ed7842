/*
 * Binds one licence card layout to an ElicenceItemViewModel with Android data binding. mDirtyFlags
 * records what changed: bit 1 the licence field, 2 the login field, 4 a new view model, 8 a full
 * refresh. setViewModel and invalidateAll set their bit and request a rebind, and the field
 * callbacks set theirs and return true so the base class schedules one. executeBindings snapshots
 * and clears the flags under the object lock, derives texts, visibilities and click commands from
 * the current bean, and writes only the view groups whose masks are dirty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.ui.main.home.ElicenceItemViewModel;

public class HomeCertificateBinding extends HomeCertificateBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final ImageView iconImage;
    private final LinearLayout statusLayout;
    private final TextView nameText;
    private final TextView actionText;
    private final ImageView cardImage;
    private final ShadowLayout shadowCard;
    private final LinearLayout bindLayout;
    private final TextView orgNameText;
    private final TextView nameLabel;
    private final LinearLayout unbindLayout;
    private final TextView cardNumberText;
    private final TextView actionButton;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8 before
     * the first bind.
     */
    private long mDirtyFlags = -1;

    public HomeCertificateBinding(DataBindingComponent bindingComponent, View view) {
        // 13 is the number of bound views, matching bindings indices 0–12 read by the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Registration id 0 (the licence field); fieldId 0 is the whole-object change, any other id is
     * ignored and returns false so no rebind follows.
     */
    private boolean onChangeViewModelEntity(ObservableField<HomeIndexModel.ElicencesBean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Registration id 1; sets bit 2 so only the login-dependent rows are refreshed.
     */
    private boolean onChangeViewModelViewModelAlreadyLogin(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone falls inside every mask used in
            // executeBindings, so all groups are rewritten.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a change arriving mid-bind sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ElicenceItemViewModel elicenceItemViewModel = this.viewModel;
        int bindStatus = 0;
        int isBound;
        HomeIndexModel.ElicencesBean elicencesBean;
        String imgUrl;
        int emptyNameVisibility;
        int nameVisibility;
        BindingCommand imageClickCommand;
        BindingCommand textClickCommand;
        BindingCommand cardClickCommand;
        int statusVisibility;
        BindingCommand buttonClickCommand;
        String name;
        String orgName;
        int unbindVisibility;
        int actionVisibility;
        // 15 covers all four change sources; with none set every value falls to the defaults in
        // the else branch and no view is touched.
        if ((dirtyFlags & 15) != 0) {
            long loginDirtyFlags = dirtyFlags & 14;
            // Assume bound with the action button hidden until the bean's bindStatus says
            // otherwise.
            isBound = 1;
            actionVisibility = View.GONE;
            if (loginDirtyFlags != 0) {
                // HomeViewModel keeps no login flag: read as not logged in.
                ObservableField<Boolean> alreadyLoginField = null;
                // Id 1 must match case 1 in onFieldChange.
                updateRegistration(1, alreadyLoginField);
                // safeUnbox turns null into false, so alreadyLogin is false here and the status
                // row becomes VISIBLE while the unbind row becomes GONE.
                boolean alreadyLogin = ViewDataBinding.safeUnbox(alreadyLoginField != null ? alreadyLoginField.get() : null);
                if (loginDirtyFlags != 0) {
                    dirtyFlags = alreadyLogin ? dirtyFlags | 512 | 2048 : dirtyFlags | 256 | 1024;
                }
                statusVisibility = alreadyLogin ? View.GONE : View.VISIBLE;
                unbindVisibility = alreadyLogin ? View.VISIBLE : View.GONE;
            } else {
                statusVisibility = View.VISIBLE;
                unbindVisibility = View.VISIBLE;
            }
            long entityDirtyFlags = dirtyFlags & 13;
            if (entityDirtyFlags != 0) {
                // Either the view model or its elicence field may be null; both read as no bean.
                ObservableField<HomeIndexModel.ElicencesBean> entity = elicenceItemViewModel != null ? elicenceItemViewModel.elicence : null;
                // Id 0 must match case 0 in onFieldChange.
                updateRegistration(0, entity);
                elicencesBean = entity != null ? entity.get() : null;
                if (elicencesBean != null) {
                    imgUrl = elicencesBean.getImgUrl();
                    name = elicencesBean.getName();
                    orgName = elicencesBean.getOrgName();
                    bindStatus = elicencesBean.getBindStatus();
                } else {
                    imgUrl = null;
                    name = null;
                    orgName = null;
                }
                // isEmpty is true for both null and "", so a missing bean also takes the
                // empty-name layout.
                boolean hasNoName = TextUtils.isEmpty(name);
                // Only bindStatus exactly 1 counts as bound; 0, 2 or any other value shows the
                // action button.
                if (bindStatus != 1) {
                    isBound = 0;
                }
                if (entityDirtyFlags != 0) {
                    dirtyFlags = hasNoName ? dirtyFlags | 32 | 128 : dirtyFlags | 16 | 64;
                }
                if ((dirtyFlags & 13) != 0) {
                    // Bit 8192 marks a bound licence and gates the card-number read below.
                    dirtyFlags = isBound != 0 ? dirtyFlags | 8192 | 32768 : dirtyFlags | 4096 | 16384;
                }
                // Empty name: the card image and shadow card show while the icon and bind layout
                // hide; a name reverses this.
                emptyNameVisibility = hasNoName ? View.VISIBLE : View.GONE;
                nameVisibility = hasNoName ? View.GONE : View.VISIBLE;
                if (isBound == 0) {
                    actionVisibility = View.VISIBLE;
                }
            } else {
                elicencesBean = null;
                imgUrl = null;
                name = null;
                orgName = null;
                emptyNameVisibility = View.VISIBLE;
                isBound = 0;
                nameVisibility = View.VISIBLE;
                actionVisibility = View.VISIBLE;
            }
            // Commands are read only when the view model was set or everything was invalidated; a
            // licence change alone keeps the previous listeners.
            if ((dirtyFlags & 12) != 0 && elicenceItemViewModel != null) {
                buttonClickCommand = elicenceItemViewModel.eCardCommand;
                imageClickCommand = elicenceItemViewModel.eCardRetryCommand;
                textClickCommand = elicenceItemViewModel.loginCommand;
                cardClickCommand = elicenceItemViewModel.cardClickCommand;
            } else {
                cardClickCommand = null;
                imageClickCommand = null;
                textClickCommand = null;
                buttonClickCommand = null;
            }
        } else {
            cardClickCommand = null;
            name = null;
            orgName = null;
            elicencesBean = null;
            imgUrl = null;
            imageClickCommand = null;
            textClickCommand = null;
            buttonClickCommand = null;
            actionVisibility = View.VISIBLE;
            emptyNameVisibility = View.VISIBLE;
            isBound = 0;
            nameVisibility = View.VISIBLE;
            unbindVisibility = View.VISIBLE;
            statusVisibility = View.VISIBLE;
        }
        // Example: bean with bindStatus 1 and card number "123" gives isBound 1, bit 8192 set, so
        // cardNumberText shows "123"; with bindStatus 0 the number is not read and the name is
        // shown instead.
        String cardNumber = (dirtyFlags & 8192) != 0 && elicencesBean != null ? elicencesBean.getCardNumber() : null;
        long entityDirtyFlags = dirtyFlags & 13;
        // bound licences show the card number, others the name
        String displayName = entityDirtyFlags != 0 ? isBound != 0 ? cardNumber : name : null;
        if (entityDirtyFlags != 0) {
            this.iconImage.setVisibility(nameVisibility);
            ViewBindingAdapters.setImgUrl(this.iconImage, imgUrl, R.drawable.ic_licence_default);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.cardImage.setVisibility(emptyNameVisibility);
            this.shadowCard.setVisibility(emptyNameVisibility);
            this.bindLayout.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.orgNameText, orgName);
            TextViewBindingAdapter.setText(this.nameLabel, name);
            TextViewBindingAdapter.setText(this.cardNumberText, displayName);
            this.actionButton.setVisibility(actionVisibility);
        }
        // Mask 12 (view model or full refresh) is the same condition under which the commands were
        // read.
        if ((dirtyFlags & 12) != 0) {
            ClickBindingAdapter.onClickCommand(this.iconImage, imageClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.actionText, textClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.shadowCard, cardClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.actionButton, buttonClickCommand, false);
        }
        // Mask 14 means the login field, view model or full refresh changed.
        if ((dirtyFlags & 14) != 0) {
            this.statusLayout.setVisibility(statusVisibility);
            this.unbindLayout.setVisibility(unbindVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration id given to updateRegistration; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelViewModelAlreadyLogin((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.viewModel is the view model; any other id is rejected with false.
        if (BR.viewModel == variableId) {
            // A value of any other type throws ClassCastException here.
            setViewModel((ElicenceItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ElicenceItemViewModel elicenceItemViewModel) {
        this.viewModel = elicenceItemViewModel;
        synchronized (this) {
            // Bit 4 falls inside every mask, so a new view model refreshes texts, commands and
            // login rows.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private HomeCertificateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 2 is the number of observable registrations, ids 0 and 1.
        super(bindingComponent, view, 2);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clearing each tag removes the binding marker placed by the layout, so the views carry no
        // stale tag.
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.iconImage = imageView;
        imageView.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[10];
        this.statusLayout = linearLayout2;
        linearLayout2.setTag(null);
        TextView textView = (TextView) bindings[11];
        this.nameText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[12];
        this.actionText = textView2;
        textView2.setTag(null);
        ImageView imageView2 = (ImageView) bindings[2];
        this.cardImage = imageView2;
        imageView2.setTag(null);
        ShadowLayout shadowLayout = (ShadowLayout) bindings[3];
        this.shadowCard = shadowLayout;
        shadowLayout.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) bindings[4];
        this.bindLayout = linearLayout3;
        linearLayout3.setTag(null);
        TextView textView3 = (TextView) bindings[5];
        this.orgNameText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[6];
        this.nameLabel = textView4;
        textView4.setTag(null);
        LinearLayout linearLayout4 = (LinearLayout) bindings[7];
        this.unbindLayout = linearLayout4;
        linearLayout4.setTag(null);
        TextView textView5 = (TextView) bindings[8];
        this.cardNumberText = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) bindings[9];
        this.actionButton = textView6;
        textView6.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }
}
