/*
 * Binds an ElicenceItemViewModel to a profile header: an avatar image, a settings icon, title and
 * card texts, and several containers whose visibility follows login state, name, bind status and
 * card number. The bean field (local id 0) sets bit 1, the login field (local id 1) sets bit 2,
 * setViewModel sets bit 4 and invalidateAll sets bit 8. executeBindings clears these under the
 * lock, derives View visibility codes (0 visible, 4 invisible, 8 gone) and an avatar url, and
 * writes only the views whose mask was hit.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.ui.lifemain.lifemine.LifeMineViewModel;

public class MineHeaderBinding extends MineBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is the bean field, 2 the login field, 4 a new view model and 8 a full refresh; the
     * starting -1 becomes 8 through the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ImageView avatarView;
    private final TextView cardNumberText;
    private final TextView certTitleText;
    private final LinearLayout certContainer;
    private final LinearLayout nameContainer;
    private final TextView nameText;
    private final LinearLayout rootLayout;
    private final ImageView settingsIcon;
    private final LinearLayout statusContainer;


    public MineHeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private MineHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {

        // Two local observable ids are used: 0 for the bean field and 1 for the login field.
        super(bindingComponent, view, 2);

        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);

        this.avatarView = (ImageView) objArr[1];
        this.avatarView.setTag(null);

        this.settingsIcon = (ImageView) objArr[2];
        this.settingsIcon.setTag(null);

        this.certContainer = (LinearLayout) objArr[3];
        this.certContainer.setTag(null);

        this.certTitleText = (TextView) objArr[4];
        this.certTitleText.setTag(null);

        this.nameContainer = (LinearLayout) objArr[5];
        this.nameContainer.setTag(null);

        this.nameText = (TextView) objArr[6];
        this.nameText.setTag(null);

        this.cardNumberText = (TextView) objArr[7];
        this.cardNumberText.setTag(null);

        this.statusContainer = (LinearLayout) objArr[8];
        this.statusContainer.setTag(null);

        setRootTag(view);
        invalidateAll();
    }


    private boolean onChangeViewModelEntity(ObservableField<HomeIndexModel.ElicencesBean> observableField, int i) {


        if (i != 0) {
            return false;

        }
        synchronized (this) {

            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles local id 1; a whole-object change of the login flag marks bit 2.
     */
    private boolean onChangeViewModelViewModelAlreadyLogin(ObservableField<Boolean> observableField, int i) {


        if (i != 0) {
            return false;
        }
        synchronized (this) {

            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        HomeIndexModel.ElicencesBean elicencesBean;
        String str2;
        String name;
        boolean z;
        boolean z2;
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        BindingCommand bindingCommand;
        BindingCommand bindingCommand2;
        synchronized (this) {

            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ElicenceItemViewModel elicenceItemViewModel2 = this.mViewModel;
        if ((15 & j) != 0) {


            // Mask 14 (bits 2, 4, 8) reaches the login field through getViewModel() and
            // re-registers it under id 1.
            if ((14 & j) != 0) {

                LifeMineViewModel lifeMineViewModel;
                if (elicenceItemViewModel2 != null) {

                    lifeMineViewModel = elicenceItemViewModel2.getViewModel();
                } else {

                    lifeMineViewModel = null;
                }
                ObservableField<Boolean> observableField;
                if (lifeMineViewModel != null) {

                    observableField = lifeMineViewModel.isLogin;
                } else {

                    observableField = null;
                }
                updateRegistration(1, observableField);
                // safeUnbox turns a null Boolean into false, so with no view model or no flag the
                // header is laid out as logged out.
                boolean s = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
                if ((j & 14) != 0) {

                    if (s) {
                        j |= 512;
                        j |= 8192;
                    } else {
                        j |= 256;
                        j |= 4096;
                    }
                }
                // Logged in, the status container is GONE (8) and the name container VISIBLE (0);
                // logged out, the reverse.
                i5 = s ? 8 : 0;
                i4 = s ? 0 : 8;
            } else {
                i4 = 0;
                i5 = 0;
            }
            // Mask 13 (bits 1, 4, 8) reads the bean; with no bean, bindStatus stays 0 and every
            // string is null.
            if ((j & 13) != 0) {


                ObservableField<HomeIndexModel.ElicencesBean> observableField2 = null;
                if (elicenceItemViewModel2 != null) {

                    observableField2 = elicenceItemViewModel2.bean;
                }
                updateRegistration(0, observableField2);
                if (observableField2 != null) {

                    elicencesBean = observableField2.get();
                } else {

                    elicencesBean = null;
                }
                int bindStatus = 0;
                if (elicencesBean != null) {

                    str = elicencesBean.getLifeUrl();
                    str2 = elicencesBean.getCardNumber();
                    name = elicencesBean.getName();
                    bindStatus = elicencesBean.getBindStatus();
                } else {

                    str = null;
                    str2 = null;
                    name = null;
                }
                // Three tests drive the rest: an empty life url picks the avatar source, an empty
                // name toggles the avatar, cert and settings views, and bindStatus 1 marks a bound
                // card.
                z = TextUtils.isEmpty(str);
                boolean isEmpty3 = TextUtils.isEmpty(name);
                z2 = bindStatus == 1;
                if ((13 & j) != 0) {


                    // Bit 32768 selects the image-url avatar and 16384 the life url; both are read
                    // after this block.
                    if (z) {
                        j |= 32768;
                    } else {
                        j |= 16384;
                    }
                }
                if ((j & 13) != 0) {

                    if (isEmpty3) {
                        j |= 32;
                        j |= 128;
                    } else {
                        j |= 16;
                        j |= 64;
                    }
                }
                if ((j & 13) != 0) {

                    // bit 2048 marks a bound card
                    if (z2) {
                        j |= 2048;
                        j |= 524288;
                    } else {
                        j |= 1024;
                        j |= 262144;
                    }
                }
                // An empty name shows the settings icon (0) and hides the avatar and cert
                // container (8), and a non-empty name does the opposite; a bound card hides
                // cardNumberText.
                i2 = isEmpty3 ? 0 : 8;
                i = isEmpty3 ? 8 : 0;
                i3 = z2 ? 8 : 0;
            } else {

                elicencesBean = null;
                str = null;
                str2 = null;
                name = null;
                i2 = 0;
                z2 = false;
                i = 0;
                i3 = 0;
                z = false;
            }
            // Both commands are re-read only on bits 4 or 8.
            if ((12 & j) != 0 && elicenceItemViewModel2 != null) {

                bindingCommand = elicenceItemViewModel2.onCardClickCommand;
                bindingCommand2 = elicenceItemViewModel2.onOpenCardCommand;
            } else {

                bindingCommand2 = null;
                bindingCommand = null;
            }
        } else {

            bindingCommand2 = null;
            name = null;
            elicencesBean = null;
            str = null;
            bindingCommand = null;
            str2 = null;
            i4 = 0;
            i2 = 0;
            z2 = false;
            i = 0;
            i3 = 0;
            i5 = 0;
            z = false;
        }
        // without a life url the avatar falls back to the bean's image url
        String iconUrl = (32768 & j) != 0 ? ImageUrlUtils.getIconUrl(elicencesBean != null ? elicencesBean.getImgUrl() : null) : null;
        // At most one of the two urls is computed, because the 13 branch sets exactly one of bits
        // 32768 and 16384, and neither is set otherwise.
        String iconUrl2 = (16384 & j) != 0 ? ImageUrlUtils.getIconUrl(str) : null;
        int i6 = 0;
        // For a bound card, an empty card number gives INVISIBLE (4), which keeps the text's
        // space, and otherwise VISIBLE (0).
        if ((2048 & j) != 0) {
            boolean isEmpty4 = TextUtils.isEmpty(str2);
            if ((2048 & j) != 0) {
                if (isEmpty4) {
                    j |= 131072;
                } else {
                    j |= 65536;
                }
            }
            i6 = isEmpty4 ? 4 : 0;
        }
        int i7;
        String str3;
        if ((j & 13) != 0) {

            // nameText, which is given the card number, is GONE (8) unless the card is bound. For
            // example, bindStatus 1 with an empty number gives 4, and with A12 gives 0.
            i7 = z2 ? i6 : 8;
            str3 = z ? iconUrl : iconUrl2;
        } else {
            str3 = null;
            i7 = 0;
        }
        if ((13 & j) != 0) {


            this.avatarView.setVisibility(i);
            // icon_guest_header_icon is passed as the fallback resource for the avatar.
            ViewBindingAdapters.setImgUrl(this.avatarView, str3, R.drawable.icon_guest_header_icon);
            this.settingsIcon.setVisibility(i2);
            this.certContainer.setVisibility(i);
            TextViewBindingAdapter.setText(this.certTitleText, name);
            TextViewBindingAdapter.setText(this.nameText, str2);
            this.nameText.setVisibility(i7);
            this.cardNumberText.setVisibility(i3);
        }
        // Avatar taps run onCardClickCommand and settings taps run onOpenCardCommand.
        if ((j & 12) != 0) {


            ClickBindingAdapter.onClickCommand(this.avatarView, bindingCommand, false);
            ClickBindingAdapter.onClickCommand(this.settingsIcon, bindingCommand2, false);
        }
        // The login-driven visibilities are written only under mask 14, so a bean change alone
        // leaves them as they were.
        if ((j & 14) != 0) {


            this.nameContainer.setVisibility(i4);
            this.statusContainer.setVisibility(i5);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    /**
     * Bit 8 lies in masks 15, 14, 13 and 12, so assigning it redoes every write.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }


    /**
     * Local id 0 goes to the bean handler and 1 to the login handler; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {


        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeViewModelViewModelAlreadyLogin((ObservableField) obj, i2);
        }
        return onChangeViewModelEntity((ObservableField) obj, i2);
    }


    /**
     * Variable id 2 is matched literally, the same id that setViewModel passes to
     * notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ElicenceItemViewModel) variable);
        } else {

            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Bit 4 reaches masks 14, 13 and 12, so a new view model rewires both fields, both commands
     * and all the views.
     */
    @Override
    public void setViewModel(ElicenceItemViewModel elicenceItemViewModel) {

        this.mViewModel = elicenceItemViewModel;
        synchronized (this) {

            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
