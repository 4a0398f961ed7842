/*
 * Keeps a comment-list layout in step with a LifeDynamicCommentViewModel. Calls to setViewModel
 * and invalidateAll, and change callbacks from the observed comment list and comment count, set
 * bits in dirtyFlags. The data binding runtime then calls executeBindings, which takes and clears
 * those bits and refreshes only the views they affect. The list feeds the RecyclerView adapter and
 * the empty-state layout, the count feeds a label, and the close command is bound to the title
 * view.
 */
package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.galdara.zsd.ui.lifedynamic.lifedynamiccomment.LifeDynamicCommentViewModel;

public class CommentListBinding extends AbstractCommentListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps R.id.tv to slot 5 of the bound-view array, which the private constructor casts to the
     * TextView handed to the superclass.
     */
    private static final SparseIntArray VIEW_IDS;

    /**
     * Bit 1 marks a list change, 2 a comment-count change, 4 a new view model and 8 a full
     * invalidation; the masks in executeBindings combine these, for example 13 = 1|4|8.
     */
    private long dirtyFlags;

    private final LinearLayout emptyLayout;

    private final TextView commentCountText;

    private final RecyclerView commentList;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.tv, 5);
    }

    public CommentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots are mapped because the private constructor reads boundViews indices 0 through
        // 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    /**
     * Only a fieldId of 0 marks the count dirty; any other id returns false, so no rebind is
     * scheduled for it.
     */
    private boolean onChangeViewModelCommentCount(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelObservableList(ObservableList<CommentListViewModel> observableList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        jk0 itemBinding;
        ObservableList<CommentListViewModel> observableList;
        String countLabel;
        BindingCommand closeCommand;
        int emptyVisibility;
        // Copying and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LifeDynamicCommentViewModel lifeDynamicCommentViewModel = this.viewModel;
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                if (lifeDynamicCommentViewModel != null) {
                    itemBinding = lifeDynamicCommentViewModel.itemBinding;
                    observableList = lifeDynamicCommentViewModel.commentItems;
                } else {
                    observableList = null;
                    itemBinding = null;
                }
                // Registering under local id 0 points the list listener at the current list, which
                // is why onFieldChange treats id 0 as the list.
                updateRegistration(0, observableList);
                // A missing view model or list counts as size 0, so the empty layout is shown.
                int size = observableList != null ? observableList.size() : 0;
                boolean isEmpty = size == 0;
                if ((flags & 13) != 0) {
                    if (isEmpty) {
                        flags |= 32;
                    } else {
                        flags |= 16;
                    }
                }
                // Uses View.VISIBLE (0) when there are no items and View.GONE (8) otherwise; a
                // list of 3 comments gives 8 and hides the empty layout.
                emptyVisibility = isEmpty ? 0 : 8;
            } else {
                itemBinding = null;
                observableList = null;
                emptyVisibility = 0;
            }
            if ((flags & 14) != 0) {
                ObservableField<Integer> observableField = lifeDynamicCommentViewModel != null ? lifeDynamicCommentViewModel.commentCount : null;
                updateRegistration(1, observableField);
                // A null field or value is rendered by String.valueOf as the text null; a count of
                // 12 is placed between the prefix and the suffix as 12.
                Integer num = observableField != null ? (Integer) observableField.get() : null;
                countLabel = "共 " + String.valueOf(num) + " 条评论";
            } else {
                countLabel = null;
            }
            if ((flags & 12) != 0 && lifeDynamicCommentViewModel != null) {
                closeCommand = lifeDynamicCommentViewModel.closeCommand;
            } else {
                closeCommand = null;
            }
        } else {
            countLabel = null;
            itemBinding = null;
            observableList = null;
            emptyVisibility = 0;
            closeCommand = null;
        }
        if ((flags & 12) != 0) {
            ClickBindingAdapter.onClickCommand(this.titleText, closeCommand, false);
        }
        if ((flags & 14) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, countLabel);
        }
        if ((flags & 13) != 0) {
            this.emptyLayout.setVisibility(emptyVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.commentList, itemBinding, observableList, null, null, null, null);
        }
        // Bit 8 is set only by invalidateAll, so the linear layout manager is installed on a full
        // rebind and not when the view model is swapped.
        if ((flags & 8) != 0) {
            LayoutManagers.setLayoutManager(this.commentList, LayoutManagers.linear());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration slots used for the list and the count.
        if (localFieldId == 0) {
            return onChangeViewModelObservableList((ObservableList) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelCommentCount((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 2 is accepted; any other id returns false so the caller can try
        // elsewhere.
        if (2 != variableId) {
            return false;
        }
        setViewModel((LifeDynamicCommentViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(LifeDynamicCommentViewModel lifeDynamicCommentViewModel) {
        this.viewModel = lifeDynamicCommentViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings, which runs with bit 4 set and re-reads every view-model
        // field.
        super.requestRebind();
    }

    private CommentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        // The 2 passed here is the number of observable slots, and slots 2, 5 and 0 supply the
        // image, title text and shadow root.
        super(bindingComponent, view, 2, (ImageView) boundViews[2], (TextView) boundViews[5], (ShadowLayout) boundViews[0]);
        this.dirtyFlags = -1;
        // Clearing the tags left by the layout after mapping keeps them from being read again as
        // binding tags.
        this.titleText.setTag(null);
        TextView textView = (TextView) boundViews[1];
        this.commentCountText = textView;
        textView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) boundViews[3];
        this.emptyLayout = linearLayout;
        linearLayout.setTag(null);
        RecyclerView recyclerView = (RecyclerView) boundViews[4];
        this.commentList = recyclerView;
        recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with bit 8 and requests the first rebind, which also installs
        // the layout manager.
        invalidateAll();
    }
}
