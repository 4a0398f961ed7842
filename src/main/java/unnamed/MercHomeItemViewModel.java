/*
 * Item view model for one merchant home entry, keeping the parent MercHomeViewModel in the holder
 * and the entity in an observable field for binding.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.entity.MercHomeDataEntity;
import com.galdara.zsd.ui.mercmain.merchome.MercHomeViewModel;

public class MercHomeItemViewModel extends ViewModelHolder<MercHomeViewModel> {

    public ObservableField<MercHomeDataEntity> data = new ObservableField<>();

    public MercHomeItemViewModel(MercHomeViewModel viewModelHolder, MercHomeDataEntity data2) {
        super(viewModelHolder);
        BindingCommand clickCommand = new BindingCommand<>(() -> {
        });
        data.set(data2);
    }


}
