/*
 * Binds one list card of a LifeLifeItemViewModel to seven mapped views: icon, name, quoted slogan,
 * a score text with its container, a horizontal label list, and a click command on the card.
 * Pending work is kept as bits in mDirtyFlags. onFieldChange sets bit 1 for the label list and bit
 * 2 for the model field, setViewModel sets bit 4 and invalidateAll sets bit 8, and the last two
 * request a rebind. executeBindings takes and clears the flags under the lock, re-registers the
 * observables it reads, and refreshes only the views whose mask overlaps the bits it took.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.galdara.zsd.BR;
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

public class LifeItemBinding extends LifeLifeItemBinding {
    /**
     * Both are null because the layout has no included layouts and no views mapped only by id, so
     * mapBindings fills the array with the seven tagged views alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks the label list, 2 the model field, 4 a new view model and 8 a full refresh;
     * executeBindings adds bits 16 and up only to its local copy. The starting -1 is replaced by 8
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final ShadowLayout cardLayout;
    private final ImageView iconView;
    private final LinearLayout labelContainer;
    private final RecyclerView labelList;
    private final TextView nameText;
    private final TextView scoreText;
    private final TextView sloganText;


    public LifeItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven is the number of views tagged for binding, and the array order fixes the indexes
        // the private constructor casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LifeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The 2 is the count of local observable ids this class registers: 0 for the label list
        // and 1 for the model field.
        super(bindingComponent, view, 2);

        this.cardLayout = (ShadowLayout) bindings[0];
        // Each view's binding tag is cleared once the view is held in a field.
        this.cardLayout.setTag(null);

        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);

        this.labelContainer = (LinearLayout) bindings[2];
        this.labelContainer.setTag(null);

        this.scoreText = (TextView) bindings[3];
        this.scoreText.setTag(null);

        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);

        this.sloganText = (TextView) bindings[5];
        this.sloganText.setTag(null);

        this.labelList = (RecyclerView) bindings[6];
        this.labelList.setTag(null);

        setRootTag(view);
        // Schedules the first executeBindings with bit 8, which falls inside every mask it tests,
        // so all views are filled once.
        invalidateAll();
    }


    /**
     * Handles local id 1. Only field id 0, a whole-object change, marks bit 2, and any other field
     * id is refused with false.
     */
    private boolean onChangeViewModelEntity(ObservableField<LifeLifeModel> observableField, int fieldId) {

        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {

            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same rule for local id 0, the label list, which marks bit 1.
     */
    private boolean onChangeViewModelLabelObservableList(ObservableList<LifeListItemViewModel> viewModelLabelObservableList, int fieldId) {

        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {

            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String fullName;
        ObservableList labels;
        LifeLifeModel lifeLifeModel;
        String slogan;
        String backgroundImage;
        ItemBinding itemBinding;
        boolean scoreMissing;
        String score;
        String scoreLabel;
        String iconUrl;
        String quotedSlogan;
        BindingCommand bindingCommand;
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LifeLifeItemViewModel lifeLifeItemViewModel = this.mViewModel;
        ObservableField<LifeLifeModel> observableField = null;
        // Mask 15 is any of bits 1, 2, 4 and 8; with none set every local stays null and no view
        // is touched.
        if ((15 & dirtyFlags) != 0) {


            // Mask 13 (bits 1, 4, 8) means the list changed, the view model was replaced or
            // everything was invalidated, so the list and its item binding are read again.
            if ((13 & dirtyFlags) != 0) {

                if (lifeLifeItemViewModel != null) {

                    labels = lifeLifeItemViewModel.labels;
                    itemBinding = lifeLifeItemViewModel.itemBinding;
                } else {

                    labels = null;
                    itemBinding = null;
                }
                // Registers the current list under local id 0 so later list changes come back
                // through onFieldChange as bit 1; with no view model, null is registered.
                updateRegistration(0, labels);
            } else {

                labels = null;
                itemBinding = null;
            }
            // Mask 14 (bits 2, 4, 8) covers everything read from the model field.
            if ((14 & dirtyFlags) != 0) {


                if (lifeLifeItemViewModel != null) {

                    observableField = lifeLifeItemViewModel.lifeModel;
                }
                // Local id 1 ties the model field to bit 2.
                updateRegistration(1, observableField);
                if (observableField != null) {

                    lifeLifeModel = observableField.get();
                } else {

                    lifeLifeModel = null;
                }
                if (lifeLifeModel != null) {

                    score = lifeLifeModel.getScore();
                    slogan = lifeLifeModel.getAdvertisingSlogan();
                    backgroundImage = lifeLifeModel.getBackgroudImage();
                    fullName = lifeLifeModel.getFullName();
                } else {
                    score = null;
                    backgroundImage = null;
                    fullName = null;
                    slogan = null;
                }

                // scoreMissing holds StringUtils.isNull on the raw score and picks which of bits 32 or 16 is
                // set below.
                scoreMissing = StringUtils.isNull(score);

                // The score text is the score followed by the 分 suffix, so 92 becomes 92分.
                StringBuilder sb = new StringBuilder();
                sb.append(score);
                sb.append("分");
                scoreLabel = sb.toString();

                // The slogan is wrapped in double quotes in two steps, with the closing quote
                // added after the icon url, so a slogan Fresh is shown as "Fresh".
                StringBuilder sb3 = new StringBuilder();
                sb3.append("\"");
                sb3.append(slogan);
                String sb4 = sb3.toString();
                iconUrl = ImageUrlUtils.getIconUrl(backgroundImage);
                // Bit 16 means a score is present and must be compared with "0" further down; bit
                // 32 means it is missing.
                if ((dirtyFlags & 14) != 0) {
                    if (scoreMissing) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }

                StringBuilder sb5 = new StringBuilder();
                sb5.append(sb4);
                sb5.append("\"");
                quotedSlogan = sb5.toString();
            } else {
                quotedSlogan = null;
                scoreLabel = null;
                fullName = null;
                iconUrl = null;
                score = null;
                scoreMissing = false;
            }
            // Mask 12 (bits 4, 8) re-reads the click command only when the view model changes or
            // everything is invalidated, not on field or list changes.
            if ((12 & dirtyFlags) != 0 && lifeLifeItemViewModel != null) {

                bindingCommand = lifeLifeItemViewModel.clickCommand;
            } else {
                bindingCommand = null;
            }
        } else {
            bindingCommand = null;
            fullName = null;
            quotedSlogan = null;
            scoreLabel = null;
            score = null;
            iconUrl = null;
            scoreMissing = false;
            itemBinding = null;
            labels = null;
        }
        // a missing score or a score of "0" hides the score container
        boolean equals = (16 & dirtyFlags) != 0 ? TextUtils.equals(score, "0") : false;

        // The container stays VISIBLE unless bits 2, 4 or 8 caused a model read. For example, a
        // present score of "0" takes bit 16, compares equal and hides it, while "85" leaves it
        // shown.
        int labelContainerVisibility = View.VISIBLE;
        if ((dirtyFlags & 14) != 0) {
            if (scoreMissing) {
                equals = true;
            }
            if ((dirtyFlags & 14) != 0) {
                if (equals) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (equals) {
                labelContainerVisibility = View.GONE;
            }

        }
        if ((dirtyFlags & 12) != 0) {

            // Runs with bits 4 or 8, the same bits that read bindingCommand; with no view model a
            // null command is bound.
            ClickBindingAdapter.onClickCommand(this.cardLayout, bindingCommand, false);
        }
        if ((14 & dirtyFlags) != 0) {


            // The five updates share mask 14 because they all come from the same model read, and
            // life_default_icon is passed as the fallback resource for the icon.
            ViewBindingAdapters.setImgUrl(this.iconView, iconUrl, R.drawable.life_default_icon);
            this.labelContainer.setVisibility(labelContainerVisibility);
            TextViewBindingAdapter.setText(this.scoreText, scoreLabel);
            TextViewBindingAdapter.setText(this.nameText, fullName);
            TextViewBindingAdapter.setText(this.sloganText, quotedSlogan);


        }
        // Bit 8 is set only by invalidateAll, so the horizontal linear layout manager is installed
        // at construction and on each full refresh, never on ordinary updates.
        if ((8 & dirtyFlags) != 0) {


            LayoutManagers.setLayoutManager(this.labelList, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 13) != 0) {


            // Runs on a list change, a new view model or a full refresh; with no view model, a
            // null list and item binding are passed.
            BindingRecyclerViewAdapters.setAdapter(this.labelList, itemBinding, labels, null, null, null, null);
        }
    }


    /**
     * Reports true while any bit, including the constructor's full refresh, has not yet been
     * consumed by executeBindings.
     */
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
     * Assigns bit 8 rather than ORing it; since bit 8 lies in masks 15, 14, 13, 12 and 8, the full
     * pass covers any bits it overwrites.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }


    /**
     * Routes notifications by local id: 0 to the label list handler, 1 to the model handler, and
     * any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelEntity((ObservableField) object, fieldId);
        }
        return onChangeViewModelLabelObservableList((ObservableList) object, fieldId);
    }


    /**
     * Only BR.viewModel is accepted, and the result tells the caller whether the id was handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LifeLifeItemViewModel) variable);
        } else {

            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Bit 4 refreshes the list, model and click masks, but not the layout manager, which needs bit
     * 8.
     */
    @Override
    public void setViewModel(LifeLifeItemViewModel LifeLifeItemViewModel) {

        this.mViewModel = LifeLifeItemViewModel;
        synchronized (this) {

            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
