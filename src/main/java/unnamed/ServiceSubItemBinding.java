/*
 * Binds one service list item to a ServiceItemViewModel, showing a topic row, a work row or a live
 * row depending on the item's type. mDirtyFlags bit 1 marks a change in the subModel observable, 4
 * a new view model and 8 a full refresh. executeBindings takes and clears the flags under the
 * lock, reads the ServiceSubModel, turns its isLiveType and isWorkType flags into three
 * visibilities, passes icon URLs through IconUrlUtils.getIconUrl and writes the views when mask 13
 * is dirty. The click command on the root is rebound only when mask 12 is dirty, and the adapter
 * variable is stored without any rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.model.ServiceSubModel;
import com.galdara.zsd.ui.service.all.ServiceItemViewModel;

import me.tatarka.bindingcollectionadapter2.c;

public class ServiceSubItemBinding extends ServiceAllBindingImpl {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final LinearLayout listLayout;
    private final ImageView iconImage;
    private final TextView titleText;
    private final LinearLayout secondLayout;
    private final ImageView secondIcon;
    private final TextView secondText;
    private final LinearLayout thirdLayout;
    private final ImageView thirdIcon;
    private final TextView thirdText;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1;

    public ServiceSubItemBinding(DataBindingComponent bindingComponent, View view) {
        // 10 bound views, matching bindings indices 0–9 used by the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Only the whole-object change id 0 marks the item dirty; other ids return false and cause no
     * rebind.
     */
    private boolean onChangeViewModelEntity(ObservableField<ServiceSubModel> observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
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
            // Bit 8 alone satisfies both masks 13 and 12, so every view is rewritten.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock lets changes arriving during the bind set new bits for another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ServiceItemViewModel serviceItemViewModel = this.viewModel;
        // 13 combines the subModel change, a new view model and a full refresh.
        long entityDirtyFlags = dirtyFlags & 13;
        String str = null;
        boolean isLive;
        BindingCommand bindingCommand;
        int liveVisibility;
        int workVisibility;
        boolean isWork;
        String topicIconUrl;
        String iconUrl;
        String name;
        if (entityDirtyFlags != 0) {
            // A null view model or null field reads as no item, giving both type flags false.
            ObservableField<ServiceSubModel> subModel = serviceItemViewModel != null ? serviceItemViewModel.subModel : null;
            // Id 0 must match case 0 in onFieldChange.
            updateRegistration(0, subModel);
            ServiceSubModel serviceSubModel = subModel != null ? subModel.get() : null;
            String rawIconUrl;
            String topicImageUrl;
            if (serviceSubModel != null) {
                str = serviceSubModel.getTopicName();
                name = serviceSubModel.getName();
                rawIconUrl = serviceSubModel.getIconUrl();
                topicImageUrl = serviceSubModel.getTopicImageurl();
                isLive = serviceSubModel.isLiveType();
                isWork = serviceSubModel.isWorkType();
            } else {
                str = null;
                name = null;
                rawIconUrl = null;
                topicImageUrl = null;
                isWork = false;
                isLive = false;
            }
            if (entityDirtyFlags != 0) {
                dirtyFlags = isLive ? dirtyFlags | 32 | 2048 : dirtyFlags | 16 | 1024;
            }
            if ((dirtyFlags & 13) != 0) {
                dirtyFlags |= isWork ? 512 : 256;
            }
            iconUrl = IconUrlUtils.getIconUrl(rawIconUrl);
            topicIconUrl = IconUrlUtils.getIconUrl(topicImageUrl);
            // 0 is View.VISIBLE and 8 is View.GONE, so each row shows only when its type flag is
            // true.
            liveVisibility = isLive ? 0 : 8;
            workVisibility = isWork ? 0 : 8;
            // Read only on mask 12, so a subModel change alone leaves this null, and the click
            // binding below is skipped in that case too.
            bindingCommand = (dirtyFlags & 12) != 0 && serviceItemViewModel != null ? serviceItemViewModel.clickCommand : null;
        } else {
            // None of these defaults reach the views, since the writes below also need mask 13.
            bindingCommand = null;
            name = null;
            iconUrl = null;
            topicIconUrl = null;
            liveVisibility = 0;
            isWork = false;
            isLive = false;
            workVisibility = 0;
        }
        long typeDirtyFlags = dirtyFlags & 13;
        int topicVisibility;
        if (typeDirtyFlags != 0) {
            // the topic row is hidden for live or work items
            if (isLive) {
                // Folding isLive into isWork makes one flag for the topic row. Example: live true,
                // work false gives topicVisibility 8, workVisibility 8 and liveVisibility 0, so
                // only the third row shows; both false shows only the topic row.
                isWork = true;
            }
            if (typeDirtyFlags != 0) {
                dirtyFlags |= isWork ? 128 : 64;
            }
            topicVisibility = isWork ? 8 : 0;
        } else {
            topicVisibility = 0;
        }
        if ((dirtyFlags & 12) != 0) {
            // The command is attached to the whole item root.
            ClickBindingAdapter.onClickCommand(this.rootLayout, bindingCommand, false);
        }
        if ((dirtyFlags & 13) != 0) {
            this.listLayout.setVisibility(topicVisibility);
            // The topic row uses the topic image, while the second and third rows both use the
            // item icon and name.
            ViewBindingAdapters.setImgUrl(this.iconImage, topicIconUrl, 0);
            TextViewBindingAdapter.setText(this.titleText, str);
            this.secondLayout.setVisibility(workVisibility);
            ViewBindingAdapters.setImgUrl(this.secondIcon, iconUrl, 0);
            TextViewBindingAdapter.setText(this.secondText, name);
            this.thirdLayout.setVisibility(liveVisibility);
            ViewBindingAdapters.setImgUrl(this.thirdIcon, iconUrl, 0);
            TextViewBindingAdapter.setText(this.thirdText, name);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelEntity((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setAdapter(c adapter) {
        // Stores the adapter without a dirty bit, notification or rebind.
        this.adapter = adapter;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable ids 1 and 3 are literals; 3 is also the id passed to notifyPropertyChanged in
        // setViewModel. A value of the wrong type throws ClassCastException on the cast.
        if (1 == i) {
            setAdapter((c) obj);
            return true;
        } else if (3 == i) {
            setViewModel((ServiceItemViewModel) obj);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(ServiceItemViewModel serviceItemViewModel) {
        this.viewModel = serviceItemViewModel;
        synchronized (this) {
            // Bit 4 is in masks 13 and 12, so a new view model refreshes both the content and the
            // click command.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    private ServiceSubItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 is the number of observable registrations, id 0 only.
        super(bindingComponent, view, 1);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        this.listLayout = linearLayout2;
        linearLayout2.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.iconImage = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.titleText = textView;
        textView.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) bindings[4];
        this.secondLayout = linearLayout3;
        linearLayout3.setTag(null);
        ImageView imageView2 = (ImageView) bindings[5];
        this.secondIcon = imageView2;
        imageView2.setTag(null);
        TextView textView2 = (TextView) bindings[6];
        this.secondText = textView2;
        textView2.setTag(null);
        LinearLayout linearLayout4 = (LinearLayout) bindings[7];
        this.thirdLayout = linearLayout4;
        linearLayout4.setTag(null);
        ImageView imageView3 = (ImageView) bindings[8];
        this.thirdIcon = imageView3;
        imageView3.setTag(null);
        TextView textView3 = (TextView) bindings[9];
        this.thirdText = textView3;
        textView3.setTag(null);
        setRootTag(view);
        // Forces the first executeBindings to fill every view.
        invalidateAll();
    }
}
