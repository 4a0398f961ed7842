/*
 * Holds one search keyword; a click copies it into the parent view model's keyword and then runs
 * the parent's search.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.service.map.search.ServiceMapSearchViewModel;

public class ServiceMapSearchItemViewModel  extends ViewModelHolder<ServiceMapSearchViewModel> {
    public ObservableField<String> keyword=new ObservableField<>();
    //定义事件
    // 组件的点击回调
    public BindingCommand searchCommand=new BindingCommand(()->{
        // The keyword is set before search so that the search reads it.
        viewModel.keyword.set(keyword.get());
        viewModel.search();
    });


    public ServiceMapSearchItemViewModel(@NonNull ServiceMapSearchViewModel viewModel,String s){
        super(viewModel);
        keyword.set(s);

    }
}
