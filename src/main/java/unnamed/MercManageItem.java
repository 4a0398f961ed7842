package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.entity.MercManageBaseEntity;
import com.galdara.zsd.ui.mercmain.mercmanage.MercManageViewModel;

/**
 * One basic-service tile of the merchant manage page (扫一扫, 收款码, 平台对账).
 */
public class MercManageItem extends ItemViewModel<MercManageViewModel> {
    public ObservableField<MercManageBaseEntity> entity = new ObservableField<>();

    public MercManageItem(MercManageViewModel viewModel, MercManageBaseEntity baseEntity) {
        super(viewModel);
        entity.set(baseEntity);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int code = entity.get() == null ? 0 : entity.get().getCode();
            if (code == 1) {
                viewModel.onScanClick.execute();
            } else if (code == 2) {
                viewModel.onReceiptCodeClick.execute();
            } else if (code == 3) {
                viewModel.onPlatformCheckClick.execute();
            }
        }
    });
}
