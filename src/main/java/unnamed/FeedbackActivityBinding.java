/*
 * Binds a FeedbackViewModel to a feedback form. The form has a three-column grid of types, a
 * description EditText with a character counter, an image count label, a horizontal strip of
 * images, a clickable ShadowLayout, and a PhotoView inside a frame that shows only when an image
 * is selected. Observable changes and setViewModel set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a copy of the bits, clears them, recomputes only the affected values and
 * writes them to the views. Text typed in the description flows back into viewModel.feedbackDes
 * through contentWatcherCallback. The included toolbar binding shares invalidation, lifecycle
 * owner and pending checks, and is rebound last.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.lihang.ShadowLayout;
import com.lxj.xpopup.photoview.PhotoView;
import com.galdara.zsd.BR;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.mine.feedback.FeedbackViewModel;
import com.galdara.zsd.ui.mine.feedback.FeedbackPhotoItemViewModel;

public class FeedbackActivityBinding extends BaseFeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar layout is included inside the LinearLayout at slot 1, and its binding lands
        // in slot 10 of the 11-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar"},
            new int[] {10},
            new int[] {com.galdara.zsd.R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final RecyclerView mboundView2;
    private final EditText mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final RecyclerView mboundView6;
    private final ShadowLayout mboundView7;
    private final FrameLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentWatcherCallback = new InverseBindingListener() {
        // Attached to the description EditText in the 0x100 pass. On each text change it copies
        // the text into viewModel.feedbackDes, and does nothing when the view model or that field
        // is null.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.feedbackDes
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3);

            // localize variables for thread safety
            // viewModel
            FeedbackViewModel viewModel = FeedbackActivityBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.feedbackDes
                ObservableField<String> viewModelFeedbackDes = viewModel.feedbackDes;
                // viewModel.feedbackDes != null
                boolean viewModelFeedbackDesJavaLangObjectNull = (viewModelFeedbackDes) != (null);

                if (viewModelFeedbackDesJavaLangObjectNull) {
                    // Setting feedbackDes fires slot 5 (bit 0x20), so the next pass calls setText
                    // with the same string, which TextViewBindingAdapter skips when the text is
                    // unchanged.
                    viewModelFeedbackDes.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 imageList, 0x2 currentDescNum, 0x4 typeList, 0x8 imageCount, 0x10
     * toolbar, 0x20 feedbackDes, 0x40 selectedImage, 0x80 viewModel and 0x100 full rebind. 0x200
     * and 0x400 are only set on the local copy to record whether a selected image exists. The
     * constructor replaces the all-ones start value with 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedbackActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array whose indexes match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeedbackActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that onFieldChange dispatches. Slot 9 holds
        // the PhotoView kept as piv and slot 10 the toolbar binding.
        super(bindingComponent, root, 7
            , (PhotoView) bindings[9]
            , (ToolbarBinding) bindings[10]
            );
        // Clears the tag that mapBindings used to locate the view. The same is done for each bound
        // view below.
        piv.setTag(null);
        setContainedBinding(toolbar);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ShadowLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment loses nothing, because 0x100 alone drives every section of
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed. Otherwise the answer depends only on the
            // toolbar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable is not held here.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x80 is in every mask that reads the view model (0x180 to 0x1c0), so a new model
            // gets every value re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 4 carries the toolbar binding, and the other slots are those passed to
        // updateRegistration in executeBindings. In each handler, only fieldId 0 (the whole object
        // changed) sets a bit; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableImgList((ObservableList<FeedbackPhotoItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedbackDesNum((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableTypeList((ObservableList<FeedbackTypeItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableImgNum((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelFeedbackDes((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectImg((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableImgList(ObservableList<FeedbackPhotoItemViewModel> ViewModelObservableImgList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x1 appears only in mask 0x181, so an image list change just reattaches the
                    // image strip adapter.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackDesNum(ObservableField<Integer> ViewModelFeedbackDesNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x2 appears only in mask 0x182, so it rebuilds only the counter text.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelObservableTypeList(ObservableList<FeedbackTypeItemViewModel> ViewModelObservableTypeList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x4 reattaches the type grid adapter through mask 0x184.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelObservableImgNum(ObservableField<Integer> ViewModelObservableImgNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x8 rebuilds only the image count label through mask 0x188.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // No mask tests 0x10, so a toolbar change only marks a pass pending; the
                    // toolbar refreshes through executeBindingsOn.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackDes(ObservableField<String> ViewModelFeedbackDes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x20 reruns setText on the description field through mask 0x1a0.
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectImg(ObservableField<String> ViewModelSelectImg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x40 recomputes the preview image and its frame visibility through mask
                    // 0x1c0.
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding needs the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        FeedbackViewModel viewModel = this.viewModel;
        // viewModel.imageItemBinding
        ItemBinding viewModelImageItemBinding = null;
        // viewModel.currentDescNum.get() + "/" + viewModel.maxDescNum
        String viewModelCurrentDescNumGetViewModelMaxDescNum = null;
        // viewModel.contentWatcher
        TextWatcher viewModelContentWatcher = null;
        // viewModel.selfRef
        ToolbarViewModel viewModelSelfRef = null;
        // viewModel.shadowCommand
        BindingCommand viewModelShadowCommand = null;
        // viewModel.feedbackDes.get()
        String viewModelFeedbackDesGet = null;
        // "(" + viewModel.imageCount.get() + "/3)"
        String viewModelImageCountGetXX33 = null;
        // viewModel.selectedImage.get()
        String viewModelSelectedImageGet = null;
        // viewModel.imageList
        ObservableList viewModelImageList = null;
        // viewModel.typeList
        ObservableList viewModelClassList = null;
        // viewModel.typeItemBinding
        ItemBinding viewModelClassItemBinding = null;
        // StringUtils.isNull(viewModel.selectedImage.get()) ? View.GONE : View.VISIBLE
        int viewModelSelectedImageGetViewGONEViewVISIBLE = View.VISIBLE;

        // 0x1ef is every source bit except the toolbar's 0x10.
        if ((dirtyFlags & 0x1efL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageList
                    viewModelImageList = viewModel.imageList;
                    // read viewModel.imageItemBinding
                    viewModelImageItemBinding = viewModel.imageItemBinding;
                }
                // Observes the image list in slot 0 and replaces any earlier registration there.
                updateRegistration(0, viewModelImageList);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // viewModel.currentDescNum
                ObservableField<Integer> viewModelCurrentDescNum = null;
                // viewModel.maxDescNum
                int viewModelMaxDescNum = 0;

                // maxDescNum is read with no listener, so a change to it shows only after a new
                // view model, a full rebind or a currentDescNum change.
                if (viewModel != null) {
                    // read viewModel.currentDescNum
                    viewModelCurrentDescNum = viewModel.currentDescNum;
                    // read viewModel.maxDescNum
                    viewModelMaxDescNum = viewModel.maxDescNum;
                }
                updateRegistration(1, viewModelCurrentDescNum);

                // read String.valueOf(viewModel.currentDescNum.get()) + "/"
                String viewModelCurrentDescNumGetJavaLangStringValueOf = String.valueOf(viewModelCurrentDescNum != null ? viewModelCurrentDescNum.get() : null) + "/";

                // read viewModel.currentDescNum.get() + "/" + viewModel.maxDescNum
                viewModelCurrentDescNumGetViewModelMaxDescNum = viewModelCurrentDescNumGetJavaLangStringValueOf + viewModelMaxDescNum;
            }
            // The watcher, toolbar model and click command are not observed, so they are re-read
            // only for a new view model or a full rebind.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelContentWatcher = viewModel.contentWatcher;
                viewModelSelfRef = viewModel.selfRef;
                viewModelShadowCommand = viewModel.shadowCommand;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeList
                    viewModelClassList = viewModel.typeList;
                    // read viewModel.typeItemBinding
                    viewModelClassItemBinding = viewModel.typeItemBinding;
                }
                // Observes the type list in slot 2.
                updateRegistration(2, viewModelClassList);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // viewModel.imageCount
                ObservableField<Integer> viewModelImageCount = null;

                if (viewModel != null) {
                    // read viewModel.imageCount
                    viewModelImageCount = viewModel.imageCount;
                }
                updateRegistration(3, viewModelImageCount);

                // read "(" + viewModel.imageCount.get()
                String viewModelImageCountGetX = "(" + String.valueOf(viewModelImageCount != null ? viewModelImageCount.get() : null);

                // read "(" + viewModel.imageCount.get() + "/3)"
                viewModelImageCountGetXX33 = viewModelImageCountGetX + "/3)";
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // viewModel.feedbackDes
                ObservableField<String> viewModelFeedbackDes = null;

                if (viewModel != null) {
                    // read viewModel.feedbackDes
                    viewModelFeedbackDes = viewModel.feedbackDes;
                }
                // Observes feedbackDes in slot 5, so edits made by the view model reach the
                // EditText.
                updateRegistration(5, viewModelFeedbackDes);

                if (viewModelFeedbackDes != null) {
                    // read viewModel.feedbackDes.get()
                    viewModelFeedbackDesGet = viewModelFeedbackDes.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // viewModel.selectedImage
                ObservableField<String> viewModelSelectedImage = null;

                if (viewModel != null) {
                    // read viewModel.selectedImage
                    viewModelSelectedImage = viewModel.selectedImage;
                }
                // Observes selectedImage in slot 6.
                updateRegistration(6, viewModelSelectedImage);

                if (viewModelSelectedImage != null) {
                    // read viewModel.selectedImage.get()
                    viewModelSelectedImageGet = viewModelSelectedImage.get();
                }

                // read StringUtils.isNull(viewModel.selectedImage.get())
                boolean viewModelSelectedImageGetJavaLangBoolean = StringUtils.isNull(viewModelSelectedImageGet);
                // When StringUtils.isNull reports true, 0x400 is set and the preview frame is
                // hidden; otherwise 0x200 is set and the frame is shown.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelSelectedImageGetJavaLangBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read StringUtils.isNull(viewModel.selectedImage.get()) ? View.GONE : View.VISIBLE
                viewModelSelectedImageGetViewGONEViewVISIBLE = ((viewModelSelectedImageGetJavaLangBoolean) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Sends the selected image string to the PhotoView through ViewBindingAdapters.setImgUrl.
        // It shows the surrounding frame mboundView8 only when StringUtils.isNull reports false.
        if ((dirtyFlags & 0x1c0L) != 0) {

            ViewBindingAdapters.setImgUrl(this.piv, viewModelSelectedImageGet, 0);
            this.mboundView8.setVisibility(viewModelSelectedImageGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelSelfRef);
            ViewBindingAdapters.addTextChangeListener(this.mboundView3, viewModelContentWatcher);
            // Clicks on the ShadowLayout run viewModel.shadowCommand.
            ClickBindingAdapter.onClickCommand(this.mboundView7, viewModelShadowCommand, false);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // These settings never change for this binding, so they run only on a full rebind.
            // mboundView2 gets a three-column grid and mboundView6 a horizontal linear layout.
            LayoutManagers.setLayoutManager(this.mboundView2, LayoutManagers.grid(3));
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, contentWatcherCallback);
            LayoutManagers.setLayoutManager(this.mboundView6, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mboundView2 shows typeList with typeItemBinding, and is refreshed on a type list,
            // view model or full-rebind change.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelClassItemBinding, viewModelClassList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelFeedbackDesGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentDescNumGetViewModelMaxDescNum);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelImageCountGetXX33);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView6 shows imageList with imageItemBinding.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelImageItemBinding, viewModelImageList, null, null, null, null);
        }
        // Rebinds the included toolbar last, after its view model was set above.
        executeBindingsOn(toolbar);
    }
}
