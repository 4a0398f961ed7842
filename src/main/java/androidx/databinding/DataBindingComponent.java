package androidx.databinding;

/**
 * Generated for the app by data binding: one getter per instance binding adapter. The app's binding
 * adapters are all static, so the bindings call nothing on it.
 */
public interface DataBindingComponent {
}
