/*
 * Abstract data binding for the popup_livemsg_send layout that exposes its image, container and
 * shadow views, plus a LiveMsgSendViewModel slot that subclasses fill through setViewModel. The
 * static inflate and bind overloads create instances through ViewDataBinding. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its counterpart
 * that takes one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.galdara.zsd.R;
import com.galdara.zsd.ui.live.livemsgsend.LiveMsgSendViewModel;

public abstract class LiveMsgSendBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected LiveMsgSendViewModel viewModel;
    public final LinearLayout containerLayout;
    public final ShadowLayout shadowLayout;

    protected LiveMsgSendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout containerLayout, ShadowLayout shadowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.shadowLayout = shadowLayout;
    }

    public abstract void setViewModel(LiveMsgSendViewModel viewModel);

    public LiveMsgSendViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * attachToParent is passed through unchanged; when it is true the inflated root is added to
     * root.
     */
    public static LiveMsgSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveMsgSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        return (LiveMsgSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_livemsg_send, root, attachToParent, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static LiveMsgSendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveMsgSendBinding inflate(LayoutInflater inflater, Object component) {
        return (LiveMsgSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_livemsg_send, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LiveMsgSendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveMsgSendBinding bind(View view, Object component) {
        return (LiveMsgSendBinding)ViewDataBinding.bind(component, view, R.layout.popup_livemsg_send);
    }
}
