/*
 * Data binding for a city payment screen that connects a CityPayViewModel to two EditTexts, two
 * ShadowLayout buttons and an included toolbar. A long bit set of dirty flags records what
 * changed. executeBindings copies and clears those flags in one step, then pushes only the
 * affected values into the views. Text flows both ways: changes to the view model's fields come in
 * through onFieldChange and are written into the EditTexts, and the two InverseBindingListener
 * fields copy typed text back into the view model. Every flag update is synchronized on this
 * instance, so a change that arrives while executeBindings runs is kept for the next pass rather
 * than lost.
 */
package unnamed;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.galdara.zsd.ui.common.citypay.CityPayViewModel;

public class CityPayBinding extends ActivityCitypayBinding {

    /**
     * Slot 5 of the 7 mapped views is filled by the include_toolbar layout found inside the root
     * (slot 0), and the content view is found by id into slot 6. These indices must match the
     * bindings[] reads in the private constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static
    {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{5}, new int[]{R.layout.include_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content, 6);
    }

    public CityPayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // mapBindings walks the root view tree once and fills a 7-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private CityPayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 3 is the number of observable slots this binding uses: 0 is merchantNo, 1 is orderNo and
        // 2 is the toolbar binding, the same numbering onFieldChange switches on.
        super(bindingComponent, root, 3
                , (ToolbarBinding) bindings[5]
                , (ShadowLayout) bindings[6]
        );
        //双向绑定
        mathNoEdit = (EditText) bindings[1];
        orderNoEdit = (EditText) bindings[2];

        this.leftButton = (ShadowLayout) bindings[3];
        this.rightButton = (ShadowLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view, so the views keep no binding
        // markers after setup.
        this.rootLayout.setTag(null);

        this.mathNoEdit.setTag(null);
        this.orderNoEdit.setTag(null);

        this.leftButton.setTag(null);
        this.rightButton.setTag(null);

        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includeToolbar);

        setRootTag(root);
        // Marks everything dirty, so the first pass fills all the views and attaches the text
        // watchers.
        this.invalidateAll();
    }

    /**
     * Bit meanings: 0x1 merchantNo changed, 0x2 orderNo changed, 0x4 toolbar changed, 0x8
     * viewModel replaced, 0x10 full invalidation. The -1 start value is overwritten when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    //第一个EditText对应的view
    private final EditText mathNoEdit;
    private final EditText orderNoEdit;

    private final com.lihang.ShadowLayout leftButton;
    private final com.lihang.ShadowLayout rightButton;

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs, because 0x10 alone already selects every branch of
            // executeBindings through the masks 0x1b, 0x18, 0x19, 0x1a and 0x10.
            dirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any bit counts, including 0x4 from a toolbar change, until executeBindings clears
            // the flags.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only BR.viewModel, the one setViewModel notifies, is accepted. Any other id returns
        // false.
        if (BR.viewModel == variableId)
        {
            setViewModel((CityPayViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId)
    {
        // Only fieldId 0 is treated as a change; any other property id returns false and leaves
        // the flags untouched.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModelMathNo(androidx.databinding.ObservableField<java.lang.String> ViewModelMathNo, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderNo(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId)
    {
        // localFieldId is the slot passed to updateRegistration, or the toolbar's slot 2.
        switch (localFieldId)
        {
            case 0 :
                return onChangeViewModelMathNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(CityPayViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 0x8 makes the next pass re-read the commands, selfRef and both fields from the
            // new view model.
            dirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Copying and clearing under the lock means a flag set during this pass stays set for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String mathNo = null;
        com.galdara.zsd.ui.base.ToolbarViewModel ref = null;
        BindingCommand fillDemoCommand = null;
        java.lang.String orderNo = null;
        BindingCommand clearCommand = null;
        com.galdara.zsd.ui.common.citypay.CityPayViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMathNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;


        // 0x1b covers merchantNo, orderNo, viewModel and full invalidation. For example, after
        // setViewModel the flags are 0x8: 0x8 & 0x18 re-reads the commands, 0x8 & 0x19 re-reads
        // merchantNo and 0x8 & 0x1a re-reads orderNo.
        if ((dirtyFlags & 0x1bL) != 0)
        {


                // With a null viewModel these stay null, so the toolbar view model and both click
                // commands are cleared.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null)
                {
                    // read viewModel.selfRef
                    ref = viewModel.selfRef;
                    // read viewModel.fillDemoCommand
                    fillDemoCommand = viewModel.fillDemoCommand;
                    // read viewModel.clearCommand
                    clearCommand = viewModel.clearCommand;
                }

            if ((dirtyFlags & 0x19L) != 0)
            {


                    if (viewModel != null)
                    {
                        // read viewModel.merchantNo
                        viewModelMathNo = viewModel.merchantNo;
                    }
                    // Moves the slot 0 listener to the current merchantNo field, so later set()
                    // calls on it reach onFieldChange.
                    updateRegistration(0, viewModelMathNo);


                // A null field leaves mathNo null, and that null is what gets written into the
                // EditText.
                if (viewModelMathNo != null)
                {
                    // read viewModel.merchantNo.get()
                    mathNo = viewModelMathNo.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0)
            {

                    if (viewModel != null)
                    {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.orderNo;
                    }
                    updateRegistration(1, viewModelOrderNo);


                if (viewModelOrderNo != null)
                {
                    // read viewModel.orderNo.get()
                    orderNo = viewModelOrderNo.get();
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            this.includeToolbar.setToolbarViewModel(ref);
            ClickBindingAdapter.onClickCommand(this.leftButton, fillDemoCommand, false);
            ClickBindingAdapter.onClickCommand(this.rightButton, clearCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mathNoEdit, mathNo);
        }

        // Only a full invalidation attaches the watchers, so they are set on the first pass and
        // not again on ordinary field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mathNoEdit, null, null, null, textWatcherMathNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderNoEdit, null, null, null, textWatcherOrderNo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoEdit, orderNo);
        }
        // Runs the toolbar's own pending bindings after its view model was possibly replaced
        // above.
        executeBindingsOn(includeToolbar);
    }


    private androidx.databinding.InverseBindingListener textWatcherMathNo = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange()
        {
            // Copies the typed text into merchantNo. That set() fires onChangeViewModelMathNo with
            // bit 0x1, so the next pass writes the field value back into this EditText.
            String mathNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mathNoEdit);
            CityPayViewModel viewModel = CityPayBinding.this.viewModel;
            // The text is dropped when there is no view model or it has no merchantNo field.
            boolean viewModelMathNoJavaLangObjectNull = viewModel != null;
            if (viewModelMathNoJavaLangObjectNull)
            {

                boolean viewModelMathNoJavaLangObjectNullMathNoAndroidDatabindingObservableObjectNull = viewModel.merchantNo != null;
                if (viewModelMathNoJavaLangObjectNullMathNoAndroidDatabindingObservableObjectNull)
                {
                    viewModel.merchantNo.set(mathNo);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener textWatcherOrderNo = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange()
        {
            // Works the same way as the merchantNo watcher: it writes into orderNo, which triggers
            // bit 0x2 on the next pass.
            String orderNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(orderNoEdit);
            CityPayViewModel viewModel = CityPayBinding.this.viewModel;
            boolean viewModelOrderNoJavaLangObjectNull = viewModel != null;
            if (viewModelOrderNoJavaLangObjectNull)
            {

                boolean viewModelOrderNoJavaLangObjectNullOrderNoAndroidDatabindingObservableObjectNull = viewModel.orderNo != null;
                if (viewModelOrderNoJavaLangObjectNullOrderNoAndroidDatabindingObservableObjectNull)
                {
                    viewModel.orderNo.set(orderNo);
                }
            }
        }
    };

}
