/*
 * Abstract data-binding class for a layout with a flashlight ImageView, a CameraX PreviewView and
 * a ViewfinderView, plus one bindable ScanViewModel. Static inflate and bind helpers fill in
 * DataBindingUtil's default component and forward to deprecated overloads that go through
 * ViewDataBinding with the R.layout.activity_avatar resource. The concrete subclass hands in the
 * resolved views through the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.common.scan.ScanViewModel;

/**
 * Concrete subclasses implement setViewModel and push changes of mViewModel into the views. The
 * layout id must be the same in every deprecated overload.
 */
public abstract class ScanActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView flashlightView;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final ViewfinderView viewfinderView;
    @Bindable
    protected ScanViewModel mViewModel;

    protected ScanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView flashlightView, PreviewView previewView, ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flashlightView = flashlightView;
        this.previewView = previewView;
        // No contained binding is registered here, since none of the three views is an included
        // layout binding.
        this.viewfinderView = viewfinderView;
    }

    public abstract void setViewModel(@Nullable ScanViewModel viewModel);

    @Nullable
    public ScanViewModel getViewModel() {
        // Returns the view model last stored in mViewModel, or null if none has been.
        return mViewModel;
    }

    @NonNull
    public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller must
        // add the root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root stays unattached and its XML layout parameters wait
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanActivityBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_avatar, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_avatar, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ScanActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the layout this class belongs to.
        return (ScanActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_avatar);
    }
}
