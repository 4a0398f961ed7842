/*
 * Binds the background screen layout to a LifeDynamicBgViewModel and forwards that model's toolbar
 * view model into an included toolbar binding. Changes are tracked as bits in mDirtyFlags.
 * Observable callbacks and setViewModel set bits, and invalidateAll sets the full-refresh bit.
 * executeBindings reads and clears the bits under the lock and then updates only the views whose
 * mask matches. The included binding is invalidated, checked for pending work, rebound and given
 * the lifecycle owner together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lihang.ShadowLayout;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamicbg.LifeDynamicBgViewModel;
import com.galdara.zsd.view.clip.clipview.ClipImageView;

/**
 * 工具条复用
 */
public class ToolbarIncludedBinding extends ActivityLifeDynamicBgBinding {
    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Six binding slots; the view in slot 0 includes the toolbar layout, whose binding lands
        // in slot 5.
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"include_toolbar"}, new int[]{5}, new int[]{2131493126});
        VIEWS_WITH_IDS = null;
    }

    private final ShadowLayout shadowLayout;

    /**
     * Bits: 0x1 showClip changed, 0x2 bgUrl changed, 0x4 toolbar binding changed, 0x8 view model
     * replaced, 0x10 full refresh; 0x20 and 0x40 record the visibility branch taken. It starts at
     * -1, but the constructor's invalidateAll resets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout container;
    private final ImageView bgImage;

    public ToolbarIncludedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                INCLUDES, VIEWS_WITH_IDS));
    }

    private ToolbarIncludedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches registration slots 0 to 2 in onFieldChange; binding
        // slots 3 to 5 become the superclass's clip view, shadow layout and included toolbar
        // binding.
        super(bindingComponent, root, 3
                , (ClipImageView) bindings[3]
                , (ShadowLayout) bindings[4]
                , (ToolbarBinding) bindings[5]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.clipImageView.setTag(null);
        this.clipShadowLayout.setTag(null);
        // 关联 include 进来的工具条绑定
        setContainedBinding(toolbarBinding);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.bgImage = (ImageView) bindings[1];
        this.bgImage.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[2];
        this.shadowLayout.setTag(null);

        setRootTag(root);
        // 刷新数据，触发数据绑定
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is in every mask in executeBindings, so every section
            // reruns and earlier bits add nothing.
            mDirtyFlags = 16;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // 如果mDirtyFlags不为0则代表不是最新的，需要调用executeBindings()刷新
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // 如果返回true，则代表视图需要经过更新才是最新的
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 设置变量，在xml中添加上<variable> 标签名称必须一致
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false, telling the caller it was not
        // handled.
        if (2 == variableId) {
            setViewModel((LifeDynamicBgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 执行数据绑定
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so changes arriving during this pass set fresh bits
        // for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelClickCommand = null;
        int viewModelShowClipViewVISIBLEViewGONE = 0;
        String viewModelBgUrl = null;
        LifeDynamicBgViewModel viewModel = this.viewModel;

        // 0x1b is the union of the three masks below, so all view-model reads are skipped when
        // only the toolbar bit 0x4 is set.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Boolean> viewModelShowClipField = null;
                if (viewModel != null) {
                    viewModelShowClipField = viewModel.showClip;
                }
                // Registers slot 0 on the current field, so later showClip changes reach
                // onFieldChange with id 0.
                updateRegistration(0, viewModelShowClipField);

                // safeUnbox turns null into false, so a missing view model or an unset value hides
                // both clip views.
                boolean viewModelShowClip = ViewDataBinding.safeUnbox(
                        viewModelShowClipField != null ? viewModelShowClipField.get() : null);

                if ((dirtyFlags & 0x19L) != 0) {
                    // 数据获取完后，进行判断，然后将改变情况放到dirtyFlags中
                    if (viewModelShowClip) {
                        dirtyFlags = dirtyFlags | 0x40L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L;
                    }
                }

                if (viewModelShowClip) {
                    viewModelShowClipViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    viewModelShowClipViewVISIBLEViewGONE = View.GONE;
                }
            }
            // selfRef and clickCommand are read as plain fields that are not observed, so they
            // refresh only when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.selfRef;
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelBgUrlField = null;
                if (viewModel != null) {
                    viewModelBgUrlField = viewModel.bgUrl;
                }
                updateRegistration(1, viewModelBgUrlField);

                if (viewModelBgUrlField != null) {
                    viewModelBgUrl = viewModelBgUrlField.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.clipImageView.setVisibility(viewModelShowClipViewVISIBLEViewGONE);
            this.clipShadowLayout.setVisibility(viewModelShowClipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
            ClickBindingAdapter.onClickCommand(this.shadowLayout, viewModelClickCommand, false);
        }
        // For example, a bgUrl change alone sets 0x2: 0x2 & 0x19 and 0x2 & 0x18 are 0, while 0x2 &
        // 0x1a is 2, so only the background image is reloaded.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setImgUrl(bgImage, viewModelBgUrl, 0);
        }
        // Runs after the toolbar view model is pushed in, so the included binding applies it in
        // this same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i1) {
        // Slot ids match those used with updateRegistration; an unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowClip((ObservableField<Boolean>) object, i1);
            case 1:
                return onChangeViewModelBgUrl((ObservableField<String>) object, i1);
            case 2:
                return onChangeIncludeView((ToolbarBinding) object, i1);
        }
        return false;
    }

    /**
     * Field id 0 means the whole observable changed; other ids leave the flags alone and return
     * false.
     */
    private boolean onChangeViewModelShowClip(ObservableField<Boolean> viewModelShowClip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBgUrl(ObservableField<String> viewModelBgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which none of the masks in executeBindings contains, so it only marks this binding
     * as pending.
     */
    private boolean onChangeIncludeView(ToolbarBinding includeView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LifeDynamicBgViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model refreshes visibility, click handling, the
            // toolbar and the background.
            mDirtyFlags |= 0x8L;
        }
        // 设置变量成功，通知，执行数据绑定
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    // 设置生命周期，并传给 include 进来的工具条
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included toolbar binding uses the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
