package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.galdara.zsd.ui.common.disabilitytts.DisabilityTtsViewModel;

/**
 * Base binding of R.layout.activity_disabilitytts (text to speech for people with disabilities):
 * the four voice choices, the play button and the toolbar.
 */
public abstract class MActivityDisabilityTtsBinding extends ViewDataBinding {
    public final LinearLayout boyView;
    public final LinearLayout femaleAdultView;
    public final ToolbarBinding toolbarBinding;
    public final LinearLayout maleAdultView;
    public final ShadowLayout playView;
    public final LinearLayout girlView;

    protected DisabilityTtsViewModel viewModel;

    protected MActivityDisabilityTtsBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout boyView, LinearLayout femaleAdultView, ToolbarBinding toolbarBinding,
            LinearLayout maleAdultView, ShadowLayout playView, LinearLayout girlView) {
        super(bindingComponent, root, localFieldCount);
        this.boyView = boyView;
        this.femaleAdultView = femaleAdultView;
        this.toolbarBinding = toolbarBinding;
        this.maleAdultView = maleAdultView;
        this.playView = playView;
        this.girlView = girlView;
    }

    public abstract void setViewModel(DisabilityTtsViewModel viewModel);

    public DisabilityTtsViewModel getViewModel() {
        return viewModel;
    }
}
