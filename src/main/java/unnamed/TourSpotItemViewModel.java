/*
 * Item view model for one tour spot in a TourSpotMapSearchViewModel list. It keeps the spot in an
 * ObservableField for binding and exposes a click command. The command opens the spot's detail URL
 * through H5Launcher and passes the parent view model as the first argument.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.model.TourSpotModel;
import com.galdara.zsd.ui.map.tourspot.search.TourSpotMapSearchViewModel;

public class TourSpotItemViewModel extends ViewModelHolder<TourSpotMapSearchViewModel> {
    // ###########################################################################
    // #                     监听的字段
    // ###########################################################################
    //特色景点
    public ObservableField<TourSpotModel> tourSpot = new ObservableField<>();
    // ###########################################################################
    // #                     Command
    // ###########################################################################

    public BindingCommand clickCommand;


    // ##############################################################################################
    // #####                                      初始化                                             #####
    // ##############################################################################################
    public TourSpotItemViewModel(@NonNull TourSpotMapSearchViewModel viewModel, TourSpotModel model) {
        super(viewModel);
        // The lambda reads tourSpot when clicked, not when built. So setting the model after the
        // command is created still works, and later tourSpot.set calls change which URL opens.
        clickCommand = new BindingCommand<>(() -> {
            H5Launcher.startH5(this.viewModel, "RC01", tourSpot.get().getDetailUrl(), "", null);
        });
        tourSpot.set(model);
    }

}
