/*
 * Declares the binding type for the map search layout: it holds the search text field and the
 * bindable view model, and all its static bind and inflate overloads create it from the same
 * layout. Overloads without a component argument pass DataBindingUtil's default component to the
 * overloads that take one. A concrete subclass must implement setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.mainmap.search.MapSearchViewModel;

@SuppressWarnings("unchecked")
public abstract class MapSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEditText;

    @Bindable
    protected MapSearchViewModel mViewModel;

    protected MapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText searchEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
    }

    @Deprecated()
    public static MapSearchBinding bind(@NonNull View view, @Nullable Object component) {
        MapSearchBinding binding = ViewDataBinding.bind(component, view, R.layout.activity_map_search);
        return binding;
    }

    @NonNull()
    @Deprecated()
    public static MapSearchBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through with the same meaning as in
        // LayoutInflater.inflate, so when attachToRoot is true the inflated view is added to root.
        MapSearchBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_search
                , root, attachToRoot, component);
        return binding;
    }

    @NonNull()
    public static MapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component-taking overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull()
    @Deprecated()
    public static MapSearchBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, unlike the overload that takes root and
        // attachToRoot.
        MapSearchBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_search
                , null, false, component);
        return binding;
    }

    @NonNull()
    public static MapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable()
    public static MapSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable MapSearchViewModel var1);

    @Nullable()
    public MapSearchViewModel getViewModel() {
        return this.mViewModel;
    }
}
