/*
 * Item view model for one suggested search keyword on the tour spot map. Tapping it copies the
 * keyword into the parent view model and starts that view model's search.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galdara.zsd.ui.map.tourspot.search.TourSpotMapSearchViewModel;

public class TourSpotSearchItemViewModel extends ViewModelHolder<TourSpotMapSearchViewModel> {

    public TourSpotSearchItemViewModel(@NonNull TourSpotMapSearchViewModel viewModel,String intro) {
        super(viewModel);
        // keyword is already set up here, because field initializers run before the constructor
        // body.
        this.keyword.set(intro);
    }

    public ObservableField<String> keyword = new ObservableField<>();


    public BindingCommand searchCommand = new BindingCommand(() -> {
        viewModel.keyword.set(keyword.get());
        viewModel.search();
    });
}
