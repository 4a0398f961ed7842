/*
 * Item view model for one live-list entry: it keeps the entry in an observable field and, when its
 * command runs, opens LivePlayerActivity through the parent list view model.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.galdara.zsd.model.LiveListModel;
import com.galdara.zsd.ui.live.livelist.LiveListViewModel;
import com.galdara.zsd.ui.live.liveplayer.LivePlayerActivity;

public class LiveListItemViewModel extends ViewModelHolder<LiveListViewModel> {

    public ObservableField<LiveListModel> listModel = new ObservableField<>();

    /**
     * Reads listModel at click time, so the field must hold a model by then; four of its strings
     * go into the Bundle under merchantId, playUrl, groupId and liveId.
     */
    public BindingCommand openPlayerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("merchantId", listModel.get().getMchPaymentId());
            bundle.putString("playUrl", listModel.get().getPlayingUrl());
            bundle.putString("groupId", listModel.get().getGroupId());
            bundle.putString("liveId", listModel.get().getId());
            viewModel.startActivity(LivePlayerActivity.class, bundle);

        }
    });

    public LiveListItemViewModel(LiveListViewModel viewModel, LiveListModel model) {
        super(viewModel);
        listModel.set(model);
    }
}
