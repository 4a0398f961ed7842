package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galdara.zsd.ui.start.splash.SplashViewModel;
import com.stx.xhb.androidx.XBanner;

/**
 * Binding base for R.layout.activity_splash: the privacy text, the single splash image, the splash
 * video and the banner of several splash images.
 */
public abstract class SplashBindingBase extends ViewDataBinding {
  public final TextView skipText;

  public final ImageView splashImage;

  public final VideoView videoView;

  public final XBanner banner;

  @Bindable
  protected SplashViewModel mViewModel;

  protected SplashBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView skipText, ImageView splashImage, VideoView videoView, XBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipText = skipText;
    this.splashImage = splashImage;
    this.videoView = videoView;
    this.banner = banner;
  }

  public abstract void setViewModel(SplashViewModel viewModel);
}
