/*
 * Holds one BaseViewModel subtype, set at construction and kept in a protected nullable field.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.galdara.mvvm.base.BaseViewModel;

public class ViewModelHolder<VM extends BaseViewModel> {

    @Nullable
    protected VM viewModel;

    public ViewModelHolder(VM viewModel){
        this.viewModel = viewModel;
    }
}
