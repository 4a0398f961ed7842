/*
 * Item model for one life-service theme row: it holds the theme and a click command that asks the
 * parent LifeLifeViewModel to open the theme's URL.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.ui.lifemain.lifelife.LifeLifeViewModel;

/**
 * des:生活服务,历览----list界面——正文1行数据
 */
public class LifeLifeMenuItemViewModel extends ViewModelHolder<LifeLifeViewModel> {
    public ObservableField<LifeServiceThemeModel> theme = new ObservableField<>();

    /**
     * Does nothing when the access URL is null or empty; theme must hold a model when the command
     * runs, which the constructor sets up.
     */
    public BindingCommand openCommand = new BindingCommand<>(() -> {
        if (!TextUtils.isEmpty(theme.get().getAccessUrl()))
            viewModel.startH5(theme.get().getAuthenticationLevel(), theme.get().getAccessUrl(), null, null);
    });

    public LifeLifeMenuItemViewModel(LifeLifeViewModel vm, LifeServiceThemeModel themeModel) {
        super(vm);
        theme.set(themeModel);
    }
}
