package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.login.account.AccountLoginViewModel;

/**
 * Data binding base for a layout with two image views and an AccountLoginViewModel; the concrete
 * subclass implements setViewModel.
 */
public abstract class AccountLoginBinding
        extends ViewDataBinding {
    public final ImageView captchaImage;
    public final ImageView closeIcon;
    protected AccountLoginViewModel viewModel;

    public final TextView agreeText;
    public final ImageView animatedView;
    public final View identityLoginButton;

    protected AccountLoginBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2,
                                  TextView agreeText, ImageView animatedView, View identityLoginButton) {
        super(obj, view, i);
        this.captchaImage = imageView;
        this.closeIcon = imageView2;
        this.agreeText = agreeText;
        this.animatedView = animatedView;
        this.identityLoginButton = identityLoginButton;
    }

    @Deprecated
    public static AccountLoginBinding bind(View view, Object obj) {
        // Every bind and inflate here passes the same id, so change them together or the two paths
        // will disagree.
        return (AccountLoginBinding) ViewDataBinding.bind(obj, view, 2131492892);
    }

    public static AccountLoginBinding bind(View view) {
        // Uses the default binding component; the deprecated overloads take an explicit one
        // instead.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AccountLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492892, viewGroup, z, obj);
    }

    @Deprecated
    public static AccountLoginBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent and never attached, so the caller must add the returned root view itself.
        return (AccountLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492892, null, false, obj);
    }

    public static AccountLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public AccountLoginViewModel getViewModel() {
        // Holds null until a view model is stored.
        return this.viewModel;
    }

    public abstract void setViewModel(AccountLoginViewModel accountLoginViewModel);
}
