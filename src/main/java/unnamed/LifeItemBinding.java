package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.galdara.zsd.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.model.LifeLifeModel;

/**
 * Binds a LifeLifeItemViewModel to one card. Dirty bits: 1 is a labels list change, 2 is a
 * lifeModel change, 4 is a new view model, 8 is invalidateAll. Bits above 8 exist only in the
 * local copy and record which branch was taken.
 */
public class LifeItemBinding extends LifeLifeItemBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final ShadowLayout cardLayout;
    private final ImageView iconView;
    private final LinearLayout labelContainer;
    private final RecyclerView labelList;
    private final TextView nameText;
    private final TextView scoreText;
    private final TextView sloganText;


    public LifeItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LifeItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {

        // Two observation slots: 0 is the labels list, 1 is the lifeModel field. onFieldChange
        // relies on the same numbering.
        super(bindingComponent, view, 2);

        this.cardLayout = (ShadowLayout) objArr[0];
        this.cardLayout.setTag(null);

        this.iconView = (ImageView) objArr[1];
        this.iconView.setTag(null);

        this.labelContainer = (LinearLayout) objArr[2];
        this.labelContainer.setTag(null);

        this.scoreText = (TextView) objArr[3];
        this.scoreText.setTag(null);

        this.nameText = (TextView) objArr[4];
        this.nameText.setTag(null);

        this.sloganText = (TextView) objArr[5];
        this.sloganText.setTag(null);

        this.labelList = (RecyclerView) objArr[6];
        this.labelList.setTag(null);

        setRootTag(view);
        invalidateAll();
    }


    private boolean onChangeViewModelEntity(ObservableField<LifeLifeModel> observableField, int i) {

        if (i != 0) {
            return false;
        }
        synchronized (this) {

            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLabelObservableList(ObservableList<LifeListItemViewModel> hVar, int i) {

        if (i != 0) {
            return false;
        }
        synchronized (this) {

            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        ObservableList hVar;
        LifeLifeModel lifeLifeModel;
        String str2;
        String str3;
        ItemBinding itemBinding;
        boolean y;
        String str4;
        String str5;
        String str6;
        String quotedSlogan;
        BindingCommand bindingCommand;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LifeLifeItemViewModel lifeLifeItemViewModel = this.mViewModel;
        ObservableField<LifeLifeModel> observableField = null;
        if ((15 & j) != 0) {


            // Mask 13 (1|4|8): the list and its item binding are re-read only when the list, the
            // view model or everything changed.
            if ((13 & j) != 0) {

                if (lifeLifeItemViewModel != null) {

                    hVar = lifeLifeItemViewModel.labels;
                    itemBinding = lifeLifeItemViewModel.itemBinding;
                } else {

                    hVar = null;
                    itemBinding = null;
                }
                updateRegistration(0, hVar);
            } else {

                hVar = null;
                itemBinding = null;
            }
            // Mask 14 (2|4|8): every model-derived text, the image and the visibility are
            // recomputed together.
            if ((14 & j) != 0) {


                if (lifeLifeItemViewModel != null) {

                    observableField = lifeLifeItemViewModel.lifeModel;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {

                    lifeLifeModel = observableField.get();
                } else {

                    lifeLifeModel = null;
                }
                if (lifeLifeModel != null) {

                    str4 = lifeLifeModel.getScore();
                    str2 = lifeLifeModel.getAdvertisingSlogan();
                    str3 = lifeLifeModel.getBackgroudImage();
                    str = lifeLifeModel.getFullName();
                } else {
                    str4 = null;
                    str3 = null;
                    str = null;
                    str2 = null;
                }

                // y holds StringUtils3.isNull on the raw score and picks which of bits 32 or 16 is
                // set below.
                y = StringUtils3.isNull(str4);

                StringBuilder sb = new StringBuilder();
                // The unit is appended unconditionally: "92" gives "92分", and a null score gives
                // "null分".
                sb.append(str4);
                sb.append("分");
                str5 = sb.toString();

                StringBuilder sb3 = new StringBuilder();
                // The slogan is wrapped in ASCII double quotes: abc becomes "abc". A null slogan
                // shows as "null" inside quotes.
                sb3.append("\"");
                sb3.append(str2);
                String sb4 = sb3.toString();
                str6 = ImageUrlUtils.getIconUrl(str3);
                if ((j & 14) != 0) {
                    // Bit 32 marks a null score. Bit 16 marks a present score and gates the "0"
                    // comparison below.
                    if (y) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }

                StringBuilder sb5 = new StringBuilder();
                sb5.append(sb4);
                sb5.append("\"");
                quotedSlogan = sb5.toString();
            } else {
                quotedSlogan = null;
                str5 = null;
                str = null;
                str6 = null;
                str4 = null;
                y = false;
            }
            // The click command depends only on the view model, so it is refreshed on bits 4 or 8
            // only.
            if ((12 & j) != 0 && lifeLifeItemViewModel != null) {

                bindingCommand = lifeLifeItemViewModel.clickCommand;
            } else {
                bindingCommand = null;
            }
        } else {
            bindingCommand = null;
            str = null;
            quotedSlogan = null;
            str5 = null;
            str4 = null;
            str6 = null;
            y = false;
            itemBinding = null;
            hVar = null;
        }
        // a missing score or a score of "0" hides the score container
        boolean equals = (16 & j) != 0 ? TextUtils.equals(str4, "0") : false;

        // 0 is View.VISIBLE and 8 is View.GONE. Example: score "5" stays visible, while "0" or a
        // null score hides the label container.
        int labelContainerVisibility = 0;
        if ((j & 14) != 0) {
            if (y) {
                equals = true;
            }
            if ((j & 14) != 0) {
                if (equals) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if (equals) {
                labelContainerVisibility = 8;
            }

        }
        if ((j & 12) != 0) {

            ClickBindingAdapter.onClickCommand(this.cardLayout, bindingCommand, false);
        }
        if ((14 & j) != 0) {


            // Falls back to life_default_icon when the URL is missing.
            ViewBindingAdapters.setImgUrl(this.iconView, str6, R.drawable.life_default_icon);
            this.labelContainer.setVisibility(labelContainerVisibility);
            TextViewBindingAdapter.setText(this.scoreText, str5);
            TextViewBindingAdapter.setText(this.nameText, str);
            TextViewBindingAdapter.setText(this.sloganText, quotedSlogan);


        }
        if ((8 & j) != 0) {


            // Gated on bit 8 alone, so the layout manager is set on the first bind and on
            // invalidateAll, not on every view model swap.
            LayoutManagers.setLayoutManager(this.labelList, LayoutManagers.linear(0, false));
        }
        if ((j & 13) != 0) {


            // Re-set whenever the list or the view model changes, so a replaced list reaches the
            // adapter.
            BindingRecyclerViewAdapters.setAdapter(this.labelList, itemBinding, hVar, null, null, null, null);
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


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone satisfies every mask in executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        // Slot 1 routes to the lifeModel handler, slot 0 to the labels handler, and anything else
        // is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelEntity((ObservableField) object, fieldId);
        }
        return onChangeViewModelLabelObservableList((ObservableList) object, fieldId);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((LifeLifeItemViewModel) variable);
        } else {

            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setViewModel(LifeLifeItemViewModel LifeLifeItemViewModel) {

        this.mViewModel = LifeLifeItemViewModel;
        synchronized (this) {

            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
