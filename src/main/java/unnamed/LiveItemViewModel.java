/*
 * Wraps one live list entry for a list row and provides a click command that opens the live player
 * with the entry's ids and play URL.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LiveListModel;
import com.galdara.zsd.ui.lifemain.lifelife.LifeLifeViewModel;
import com.galdara.zsd.ui.live.liveplayer.LivePlayerActivity;

@SuppressWarnings("unchecked")
public class LiveItemViewModel extends ViewModelHolder<LifeLifeViewModel> {

    public ObservableField<LiveListModel> liveListModel = new ObservableField<>();

    public BindingCommand clickCommand;

    public LiveItemViewModel(LifeLifeViewModel viewModel, LiveListModel model) {
        super(viewModel);
        //点击跳转事件
        clickCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("merchantId", liveListModel.get().getMchPaymentId());
            bundle.putString("playUrl", liveListModel.get().getPlayingUrl());
            bundle.putString("groupId", liveListModel.get().getGroupId());
            bundle.putString("liveId", liveListModel.get().getId());
            this.viewModel.startActivity(LivePlayerActivity.class, bundle);
        });
        liveListModel.set(model);
    }


}
