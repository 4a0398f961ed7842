package unnamed;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.galdara.zsd.ui.lifemap.lifemapsearch.LifeMapSearchViewModel;

/**
 * Binding base of the life map search (activity_life_map_search): the search box.
 */
public abstract class LifeMapSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;

    @Nullable
    protected LifeMapSearchViewModel viewModel;

    protected LifeMapSearchBinding(Object bindingComponent, View root, int localFieldCount, EditText searchEdit) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
    }

    public abstract void setViewModel(@Nullable LifeMapSearchViewModel viewModel);

    @Nullable
    public LifeMapSearchViewModel getViewModel() {
        return viewModel;
    }
}
