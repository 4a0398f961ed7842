/*
 * Binds the account-login layout resource to typed view references and an AccountLoginViewModel.
 * All static bind and inflate overloads route to ViewDataBinding with that one layout id and cast
 * the result. The overloads without a component argument fill in DataBindingUtil's default
 * component. Concrete subclasses receive the views through the constructor and must implement
 * setViewModel, which is the only writer of the viewModel field that getViewModel reads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.login.account.AccountLoginViewModel;

public abstract class AccountLoginBinding
        extends ViewDataBinding {
    public final ImageView captchaImage;
    public final ImageView closeIcon;
    /**
     * Stays null until setViewModel is called; getViewModel returns it as is.
     */
    protected AccountLoginViewModel viewModel;

    public final TextView agreeText;
    public final ImageView animatedView;
    public final View identityLoginButton;

    protected AccountLoginBinding(Object bindingComponent, View view, int localFieldCount, ImageView captchaImage, ImageView closeIcon,
                                  TextView agreeText, ImageView animatedView, View identityLoginButton) {
        super(bindingComponent, view, localFieldCount);
        this.captchaImage = captchaImage;
        this.closeIcon = closeIcon;
        this.agreeText = agreeText;
        this.animatedView = animatedView;
        this.identityLoginButton = identityLoginButton;
    }

    @Deprecated
    public static AccountLoginBinding bind(View view, Object component) {
        // The cast assumes the view's root was inflated from activity_accountlogin;
        // ViewDataBinding.bind looks up the binding for that layout id.
        return (AccountLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_accountlogin);
    }

    public static AccountLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (AccountLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_accountlogin, viewGroup, attachToRoot, component);
    }

    @Deprecated
    public static AccountLoginBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Passes a null parent and attachToRoot false, so the root view is returned detached and
        // without parent layout params.
        return (AccountLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_accountlogin, null, false, component);
    }

    public static AccountLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public AccountLoginViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(AccountLoginViewModel accountLoginViewModel);
}
