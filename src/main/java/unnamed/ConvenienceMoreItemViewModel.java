/*
 * Item view model for one service module in a list owned by a parent ConvenienceMoreViewModel. Its
 * click command sends the item back to the parent, choosing the action from its own selected flag
 * and the parent's editMode.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.ServiceModuleModel;
import com.galdara.zsd.ui.convenience.more.ConvenienceMoreViewModel;

public class ConvenienceMoreItemViewModel extends ViewModelHolder<ConvenienceMoreViewModel> {

    public ObservableField<ServiceModuleModel> model = new ObservableField<>();

    public ObservableField<Boolean> selected = new ObservableField<>(false);


    public ConvenienceMoreItemViewModel(ConvenienceMoreViewModel viewModel, ServiceModuleModel model) {

        super(viewModel);
        this.model.set(model);

    }

    public ConvenienceMoreViewModel getViewModel() {
        return viewModel;
    }

    /**
     * An unselected item is added via addItem. A selected item is removed when edit mode is on and
     * its model is editable; it is ignored when editing a non-editable model. Outside edit mode it
     * goes to selectItem.
     */
    public BindingCommand command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // selected.get() is unboxed here, so a null stored in selected would throw
            // NullPointerException.
            if (selected.get()) {
                if (viewModel.editMode.get()) { //处于编辑模式

                    if (model.get().isEditAble()) {
                        viewModel.removeItem(ConvenienceMoreItemViewModel.this);
                    }
                } else {
                    viewModel.selectItem(ConvenienceMoreItemViewModel.this);
                }

            } else {

                viewModel.addItem(ConvenienceMoreItemViewModel.this);

            }

        }
    });
}
