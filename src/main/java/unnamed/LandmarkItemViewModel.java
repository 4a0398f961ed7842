/*
 * One landmark row for the service map: it holds a MapLandmarkModel in an observable field and
 * exposes a click command that calls back into the parent ServiceMapViewModel.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.MapLandmarkModel;
import com.galdara.zsd.ui.service.map.ServiceMapViewModel;

public class LandmarkItemViewModel extends ViewModelHolder<ServiceMapViewModel> {

    //封装一个ObservableField
    public ObservableField<MapLandmarkModel> landmarkField = new ObservableField<>();
    public BindingCommand clickCommand;

    public LandmarkItemViewModel(ServiceMapViewModel viewModel, MapLandmarkModel landmark) {
        super(viewModel);
        clickCommand = new BindingCommand<>(() -> {
            // The event is saved only when a classification is selected and its model is set. It
            // records that classification's name and biz code together with the landmark's.
            if (this.viewModel.selectedClassify!=null&& this.viewModel.selectedClassify.classifyModel.get()!=null){
                this.viewModel.saveEvent(this.viewModel.selectedClassify.classifyModel.get().getName(),this.viewModel.selectedClassify.classifyModel.get().getBizCode(),landmarkField.get().getName(),landmarkField.get().getBizCode());
            }
            // Runs on every click, whether or not an event was saved, asking the parent to load
            // this landmark's detail by id.
            this.viewModel.getLandmarkDetail(landmarkField.get().getId());
        });
        //关联内容
        landmarkField.set(landmark);
    }
}
