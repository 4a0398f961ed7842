/*
 * Abstract lookup from layout ids to data bindings. Given a DataBindingComponent, one root view or
 * an array of root views, and a layout id, a subclass returns the ViewDataBinding. It also maps a
 * tag string to a layout id and a BR id to its name.
 */
package unnamed;

import android.view.View;

import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import java.util.Collections;
import java.util.List;

/**
 * 绑定映射器
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class BindingMapper {
    abstract public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    abstract public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);


    abstract public int getLayoutId(String tag);

    abstract public String convertBrIdToString(int id);

    /**
     * The default is an empty list. A subclass whose bindings come from other mappers overrides
     * this to return them.
     */
    public List<BindingMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
