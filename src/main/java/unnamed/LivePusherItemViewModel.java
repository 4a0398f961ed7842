/*
 * Item view model that stores one SendMessageEntity in an observable field for layout binding and
 * hands the parent LivePusherViewModel to ViewModelHolder; it also exposes a sendCommand.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.entity.SendMessageEntity;
import com.galdara.zsd.ui.live.livepusher.LivePusherViewModel;

public class LivePusherItemViewModel extends ViewModelHolder<LivePusherViewModel>  {
    public ObservableField<SendMessageEntity> messageField=new ObservableField<>();
    public BindingCommand sendCommand=new BindingCommand<>(() -> {

    });
    public LivePusherItemViewModel(LivePusherViewModel viewModel, SendMessageEntity entity) {
       super(viewModel);
       messageField.set(entity);
    }

}
