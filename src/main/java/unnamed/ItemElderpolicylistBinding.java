/*
 * Binds one list row to an ElderPolicyListItemViewModel: the view model's observable entity
 * supplies title, icon, author, publish time and view count, and its click command is attached to
 * three views. Setters and field-change callbacks only OR bits into the shared dirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits and
 * pushes values onto the views. Bit 0x1 means the entity field changed, 0x2 that the view model
 * was replaced, and 0x4 a full invalidation; 0x10 is set during a pass when the author is empty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdara.zsd.BR;
import com.lihang.ShadowLayout;

public class ItemElderpolicylistBinding extends ViewDataBinding {
    /**
     * Set through setViewModel or setVariable. When it is null, every text is bound as null and
     * the click commands are cleared.
     */
    private ElderPolicyListItemViewModel viewModel;


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final ShadowLayout shadowLayout;
    private final ImageView iconView;
    private final TextView authorView;
    private final TextView publishTimeView;
    private final TextView viewCountView;

    public ItemElderpolicylistBinding(DataBindingComponent bindingComponent, View root) {
        // Seven matches the seven views cast from bindings[0] through bindings[6] in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // 取出并清空脏标记
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting inside the lock means a change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 处理viewmodel
        ElderPolicyListItemViewModel viewModel = this.viewModel;
        // 临时变量声明
        java.lang.String viewModelEntityPublishTime = null;
        java.lang.String viewModelEntityOrgTypeNameJavaLangStringVi = null;
        java.lang.String author = null;
        com.galdara.zsd.model.PolicyModel viewModelEntityGet = null;
        boolean viewModelEntityAuthorAndroidDatabinding = false;
        androidx.databinding.ObservableField<com.galdara.zsd.model.PolicyModel> viewModelEntity = null;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelEntityHeadImage = null;
        java.lang.String view = null;
        java.lang.String title = null;
        java.lang.String iconUrlViewModelEntityHeadImageViewLangJavaCodeUtilCodeViewCodeStringVi = null;

        // Mask 0x7 covers all three input bits, so any entity change, view model swap or
        // invalidation recomputes every entity-derived value.
        if ((dirtyFlags & 0x7L) != 0) {
            // field更变
            // 处理变量初始化
            if (viewModel != null) {
                viewModelEntity = viewModel.entity;
            }
            // Points listener slot 0 at the current entity field. After the view model is
            // replaced, onFieldChange reports changes of the new field rather than the old one.
            updateRegistration(0, viewModelEntity);

            if (viewModelEntity != null) {
                viewModelEntityGet = viewModelEntity.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelEntityGet != null) {
                    // 读取字段
                    viewModelEntityPublishTime = viewModelEntityGet.getPublishTime();
                    viewModelEntityHeadImage = viewModelEntityGet.getHeadImage();
                    view = viewModelEntityGet.getView();
                    author = viewModelEntityGet.getAuthor();
                    title = viewModelEntityGet.getTitle();
                }


                // 读取字段
                iconUrlViewModelEntityHeadImageViewLangJavaCodeUtilCodeViewCodeStringVi = ImageUrlUtils.getIconUrl(viewModelEntityHeadImage);
                // 读取字段
                viewModelEntityAuthorAndroidDatabinding = TextUtils.isEmpty(author);
                // A null or empty author sets 0x10, which the next block uses to fetch the
                // organization type name; 0x8 marks the non-empty case.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEntityAuthorAndroidDatabinding) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
            // The click command is not part of the entity, so it is read only when the view model
            // changed or everything was invalidated (0x2 or 0x4). An entity-only change (0x1)
            // leaves both the command and the click listeners untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // 读取字段
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
        }

        // Reached only when the author was empty, so getOrgTypeName is read just when it will be
        // displayed.
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModelEntityGet != null) {
                // 读取字段
                viewModelEntityOrgTypeNameJavaLangStringVi = viewModelEntityGet.getOrgTypeName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // 作者为空时显示机构类型名称
            if(viewModelEntityAuthorAndroidDatabinding) {
                // Example: author "" with org type name "abc" shows "abc", while author "xyz" is
                // shown as is. If the entity is null, both values are null and the author view is
                // cleared.
                author = viewModelEntityOrgTypeNameJavaLangStringVi;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same command goes on the row root, the title and the shadow layout, so a tap on
            // any of them runs it.
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.titleView, viewModelClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.shadowLayout, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
            ViewBindingAdapters.setImgUrl(this.iconView, iconUrlViewModelEntityHeadImageViewLangJavaCodeUtilCodeViewCodeStringVi, 0);
            TextViewBindingAdapter.setText(this.authorView, author);
            // Publish time goes through setRoomMessage rather than plain setText, so that adapter
            // decides its displayed form.
            ViewBindingAdapters.setRoomMessage(this.publishTimeView, viewModelEntityPublishTime);
            TextViewBindingAdapter.setText(this.viewCountView, view);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, which both the 0x7 and 0x6 masks include, so the
                // next pass rebinds every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered in executeBindings, is the only observed field; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.galdara.zsd.model.PolicyModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.galdara.zsd.model.PolicyModel> ViewModelEntity, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Other ids return
        // false, so no rebind is scheduled for them.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

        public void setViewModel(ElderPolicyListItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marks 0x2 so the next pass rereads both the entity and the click command.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it, so the views update on the next
        // binding pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout accepts. Other ids return false so the caller can
        // tell nothing was bound.
        if (BR.viewModel == variableId) {
            setViewModel((ElderPolicyListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private ItemElderpolicylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag from each view once that view is held in a field.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[2];
        this.shadowLayout.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.authorView = (TextView) bindings[4];
        this.authorView.setTag(null);
        this.publishTimeView = (TextView) bindings[5];
        this.publishTimeView.setTag(null);
        this.viewCountView = (TextView) bindings[6];
        this.viewCountView.setTag(null);
        setRootTag(root);
        // Sets the dirty bits and requests the first binding pass. The views are filled from the
        // view model once one is set, or with nulls before that.
        invalidateAll();
    }

}
