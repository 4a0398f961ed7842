package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.MercManageListModel;

/**
 * One service item in the "edit shown services" sheet; unselected is its check mark (true = shown).
 */
public class MercManageCategorySubItemViewModel {
    private final MercManageCategoryItemViewModel parent;
    public ObservableField<MercManageListModel.ItemListBean> model = new ObservableField<>();
    public ObservableField<Boolean> unselected = new ObservableField<>(true);

    public MercManageCategorySubItemViewModel(MercManageCategoryItemViewModel parent, MercManageListModel.ItemListBean bean, boolean shown) {
        this.parent = parent;
        model.set(bean);
        unselected.set(shown);
    }

    /**
     * Toggles this item; the group stays ticked while any of its items is.
     */
    public BindingCommand clicksWithViewClass = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            unselected.set(!Boolean.TRUE.equals(unselected.get()));
            boolean any = false;
            for (MercManageCategorySubItemViewModel child : parent.children) {
                any |= Boolean.TRUE.equals(child.unselected.get());
            }
            parent.unselected.set(any);
        }
    });
}
