/*
 * Item view model for one live-room chat message: it wraps the message in an observable field for
 * binding and keeps the owning LivePlayerViewModel through its base class.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.galdara.zsd.entity.SendMessageEntity;
import com.galdara.zsd.ui.live.liveplayer.LivePlayerViewModel;

/**
 * 直播间消息item
 */
public class LivePlayerMessageViewModel extends ViewModelHolder<LivePlayerViewModel> {
    public ObservableField<SendMessageEntity> sendMessage = new ObservableField<>();
    /**
     * The click command's action does nothing.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {});

    public LivePlayerMessageViewModel(LivePlayerViewModel liveRoomViewModel, SendMessageEntity sendMessage) {
        super(liveRoomViewModel);
        this.sendMessage.set(sendMessage);
    }
}
