// Stand-in for the BR class generated for the androidx data-binding adapters library ("baseAdapters"),
// written from what the app's bindings use: only the id 0 meaning "every property".
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
