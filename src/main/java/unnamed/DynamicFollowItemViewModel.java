/*
 * Row model for a follow or fan list entry. It wraps a DynamicFollowModel in observables and
 * exposes two commands: one opens that user's dynamic page, and one asks the parent list model to
 * follow or unfollow. tabType decides which user id the open command uses and whether the row
 * counts as the current user's own. A callback recomputes isMine whenever tabType changes.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.galdara.zsd.model.DynamicFollowModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamicfollowlist.LifeDynamicFollowListViewModel;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamic.LifeUserDynamicActivity;

public class DynamicFollowItemViewModel extends ViewModelHolder<LifeDynamicFollowListViewModel> {
    public ObservableField<DynamicFollowModel> dynamicModel = new ObservableField<>();
    /**
     * A value of 1 takes the row's user from getFollowingUserId; any other value uses getUserId.
     */
    public ObservableField<Integer> tabType = new ObservableField<>(1);
    public ObservableField<Boolean> followed = new ObservableField<>(false);
    public ObservableField<Boolean> isMine = new ObservableField<>(false);
    public BindingCommand openUserCommand;
    public BindingCommand followCommand;

    public DynamicFollowItemViewModel(LifeDynamicFollowListViewModel viewModel, DynamicFollowModel model) {
        super(viewModel);
        //判断关注或粉丝
        openUserCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                if (tabType.get() == 1) {
                    bundle.putString("userId", dynamicModel.get().getFollowingUserId());
                } else {
                    bundle.putString("userId", dynamicModel.get().getUserId());
                }
                bundle.putBoolean("isMine", isMine.get());
                viewModel.startActivity(LifeUserDynamicActivity.class, bundle);
            }
        });

        followCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The followed observable itself is handed over, not its current Boolean.
                viewModel.dynamicFollow(dynamicModel.get().getUserId(), followed);
            }
        });
        dynamicModel.set(model);
        followed.set(model.getFollowed());
        // tabType still holds its initial 1 at this point, so this check stays false here, and
        // isMine is first set to true by the callback below.
        if (tabType.get() != 1 && TextUtils.equals(model.getUserId(), UserManager.getInstance().getId())) {
            isMine.set(true);
        }
        tabType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                isMine.set(tabType.get() != 1 && TextUtils.equals(dynamicModel.get().getUserId(), UserManager.getInstance().getId()));
            }
        });
    }
}
