/*
 * Binds a MercMessageViewModel to a four-view message row: the click command on the container, and
 * the model's title, content and publish time as plain texts. setViewModel, invalidateAll and
 * entity field changes only set dirty bits (0x2, 0x4, 0x1) and request a rebind. executeBindings
 * takes and clears the bits once, then rewrites only the views they select. For example,
 * entity.set(m) sets 0x1, so the three texts are rewritten and the click handler is kept.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;

public class MercMessageBinding extends BaseMercMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final android.widget.TextView titleText;
    private final android.widget.TextView contentText;
    private final android.widget.TextView timeText;
    // 0x1: entity changed, 0x2: view model set, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public MercMessageBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 yields, by index: 0 container, 1 titleText, 2 contentText, 3 timeText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MercMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for viewModel.entity.
        super(bindingComponent, root, 1);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);

        setRootTag(root);
        // 0x4 makes the first pass bind the click handler and all three texts.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel, the view model, is handled; other ids return false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object of another type; null passes and
            // clears the row on the next pass.
            setViewModel((MercMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MercMessageViewModel ViewModel) {
        // Writes the viewModel field inherited from BaseMercMessageBinding, then marks 0x2 so both
        // command and entity are re-read.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which satisfies both the 0x7 and 0x6 checks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is viewModel.entity as registered by updateRegistration below.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.galdara.zsd.model.MercMessageModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.galdara.zsd.model.MercMessageModel> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-value change via entity.set(...). It sets 0x1, which rebinds
            // the texts only.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a change arriving mid-pass
        // sets new bits instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringViewModelEntityGetContent = null;
        MercMessageViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.galdara.zsd.model.MercMessageModel> viewModelEntity = null;
        String stringViewModelEntityGetTitle = null;
        com.galdara.zsd.model.MercMessageModel viewModelEntityGet = null;
        BindingCommand clickCmdViewModel = null;
        String stringViewModelEntityGetPublishTime = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Needs 0x2 or 0x4; an entity-only change (0x1) skips this, and the click adapter call
            // below is skipped too.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clickCommand
                        clickCmdViewModel = viewModel.clickCommand;
                    }
            }

                    if (viewModel != null) {
                        // read ViewModel.entity
                        viewModelEntity = viewModel.entity;
                    }

            // Moves slot 0's listener to the current entity, or drops it when entity is null, so
            // future set(...) calls trigger a rebind.
            updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read ViewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // A null bean leaves all three strings null, so the row shows empty texts.
                    if (viewModelEntityGet != null) {
                        // read ViewModel.entity.get().getPublishTime()
                        stringViewModelEntityGetPublishTime = viewModelEntityGet.getPublishTime();
                        // read ViewModel.entity.get().getContent()
                        stringViewModelEntityGetContent = viewModelEntityGet.getContent();
                        // read ViewModel.entity.get().getTitle()
                        stringViewModelEntityGetTitle = viewModelEntityGet.getTitle();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Null command when the view model is null.
            ClickBindingAdapter.onClickCommand(this.container, clickCmdViewModel, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText writes only when the text differs from what the view
            // holds; null shows no text.
            TextViewBindingAdapter.setText(this.titleText, stringViewModelEntityGetTitle);
            TextViewBindingAdapter.setText(this.contentText, stringViewModelEntityGetContent);
            TextViewBindingAdapter.setText(this.timeText, stringViewModelEntityGetPublishTime);
        }
    }

}
