/*
 * Keeps a main screen layout in step with a MainViewModel. The layout holds a download banner
 * whose visibility, close button, version text and progress display follow four observable fields,
 * plus click commands on the close button and the progress label. Each observable's change
 * callback, routed by onFieldChange, sets one bit in mDirtyFlags, and setViewModel and
 * invalidateAll set higher bits. executeBindings later takes and clears the bits under the
 * object's lock, re-reads only the fields whose bits are set, re-registers their listeners and
 * writes the values into the views. The pager and bottom tab strip are only handed to the
 * superclass and are not bound here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.VersionUpdateModel;
import com.galdara.zsd.ui.main.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

/**
 * The bits of mDirtyFlags are 1 for currentProgress, 2 for showDownload, 4 for showDownloadClose,
 * 8 for versionModel, 16 for a new view model and 32 for a full rebind. Every mask in
 * executeBindings is a sum of these, for example 49 = 32 + 16 + 1.
 */
public class MainActivityBinding2 extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two layout view ids to binding slots 7 and 8 in the static block; the private
     * constructor casts those slots to the pager and tab strip it passes to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final LinearLayout downloadLayout;
    @NonNull
    private final ImageView closeButton;
    @NonNull
    private final TextView versionContentText;
    @NonNull
    private final TextView progressLabel;
    @NonNull
    private final LinearLayout progressLayout;
    @NonNull
    private final TextView progressValueText;
    // one bit per observed field and per variable; the highest bit requests a full rebind
    private long mDirtyFlags;

    /**
     * mapBindings walks the inflated view tree into an array of 9 slots: 0 to 6 are the tagged
     * views kept here, and 7 and 8 are the id-mapped ones.
     */
    public MainActivityBinding2(@NonNull DataBindingComponent fVar, @NonNull View view) {
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0. Only a notification with field id 0, the
     * whole-object change, sets bit 1, and returning true tells the framework a rebind is needed;
     * any other field id is ignored.
     */
    private boolean onChangeViewModelCurrentProgress(ObservableField<Integer> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same pattern for local field 1: it sets bit 2 so the download layout's visibility is
     * recomputed.
     */
    private boolean onChangeViewModelShowDownload(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same pattern for local field 2: it sets bit 4 so the close button's visibility is
     * recomputed.
     */
    private boolean onChangeViewModelShowDownloadClose(ObservableField<Boolean> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Same pattern for local field 3: it sets bit 8 so the version content text is read again.
     */
    private boolean onChangeViewModelVersionModel(ObservableField<VersionUpdateModel> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * True while any dirty bit is set, that is, between a change and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all flags with 32, the bit every mask in executeBindings contains, so the next pass
     * recomputes and writes every view. requestRebind asks for that pass rather than running the
     * bindings here.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        String str;
        int i;
        int i2;
        int i3;
        int i4;
        String str2;
        Command command;
        Command command2;
        ObservableField<Integer> observableField;
        int s;
        ObservableField<Boolean> observableField2;
        boolean t;
        ObservableField<VersionUpdateModel> observableField3;
        VersionUpdateModel versionUpdateModel;
        // Takes a snapshot and clears the flags under the lock, so a change arriving during
        // binding sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every branch below uses the same view model. A null model leaves every
        // observable null and every value at its default.
        MainViewModel mainViewModel = viewModel;
        // 63 is all six bits. If none is set, nothing is computed and no view is written.
        if ((63 & j) != 0) {
            if ((j & 49) != 0) {
                if (mainViewModel != null) {
                    observableField = mainViewModel.currentProgress;
                } else {
                    observableField = null;
                }
                // updateRegistration moves the listener for local field 0 onto the current
                // observable, or drops it when the observable is null, so later changes reach
                // onChangeViewModelCurrentProgress.
                updateRegistration(0, observableField);
                // safeUnbox turns a null field or a null value into 0. For example, progress 45
                // makes z2 true, so the label is hidden (8, GONE) and the progress layout is shown
                // (0, VISIBLE) with the text "45". Progress 0 or null gives the reverse, with the
                // text "0".
                s = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
                boolean z2 = s > 0;
                str2 = String.valueOf(s);
                if ((j & 49) != 0) {
                    long j2;
                    if (z2) {
                        j |= 128;
                        j2 = 8192;
                    } else {
                        j |= 64;
                        j2 = 4096;
                    }
                    j |= j2;
                }
                int i5 = z2 ? 8 : 0;
                i2 = z2 ? 0 : 8;
                i4 = i5;
            } else {
                str2 = null;
                i4 = 0;
                i2 = 0;
            }
            if ((50 & j) != 0) {
                if (mainViewModel != null) {
                    observableField2 = mainViewModel.showDownload;
                } else {
                    observableField2 = null;
                }
                updateRegistration(1, observableField2);
                t = ViewDataBinding.safeUnbox(observableField2 != null ? observableField2.get() : null);
                if ((j & 50) != 0) {
                    j |= t ? 2048 : 1024;
                }
                // A true showDownload shows the download layout; false or null removes it with
                // GONE.
                i3 = t ? 0 : 8;
            } else {
                i3 = 0;
            }
            if ((j & 52) != 0) {
                ObservableField<Boolean> showDownloadClose = mainViewModel != null ? mainViewModel.showDownloadClose : null;
                updateRegistration(2, showDownloadClose);
                boolean z = ViewDataBinding.safeUnbox(showDownloadClose != null ? showDownloadClose.get() : null);
                if ((j & 52) != 0) {
                    j |= z ? 512 : 256;
                }
                // When hidden, the close button uses INVISIBLE (4) rather than GONE, so it keeps
                // its space in the layout.
                i = z ? 0 : 4;
            } else {
                i = 0;
            }
            // The two commands are not observable, so they are read again only when the view model
            // itself changes or on a full rebind (mask 48).
            if ((48 & j) != 0) {
                if (mainViewModel != null) {
                    command = mainViewModel.confirmUpdate;
                } else {
                    command = null;
                }
                if (mainViewModel != null) {
                    command2 = mainViewModel.dismissUpdate;
                } else {
                    command2 = null;
                }
            } else {
                command2 = null;
                command = null;
            }
            if ((j & 56) != 0) {
                if (mainViewModel != null) {
                    observableField3 = mainViewModel.versionModel;
                } else {
                    observableField3 = null;
                }
                updateRegistration(3, observableField3);
                if (observableField3 != null) {
                    versionUpdateModel = observableField3.get();
                } else {
                    versionUpdateModel = null;
                }
                // A null field value gives null text, which clears the version content view.
                if (versionUpdateModel != null) {
                    str = versionUpdateModel.getVersionContent();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            str2 = null;
            i4 = 0;
            i2 = 0;
            i3 = 0;
            i = 0;
            command2 = null;
            command = null;
        }
        // Each view is written only when its own mask matches, so a change to one observable
        // touches only the views that depend on it.
        if ((j & 50) != 0) {
            downloadLayout.setVisibility(i3);
        }
        if ((j & 52) != 0) {
            closeButton.setVisibility(i);
        }
        // The close button gets dismissUpdate and the progress label gets confirmUpdate.
        if ((j & 48) != 0) {
            ClickBindingAdapter.onClickCommand(closeButton, command2, false);
            ClickBindingAdapter.onClickCommand(progressLabel, command, false);
        }
        if ((j & 56) != 0) {
            TextViewBindingAdapter.setText(versionContentText, str);
        }
        // The label and the progress layout are written together with opposite visibilities, so
        // exactly one of them is visible after a pass.
        if ((j & 49) != 0) {
            progressLabel.setVisibility(i4);
            progressLayout.setVisibility(i2);
            TextViewBindingAdapter.setText(progressValueText, str2);
        }
    }

    /**
     * Routes a change notification by the local field index given to updateRegistration: 0 is
     * progress, 1 showDownload, 2 showDownloadClose and 3 versionModel. Other indexes are reported
     * as not handled.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModelCurrentProgress((ObservableField) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelShowDownload((ObservableField) obj, i2);
        }
        if (i == 2) {
            return onChangeViewModelShowDownloadClose((ObservableField) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeViewModelVersionModel((ObservableField) obj, i2);
    }

    /**
     * Only variable id 3 is accepted, the same id that setViewModel announces. A non-null object
     * of another type fails the cast.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        if (3 != i) {
            return false;
        }
        setViewModel((MainViewModel) obj);
        return true;
    }

    /**
     * Stores the model and sets bit 16 so every expression reading the view model is recomputed.
     * It then notifies listeners of property 3 and asks for a rebind.
     */
    @Override
    public void setViewModel(@Nullable MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131296602, 7);
        sViewsWithIds.put(2131296690, 8);
    }

    /**
     * The third superclass argument, 4, is the number of observable local fields registered in
     * executeBindings. Each tagged view has its tag cleared once mapBindings has found it.
     * mDirtyFlags starts at -1, but invalidateAll at once replaces it with 32, so the first pass
     * binds everything.
     */
    private MainActivityBinding2(@NonNull DataBindingComponent fVar, @NonNull View view, @NonNull Object[] objArr) {
        super(fVar, view, 4, (ViewPager2) objArr[7], (PageBottomTabLayout) objArr[8]);
        mDirtyFlags = -1;
        this.frameRoot = (FrameLayout) objArr[0];
        this.frameRoot.setTag(null);
        this.downloadLayout = (LinearLayout) objArr[1];
        this.downloadLayout.setTag(null);
        this.closeButton = (ImageView) objArr[2];
        this.closeButton.setTag(null);
        this.versionContentText = (TextView) objArr[3];
        this.versionContentText.setTag(null);
        this.progressLabel = (TextView) objArr[4];
        this.progressLabel.setTag(null);
        this.progressLayout = (LinearLayout) objArr[5];
        this.progressLayout.setTag(null);
        this.progressValueText = (TextView) objArr[6];
        this.progressValueText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
