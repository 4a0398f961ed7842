/*
 * Wraps one model of the life home list in an ObservableField. A click turns into a request on the
 * parent list view model to open the item's access URL with the item's authentication level.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LifeHomeListModel;
import com.galdara.zsd.ui.lifehome.lifehomelist.LifeHomeListViewModel;

/*
  生活首页列表中每个条目的ViewModel
  封装model
 */
public class LifeHomeListItemViewModel extends ViewModelHolder<LifeHomeListViewModel> {
     // 引用生活首页列表的model
    public ObservableField<LifeHomeListModel> item=new ObservableField<>();

    //点击事件
    public BindingCommand clickCommand= new BindingCommand(() ->{
        // item is read on each click, so it must hold a model; TextUtils.isEmpty is true for a
        // null or empty URL, and then the click does nothing.
        if (!TextUtils.isEmpty(item.get().getAccessUrl())) {
            viewModel.startH5(item.get().getAuthenticationLevel(), item.get().getAccessUrl(),null,null);
        }
    });

    public LifeHomeListViewModel getViewModel() {
        return viewModel;
    }

    public LifeHomeListItemViewModel(@NonNull LifeHomeListViewModel lifeHomeListViewModel,LifeHomeListModel listitem){
        //使用父类的构造器
        super(lifeHomeListViewModel);
        item.set(listitem);
    }

}
