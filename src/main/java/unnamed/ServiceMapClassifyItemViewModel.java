/*
 * Item view model for one map classify entry, holding its MapClassifyModel and a selected flag
 * that a click command toggles. The click reports each selection change back to the owning
 * ServiceMapViewModel, which handles selecting and cancelling.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.MapClassifyModel;
import com.galdara.zsd.ui.service.map.ServiceMapViewModel;
import com.galdara.zsd.ui.service.map.search.ServiceMapSearchActivity;

public class ServiceMapClassifyItemViewModel
extends ViewModelHolder<ServiceMapViewModel> {
    public BindingCommand clickCommand;
    public ObservableField<MapClassifyModel> classifyModel = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<Boolean>(false);

    public ServiceMapClassifyItemViewModel(ServiceMapViewModel serviceMapViewModel, MapClassifyModel mapClassifyModel) {
        super(serviceMapViewModel);
        // Does nothing while classifyModel is null. An item whose name equals the escaped literal
        // opens ServiceMapSearchActivity instead of toggling.
        this.clickCommand = new BindingCommand(new BindingAction(){

            @Override
            public void call() {
                if (ServiceMapClassifyItemViewModel.this.classifyModel.get() != null) {
                    if ("\u641c\u7d22".equals(ServiceMapClassifyItemViewModel.this.classifyModel.get().getName())) {
                        ServiceMapClassifyItemViewModel.this.viewModel.startActivity(ServiceMapSearchActivity.class);
                    } else {
                        // The event is saved before the toggle, so it is recorded on both
                        // selecting and deselecting clicks.
                        ServiceMapClassifyItemViewModel.this.viewModel.saveEvent(ServiceMapClassifyItemViewModel.this.classifyModel.get().getName(), ServiceMapClassifyItemViewModel.this.classifyModel.get().getBizCode());
                        ObservableField<Boolean> observableField = ServiceMapClassifyItemViewModel.this.selected;
                        // selected starts at false, so the first click turns it true and calls
                        // selectClassify(this); a second click turns it false and calls
                        // cancelClassify.
                        boolean nowSelected = observableField.get() == false;
                        observableField.set(nowSelected);
                        if (ServiceMapClassifyItemViewModel.this.selected.get() == true) {
                            ServiceMapClassifyItemViewModel.this.viewModel.selectClassify(ServiceMapClassifyItemViewModel.this);
                        } else {
                            ServiceMapClassifyItemViewModel.this.viewModel.cancelClassify();
                        }
                    }
                }
            }
        });
        this.classifyModel.set(mapClassifyModel);
    }
}
