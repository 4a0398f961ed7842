/*
 * Binds the guide screen's root frame and a card whose click runs the view model's toggleCommand;
 * the banner and video views are only looked up by id and handed to the base class. Nothing is
 * observed, so only setViewModel (bit 1) and invalidateAll (bit 2) dirty the binding.
 * executeBindings rewires the click when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.start.guide.GuideViewModel;
import com.galdara.zsd.view.FullVideoView;
import com.stx.xhb.androidx.XBanner;

public class GuideActivityBinding extends GuideBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id-only views take slots 2 and 3 of the four mapBindings slots; slot 0 is the root
        // and slot 1 the tagged card.
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.video_view, 3);
    }

    private final FrameLayout rootFrame;
    private final ShadowLayout shadowCard;
    // 脏标志位，标记绑定的数据是否被修改
    private long mDirtyFlags = -1L;

    public GuideActivityBinding(DataBindingComponent bindingComponent,View root){
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root,4,sIncludes,sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            //重置标志位
            mDirtyFlags = 0;
        }

        GuideViewModel viewModel = this.viewModel;
        BindingCommand toggleCommand = null;
        // Mask 3 covers both bits; with a null view model the card gets a null command.
        long dirtyFlags1 = dirtyFlags & 3;
        if (dirtyFlags1 != 0) {
            if (viewModel != null) {
                toggleCommand = viewModel.toggleCommand;
            }
            ClickBindingAdapter.onClickCommand(this.shadowCard, toggleCommand, false);
        }
    }

    //检查脏标志位，如果存在未执行的绑定则返回true，说明需要更新数据
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 将所有绑定标记为需要更新，并请求重新绑定
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because bit 2 alone already triggers the full rebind; this also
            // replaces the initial -1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    //更改数据时调用此方法
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(GuideViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the new view model; requestRebind only schedules executeBindings.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private GuideActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0,
                (XBanner) bindings[2]
                , (FullVideoView) bindings[3]);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootFrame.setTag(null);
        this.shadowCard = (ShadowLayout) bindings[1];
        this.shadowCard.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
