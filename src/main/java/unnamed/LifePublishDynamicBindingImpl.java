/*
 * Binds a LifePublishDynamicViewModel to a publish-post screen with an included toolbar: a
 * horizontal list of media items, heading and content inputs with character counters, a topic
 * label and an address row. Model fields registered in six observable slots set bits in
 * mDirtyFlags. executeBindings takes and clears the bits and updates only the view groups those
 * bits cover. Two text watchers carry typing in the inputs back into title and description, whose
 * change notifications then refresh the counters. The address row swaps its hint, text and icon
 * depending on whether the selected address has a name.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.entity.DynamicAddressSelectEntity;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.lifedynamic.lifepublishdynamic.LifePublishDynamicViewModel;
import com.galdara.zsd.ui.lifedynamic.lifepublishdynamic.PublishMediaItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LifePublishDynamicBindingImpl extends LifePublishDynamicBinding  {

    /**
     * Sixteen binding slots. The container in slot 1 holds the include_toolbar layout, bound into
     * slot 12. Three views with no binding expressions are found by id and placed in slots 13 to
     * 15.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout rootLayout;
    private final LinearLayout frameContainer;
    private final TextView addressHint;
    private final TextView addressText;
    private final RecyclerView imageRecyclerView;
    private final EditText headingInput;
    private final TextView headingCount;
    private final EditText contentInput;
    private final TextView contentCount;
    private final TextView topicText;
    private final LinearLayout addressLayout;
    private final ImageView addressIcon;
    // Dirty bits: 0x1 observableImgList, 0x2 toolbar include, 0x4 content, 0x8 heading,
    // 0x10 address, 0x20 topicStr, 0x40 viewModel, 0x80 initial binding
    private long mDirtyFlags = -1L;

    /**
     * Installed only on the 0x80 pass. Writing title fires the slot 3 listener (bit 0x8), so the
     * next pass updates headingCount. The library setText leaves headingInput alone when its
     * contents already match, so the round trip does not loop.
     */
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited heading back into the view model
            String titlestr= TextViewBindingAdapter.getTextString(LifePublishDynamicBindingImpl.this.headingInput);
            // With no model or no title field, the edit stays in the view only.
            if (viewModel != null&&viewModel.title!=null){
                viewModel.title.set(titlestr);
            }
        }
    };

    /**
     * Same as the heading watcher, for viewModel.description and contentInput.
     */
    private InverseBindingListener contentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited content back into the view model
            String titlestr= TextViewBindingAdapter.getTextString(LifePublishDynamicBindingImpl.this.contentInput);
            // Same guard as the heading watcher. Writing description marks bit 0x4, which
            // refreshes contentCount.
            if (viewModel != null&&viewModel.description!=null){
                viewModel.description.set(titlestr);
            }
        }
    };


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"include_toolbar"}, new int[]{12}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 13);
        sViewsWithIds.put(R.id.imageLayout, 14);
        sViewsWithIds.put(R.id.constraintCL3, 15);
    }

    public LifePublishDynamicBindingImpl(DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LifePublishDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, ids 0 to 5 in onFieldChange. Slots 14, 12, 15 and 13 hold the view
        // with id imageLayout, the toolbar binding, and the views with ids constraintCL3 and
        // layout1.
        super(bindingComponent, root,  6,
                (LinearLayout) bindings[14]
                , (ToolbarBinding) bindings[12]
                , (ShadowLayout) bindings[15]
                ,(LinearLayout) bindings[13]
                 );
        // Links the toolbar binding to this one as its container.
        setContainedBinding(includedBinding);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (LinearLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.addressHint = (TextView) bindings[10];
        this.addressHint.setTag(null);
        this.addressText = (TextView) bindings[11];
        this.addressText.setTag(null);
        this.imageRecyclerView = (RecyclerView) bindings[2];
        this.imageRecyclerView.setTag(null);
        this.headingInput = (EditText) bindings[3];
        this.headingInput.setTag(null);
        this.headingCount = (TextView) bindings[4];
        this.headingCount.setTag(null);
        this.contentInput = (EditText) bindings[5];
        this.contentInput.setTag(null);
        this.contentCount = (TextView) bindings[6];
        this.contentCount.setTag(null);
        this.topicText = (TextView) bindings[7];
        this.topicText.setTag(null);
        this.addressLayout = (LinearLayout) bindings[8];
        this.addressLayout.setTag(null);
        this.addressIcon = (ImageView) bindings[9];
        this.addressIcon.setTag(null);
        setRootTag(root);
        // Last step, so the first pass finds every view field assigned.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask executeBindings tests, so it forces a full pass. It is also
            // the only bit that installs the layout manager and the two text watchers.
            mDirtyFlags = 0x80L;
        }
        // The toolbar binding is invalidated as well and is executed at the end of this binding's
        // pass.
        includedBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while this binding or the included toolbar has dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel, the view model, is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LifePublishDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(LifePublishDynamicViewModel ViewModel) {
        // 0x40 is in every model mask, so a new model makes the next pass reread items, commands,
        // text, address and topic.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 items, 2 description, 3 title, 4 address
        // and 5 subtitle, as registered in executeBindings. Slot 1 is handled as the toolbar
        // include.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableImgList((ObservableList<PublishMediaItemViewModel>) object, fieldId);
            case 1:
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 3:
               return onChangeViewModelHeading((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelAddress((ObservableField<DynamicAddressSelectEntity>) object, fieldId);
            case 5:
                return onChangeViewModelTopicStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeView(ToolbarBinding includeView, int fieldId) {
        // Any field id other than BR._all returns false, so no rebind is requested. Every handler
        // below follows the same rule for its own bit.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelObservableImgList(ObservableList<PublishMediaItemViewModel> viewModelObservableList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    private boolean onChangeViewModelContent(ObservableField<String> viewModelContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelHeading(ObservableField<String> viewModelHeading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAddress(ObservableField<DynamicAddressSelectEntity> viewModelAddress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTopicStr(ObservableField<String> viewModelTopicStr, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made during the pass set bits for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // One local read keeps the whole pass on a single model.
        LifePublishDynamicViewModel viewModel = this.viewModel;
        BindingCommand viewModelAddressCommand;
        ToolbarViewModel toolbarViewModelToolbar;
        String addressName;
        Drawable addressDrawable;
        String viewModelHeadingGet;
        int addressHintVisibility;
        String viewModelContentGetLength200Length;
        String viewModelContentGet;
        String viewModelHeadingGetLength20Length;
        int addressTextVisibility;
        ObservableList<PublishMediaItemViewModel> items;
        ItemBinding<PublishMediaItemViewModel> itemItemBinding;
        String viewModelTopicStrGet;

        // 0xfd is every bit except the toolbar include (0x2). A toolbar-only change uses the
        // defaults in the else branch.
        if ((0xfdL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                if (viewModel != null) {
                    items = viewModel.items;
                    itemItemBinding = viewModel.itemBinding;
                } else {
                    items = null;
                    itemItemBinding = null;
                }
                // Slot 0 makes media list changes come back as bit 0x1; a null list drops the old
                // listener.
                updateRegistration(0, items);
            } else {
                items = null;
                itemItemBinding = null;
            }

            // Commands and the toolbar model change only with the model, so they are read only on
            // 0x40 or 0x80. A null model binds the address row click to null.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                viewModelAddressCommand = viewModel.noopCommand;
                toolbarViewModelToolbar = viewModel.selfRef;
            } else {
                toolbarViewModelToolbar = null;
                viewModelAddressCommand = null;
            }

            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableField<String> viewModelContent;
                if (viewModel != null) {
                    viewModelContent = viewModel.description;
                } else {
                    viewModelContent = null;
                }
                updateRegistration(2, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                } else {
                    viewModelContentGet = null;
                }
                // The counter text is the length plus "/200": "hello" gives "5/200", and a null
                // field or null value gives "0/200".
                viewModelContentGetLength200Length = (viewModelContentGet != null ? viewModelContentGet.length() : 0) + "/200";
            } else {
                viewModelContentGet = null;
                viewModelContentGetLength200Length = null;
            }

            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableField<String> viewModelHeading;
                if (viewModel != null) {
                    viewModelHeading = viewModel.title;
                } else {
                    viewModelHeading = null;
                }
                updateRegistration(3, viewModelHeading);
                if (viewModelHeading != null) {
                    viewModelHeadingGet = viewModelHeading.get();
                } else {
                    viewModelHeadingGet = null;
                }
                // Same pattern with "/20": "abc" gives "3/20", and null gives "0/20".
                viewModelHeadingGetLength20Length = (viewModelHeadingGet != null ? viewModelHeadingGet.length() : 0) + "/20";
            } else {
                viewModelHeadingGetLength20Length = null;
                viewModelHeadingGet = null;
            }

            // The address group reruns on a model change or an address change (0xd0).
            long addressDirty = dirtyFlags & 0xd0L;
            if (addressDirty != 0L) {
                ObservableField<DynamicAddressSelectEntity> viewModelAddress;
                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                } else {
                    viewModelAddress = null;
                }
                updateRegistration(4, viewModelAddress);
                DynamicAddressSelectEntity address;
                if (viewModelAddress != null) {
                    address = viewModelAddress.get();
                } else {
                    address = null;
                }
                if (address != null) {
                    addressName = address.getName();
                } else {
                    addressName = null;
                }
                // TextUtils.isEmpty treats a null entity, a null name and "" alike as empty.
                boolean addressEmpty = TextUtils.isEmpty(addressName);
                // Bits 0x100 to 0x2000 are markers for this pass only; they are set on the local
                // copy and never reach mDirtyFlags.
                if (addressDirty != 0L) {
                    if (addressEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Example: the name "Park" hides the hint, shows the text and picks the selected
                // icon. An empty name shows the hint, hides the text and picks the empty icon.
                addressHintVisibility = addressEmpty ? View.VISIBLE : View.GONE;
                addressTextVisibility = addressEmpty ? View.GONE : View.VISIBLE;
                // Icon switches between the empty-address and selected-address drawables
                addressDrawable = addressEmpty ? AppCompatResources.getDrawable(this.addressIcon.getContext(), R.drawable.icon_address_empty) : AppCompatResources.getDrawable(this.addressIcon.getContext(), R.drawable.icon_address_selected);
            } else {
                addressDrawable = null;
                addressName = null;
                // These defaults are never applied, because the address views are written only
                // under 0xd0 below.
                addressHintVisibility = View.VISIBLE;
                addressTextVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0xe0L) != 0L) {
                ObservableField<String> viewModelTopicStr;
                if (viewModel != null) {
                    // The topic label shows subtitle's value unchanged, including null.
                    viewModelTopicStr = viewModel.subtitle;
                } else {
                    viewModelTopicStr = null;
                }
                updateRegistration(5, viewModelTopicStr);
                if (viewModelTopicStr != null) {
                    viewModelTopicStrGet = viewModelTopicStr.get();
                } else {
                    viewModelTopicStrGet = null;
                }
            } else {
                viewModelTopicStrGet = null;
            }
        } else {
            viewModelTopicStrGet = null;
            addressDrawable = null;
            addressHintVisibility = View.VISIBLE;
            itemItemBinding = null;
            items = null;
            toolbarViewModelToolbar = null;
            viewModelAddressCommand = null;
            addressTextVisibility = View.VISIBLE;
            addressName = null;
            viewModelHeadingGetLength20Length = null;
            viewModelContentGet = null;
            viewModelContentGetLength200Length = null;
            viewModelHeadingGet = null;
        }

        // Each view group is written only when its own bits are dirty.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.includedBinding.setToolbarViewModel(toolbarViewModelToolbar);
            ClickBindingAdapter.onClickCommand(this.addressLayout, viewModelAddressCommand, false);
        }
        if ((0xd0L & dirtyFlags) != 0L) {
            this.addressHint.setVisibility(addressHintVisibility);
            TextViewBindingAdapter.setText(this.addressText, addressName);
            this.addressText.setVisibility(addressTextVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.addressIcon, addressDrawable);
        }
        // Runs only on the 0x80 pass. It gives the media list a horizontal layout and installs the
        // two inverse watchers that feed edits into title and description.
        if ((0x80L & dirtyFlags) != 0L) {
            LayoutManagers.setLayoutManager(this.imageRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            TextViewBindingAdapter.setTextWatcher(this.headingInput, null, null, null, titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, contentWatcher);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // Items use the model's itemBinding; the remaining adapter arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.imageRecyclerView, itemItemBinding, items, null, null, null, null);
        }
        if ((0xc8L & dirtyFlags) != 0L) {
            // The input text and its counter are set together, so the counter always reflects the
            // title value just bound.
            TextViewBindingAdapter.setText(this.headingInput, viewModelHeadingGet);
            TextViewBindingAdapter.setText(this.headingCount, viewModelHeadingGetLength20Length);
        }
        if ((0xc4L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.contentInput, viewModelContentGet);
            TextViewBindingAdapter.setText(this.contentCount, viewModelContentGetLength200Length);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.topicText, viewModelTopicStrGet);
        }
        // Executes the toolbar binding in the same pass, after setToolbarViewModel above has given
        // it the model.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
