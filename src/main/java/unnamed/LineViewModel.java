package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.HomeIndexModel;
import com.galdara.zsd.ui.elder.ElderViewModel;

/**
 * One e-licence card row of the elder home. A tap opens the e-licence page.
 */
public class LineViewModel extends ItemViewModel<ElderViewModel> {
    public ObservableField<HomeIndexModel.ElicencesBean> entity = new ObservableField<>();

    public LineViewModel(ElderViewModel viewModel, HomeIndexModel.ElicencesBean elicence) {
        super(viewModel);
        entity.set(elicence);
    }

    public BindingCommand cardClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.startH5("RC04", "https://h5.portal.example/my/card/index", "电子证照");
        }
    });
}
