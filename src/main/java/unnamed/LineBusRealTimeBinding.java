/*
 * Binds one row of a bus-line list to its view model, filling fourteen mapped views with line
 * number, station name, run-state text, visibilities, a click command and icon animations. Changes
 * arrive through invalidateAll, setViewModel and onFieldChange, each of which sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the view groups whose mask (0xd, 0xc, 0xe or 0x8) overlaps them.
 * A new view model (0x4) or full invalidation (0x8) reaches every group.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.model.BusAroundLinesModel;

public class LineBusRealTimeBinding extends BindingBase2 {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Pending-change bits: 0x1 entity changed, 0x2 last changed, 0x4 new view model, 0x8 full
     * invalidation. The field starts at -1, with every bit set, until the constructor's
     * invalidateAll assigns 8.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView lineNoText;
    private final TextView nextStopText;
    private final TextView runStateText;
    private final TextView arrivalTimeText;
    private final View divider;
    private final TextView lastStationText;
    private final LinearLayout busLayout;
    private final TextView busStateText;
    private final ImageView iconStart;
    private final LinearLayout stateLayoutA;
    private final ImageView iconMiddle;
    private final LinearLayout stateLayoutB;
    private final ImageView iconEnd;

    /**
     * Lets mapBindings collect the fourteen views under root, then hands the resulting array to
     * the private constructor.
     */
    public LineBusRealTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers follow the layout's binding order rather than the field order, so bindings[10]
     * is nextStopText. The 2 passed to super matches the two local field ids, 0 and 1, that
     * onFieldChange and updateRegistration use.
     */
    private LineBusRealTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineNoText = (TextView) bindings[1];
        this.lineNoText.setTag(null);
        this.nextStopText = (TextView) bindings[10];
        this.nextStopText.setTag(null);
        this.runStateText = (TextView) bindings[11];
        this.runStateText.setTag(null);
        this.arrivalTimeText = (TextView) bindings[12];
        this.arrivalTimeText.setTag(null);
        this.divider = (View) bindings[13];
        this.divider.setTag(null);
        this.lastStationText = (TextView) bindings[2];
        this.lastStationText.setTag(null);
        this.busLayout = (LinearLayout) bindings[3];
        this.busLayout.setTag(null);
        this.busStateText = (TextView) bindings[4];
        this.busStateText.setTag(null);
        this.iconStart = (ImageView) bindings[5];
        this.iconStart.setTag(null);
        this.stateLayoutA = (LinearLayout) bindings[6];
        this.stateLayoutA.setTag(null);
        this.iconMiddle = (ImageView) bindings[7];
        this.iconMiddle.setTag(null);
        this.stateLayoutB = (LinearLayout) bindings[8];
        this.stateLayoutB.setTag(null);
        this.iconEnd = (ImageView) bindings[9];
        this.iconEnd.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees bit 0x8 and fills every view, including the
        // icon animations.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any change bit still waits for executeBindings; the lock pairs with every
        // writer of dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x8 alone falls inside every mask
                // executeBindings tests (0xd, 0xc, 0xe and 0x8), so earlier bits would add
                // nothing.
                dirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's entity observable and slot 1 its last observable, as
        // registered in executeBindings; returning true makes the framework schedule a rebind, and
        // false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<BusAroundLinesModel.LineBusRealTimeInfosBean>) object, fieldId);
            case 1 :
                return onChangeViewModelLast((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<BusAroundLinesModel.LineBusRealTimeInfosBean> ViewModelEntity, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 falls only in mask 0xd, so the next pass refreshes the entity-driven
                    // views and leaves the click command and divider alone.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLast(ObservableField<Boolean> ViewModelLast, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 falls only in mask 0xe, so the next pass refreshes only the divider.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the ViewModel variable
        if (2 == variableId) {
            setViewModel((BusAroundLinesItemViewModel) variable);
        }
        else {
            // Unknown variable ids leave the binding untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BusAroundLinesItemViewModel ViewModel) {
        // Stores the model in the inherited mViewModel read by executeBindings. Bit 0x4 lies in
        // masks 0xd, 0xc and 0xe, so every view group except the icon animations (0x8 only) is
        // refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Uses property id 2, the same id setVariable accepts, before asking for a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local; when it is null every value below keeps its default: null text,
        // code 0, false and a null command.
        BusAroundLinesItemViewModel ViewModel = mViewModel;
        java.lang.String viewModelEntityBusRunState = null;
        int nextStopTextVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.String lineNoText = null;
        int stateLayoutAVISIBLEViewGONEViewVISIBLE = 0;
        int stateLayoutBVISIBLEViewGONEViewVISIBLE = 0;
        int arrivalTimeTextVISIBLEViewInVISIBLEViewVISIBLE = 0;
        int busLayoutVISIBLEViewINVISIBLEViewVISIBLE = 0;
        int runStateTextVISIBLEViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.Boolean> ViewModelLast = null;
        int dividerVISIBLEViewGONEViewVISIBLE = 0;
        ObservableField<BusAroundLinesModel.LineBusRealTimeInfosBean> ViewModelEntity = null;
        int viewModelEntityBusRunStateCode = 0;
        boolean viewModelEntityBusRunStateCodeEQUAL1 = false;
        java.lang.String viewModelEntityLastStationName = null;
        boolean viewModelEntityBusRunStateCodeEQUAL3 = false;
        BusAroundLinesModel.LineBusRealTimeInfosBean viewModelEntityJavaLangObjectNull = null;
        java.lang.Boolean viewModelLastGet = null;
        BindingCommand ViewModelClickCommand = null;
        boolean viewModelEntityBusRunStateCodeEQUAL5 = false;
        boolean viewModelEntityBusRunStateCodeEQUAL0 = false;
        boolean viewModelEntityBusRunStateCodeEQUAL2 = false;
        boolean viewModelEntityBusRunStateCodeEQUAL4 = false;

        // 0xf covers all four change bits; each group below then tests its own narrower mask.
        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd (entity, view model, full invalidation) guards everything read from
                // entity. Each code from 0 to 5 makes exactly one view visible: 0 busLayout, 1
                // stateLayoutA, 2 stateLayoutB, 3 nextStopText, 4 runStateText, 5 arrivalTimeText.
                // Any other code, for example 6, hides all six.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.entity
                            ViewModelEntity = ViewModel.entity;
                        }
                        // Re-registers slot 0 on whichever entity observable is current, so later
                        // changes to it arrive through onFieldChange with localFieldId 0.
                        updateRegistration(0, ViewModelEntity);
                        viewModelEntityJavaLangObjectNull = (ViewModelEntity != null) ? ViewModelEntity.get() : null;

                        // With no bean the texts stay null and busRunStateCode stays 0, so the
                        // code-0 case applies: busLayout shows and the other five state views
                        // hide.
                        if (viewModelEntityJavaLangObjectNull != null) {
                            // read ViewModel.entity.busRunState
                            viewModelEntityBusRunState = viewModelEntityJavaLangObjectNull.getBusRunState();
                            // read ViewModel.entity.lineNo
                            lineNoText = viewModelEntityJavaLangObjectNull.getLineNo();
                            // read ViewModel.entity.lastStationName
                            viewModelEntityLastStationName = viewModelEntityJavaLangObjectNull.getLastStationName();
                            // read ViewModel.entity.busRunStateCode
                            viewModelEntityBusRunStateCode = viewModelEntityJavaLangObjectNull.getBusRunStateCode();
                        }


                        // read ViewModel.entity.busRunStateCode == 1
                        viewModelEntityBusRunStateCodeEQUAL1 = (viewModelEntityBusRunStateCode) == (1);
                        // read ViewModel.entity.busRunStateCode == 3
                        viewModelEntityBusRunStateCodeEQUAL3 = (viewModelEntityBusRunStateCode) == (3);
                        // read ViewModel.entity.busRunStateCode == 5
                        viewModelEntityBusRunStateCodeEQUAL5 = (viewModelEntityBusRunStateCode) == (5);
                        // read ViewModel.entity.busRunStateCode == 0
                        viewModelEntityBusRunStateCodeEQUAL0 = (viewModelEntityBusRunStateCode) == (0);
                        // read ViewModel.entity.busRunStateCode == 2
                        viewModelEntityBusRunStateCodeEQUAL2 = (viewModelEntityBusRunStateCode) == (2);
                        // read ViewModel.entity.busRunStateCode == 4
                        viewModelEntityBusRunStateCodeEQUAL4 = (viewModelEntityBusRunStateCode) == (4);
                    // Each of these six blocks ORs one of a pair of bits into the local copy
                    // according to one comparison. For example, code 1 sets 0x80 and any other
                    // code sets 0x40. The view updates below test only the low four bits.
                    if((dirtyFlags & 0xdL) != 0) {
                        if (viewModelEntityBusRunStateCodeEQUAL1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelEntityBusRunStateCodeEQUAL3) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelEntityBusRunStateCodeEQUAL5) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelEntityBusRunStateCodeEQUAL0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelEntityBusRunStateCodeEQUAL2) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelEntityBusRunStateCodeEQUAL4) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read (ViewModel.entity.busRunStateCode == 1) ? View.VISIBLE : View.GONE
                        stateLayoutAVISIBLEViewGONEViewVISIBLE = ((viewModelEntityBusRunStateCodeEQUAL1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (ViewModel.entity.busRunStateCode == 3) ? View.VISIBLE : View.GONE
                        nextStopTextVISIBLEViewVISIBLEViewGONE = ((viewModelEntityBusRunStateCodeEQUAL3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (ViewModel.entity.busRunStateCode == 5) ? View.VISIBLE : View.GONE
                        arrivalTimeTextVISIBLEViewInVISIBLEViewVISIBLE = ((viewModelEntityBusRunStateCodeEQUAL5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (ViewModel.entity.busRunStateCode == 0) ? View.VISIBLE : View.GONE
                        busLayoutVISIBLEViewINVISIBLEViewVISIBLE = ((viewModelEntityBusRunStateCodeEQUAL0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (ViewModel.entity.busRunStateCode == 2) ? View.VISIBLE : View.GONE
                        stateLayoutBVISIBLEViewGONEViewVISIBLE = ((viewModelEntityBusRunStateCodeEQUAL2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (ViewModel.entity.busRunStateCode == 4) ? View.VISIBLE : View.GONE
                        runStateTextVISIBLEViewGONEViewVISIBLE = ((viewModelEntityBusRunStateCodeEQUAL4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0xc (view model, full invalidation): clickCommand is read as a plain field,
                // not an observable, so only a new view model or full invalidation re-reads it.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.clickCommand
                            ViewModelClickCommand = ViewModel.clickCommand;
                        }
                }
                // Mask 0xe (last, view model, full invalidation) guards the divider.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (ViewModel != null) {
                            // read ViewModel.last
                            ViewModelLast = ViewModel.last;
                        }
                        // Watches the last observable as slot 1, which feeds case 1 of
                        // onFieldChange.
                        updateRegistration(1, ViewModelLast);


                        // read ViewModel.last.get()
                        viewModelLastGet = (ViewModelLast != null) ? ViewModelLast.get() : null;
                        // read safeUnbox(ViewModel.last.get())
                        boolean viewModelLastGetBooleanValueOfViewModelLastGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastGet);
                    // safeUnbox turns a null last into false, which keeps the divider VISIBLE;
                    // only true hides it with GONE. Alongside, 0x200 or 0x100 is ORed into the
                    // local copy.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelLastGetBooleanValueOfViewModelLastGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read safeUnbox(ViewModel.last.get()) ? View.GONE : View.VISIBLE
                        dividerVISIBLEViewGONEViewVISIBLE = ((viewModelLastGetBooleanValueOfViewModelLastGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Binds the command to the whole row layout; without a view model the command passed is
        // null.
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.rootLayout, ViewModelClickCommand, false);
        }
        // The busRunState text is written to nextStopText, runStateText and busStateText alike;
        // the code decides which of them is visible. arrivalTimeText only has its visibility
        // changed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineNoText, lineNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextStopText, viewModelEntityBusRunState);
            this.nextStopText.setVisibility(nextStopTextVISIBLEViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runStateText, viewModelEntityBusRunState);
            this.runStateText.setVisibility(runStateTextVISIBLEViewGONEViewVISIBLE);
            this.arrivalTimeText.setVisibility(arrivalTimeTextVISIBLEViewInVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastStationText, viewModelEntityLastStationName);
            this.busLayout.setVisibility(busLayoutVISIBLEViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.busStateText, viewModelEntityBusRunState);
            this.stateLayoutA.setVisibility(stateLayoutAVISIBLEViewGONEViewVISIBLE);
            this.stateLayoutB.setVisibility(stateLayoutBVISIBLEViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.divider.setVisibility(dividerVISIBLEViewGONEViewVISIBLE);
        }
        // Runs only on full invalidation (bit 0x8), as on the first pass after construction, so a
        // new view model or an observable change does not restart the animations. iconMiddle and
        // iconEnd get the same resource id.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapters.startImgAnimation(this.iconStart, 2131230810);
            ViewBindingAdapters.startImgAnimation(this.iconMiddle, 2131230809);
            ViewBindingAdapters.startImgAnimation(this.iconEnd, 2131230809);
        }
    }
}
