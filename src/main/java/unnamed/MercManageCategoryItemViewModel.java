package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import com.galdara.zsd.model.MercManageListModel;
import com.galdara.zsd.ui.mercmanage.mercmanagecategory.MercManageCatetgoryViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One service group in the "edit shown services" sheet. unselected is the group's check mark
 * (true = shown); children hold the group's items with their own marks.
 */
public class MercManageCategoryItemViewModel extends ItemViewModel<MercManageCatetgoryViewModel> {
    public ObservableField<MercManageListModel> model = new ObservableField<>();
    public ObservableField<Boolean> unselected = new ObservableField<>(true);
    public ObservableList<MercManageCategorySubItemViewModel> children = new ObservableArrayList<>();
    public ItemBinding<MercManageCategorySubItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_merc_manage_category_sub);

    public MercManageCategoryItemViewModel(MercManageCatetgoryViewModel viewModel, MercManageListModel listModel, boolean needCheck, List<String> hiddenIds) {
        super(viewModel);
        model.set(listModel);
        unselected.set(needCheck);
        if (listModel != null && listModel.getItemList() != null) {
            for (MercManageListModel.ItemListBean bean : listModel.getItemList()) {
                boolean shown = needCheck && !(hiddenIds != null && !StringUtils.isNull(bean.getId()) && hiddenIds.contains(bean.getId()));
                children.add(new MercManageCategorySubItemViewModel(this, bean, shown));
            }
        }
    }

    /**
     * Ticks or clears the whole group together with its items.
     */
    public BindingCommand openServiceDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            boolean shown = !Boolean.TRUE.equals(unselected.get());
            unselected.set(shown);
            for (MercManageCategorySubItemViewModel child : children) {
                child.unselected.set(shown);
            }
        }
    });
}
