/*
 * Builds one feedback list row. The FeedbackModel is held in an observable field, and its
 * comma-separated image URLs become FeedbackItemViewModel entries in an observable list that
 * itemBinding renders with item_feedback_list_img. The parent FeedbackListViewModel goes both to
 * the superclass and to each image entry.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.FeedbackModel;
import com.galdara.zsd.ui.mine.feedback.FeedbackListViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FeedbackListItemViewModel extends ViewModelHolder<FeedbackListViewModel> {
    //如果一个对象中有属性,属性值变化的时候,定义为ObservableField
    public ObservableField<FeedbackModel> feedback;

    //给RecyclerView添加ObservableList
    public ObservableList<FeedbackItemViewModel> images = new ObservableArrayList<>();
    /**
     * Each image entry is bound to item_feedback_list_img through BR.viewModel.
     */
    public ItemBinding<FeedbackItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_feedback_list_img);

    public FeedbackListItemViewModel(FeedbackListViewModel viewModel, FeedbackModel feedbackModel) {
        super(viewModel);
        feedback = new ObservableField<>();
        feedback.set(feedbackModel);

        if(!StringUtils.isNull(feedbackModel.getImageUrl())){
            //图片集
            String imageUrls[] = feedbackModel.getImageUrl().split(",");
            for (String item : imageUrls) {
                String url = ImageUrlUtils.getIconUrl(item);
                images.add(new FeedbackItemViewModel(viewModel, url));
            }

        }
    }
}
