/*
 * Backs one recommendation card on the home screen. The card body and up to three buttons each
 * bind a command that asks the owning HomeViewModel to open the target's URL as an H5 page,
 * passing the target's authentication level and name. Each command does this only when that URL is
 * non-empty. All four commands read the shared recommend field when tapped, so they act on
 * whichever item was set last.
 */
package com.galdara.zsd.ui.main.home;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.galdara.mvvm.base.ItemViewModel;
import com.galdara.zsd.model.HomeIndexModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class RecommendItemViewModel extends ItemViewModel<HomeViewModel> {

    public ObservableField<HomeIndexModel.RecommendsBean> recommend = new ObservableField<>();
    /**
     * Opens the recommendation's own integration URL. It does nothing when no item is set or the
     * URL is null or empty.
     */
    public BindingCommand integrationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(recommend.get() != null){
                if(!TextUtils.isEmpty(recommend.get().getIntegrationUrl())){
                    viewModel.startH5(recommend.get().getAuthenticationLevel(),recommend.get().getIntegrationUrl(),recommend.get().getName());
                }
            }
        }
    });
    /**
     * Targets buttons.get(0). The size check keeps an empty button list from throwing, so a card
     * with no buttons ignores the tap.
     */
    public BindingCommand firstButtonCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(recommend.get() != null){
                if(recommend.get().getButtons() != null){
                    if(recommend.get().getButtons().size() > 0){
                        if(!TextUtils.isEmpty(recommend.get().getButtons().get(0).getLinkUrl())){
                            viewModel.startH5(recommend.get().getButtons().get(0).getAuthenticationLevel(),recommend.get().getButtons().get(0).getLinkUrl(),recommend.get().getButtons().get(0).getName());
                        }
                    }
                }
            }
        }
    });
    /**
     * Works like the first button but reads index 1, so it needs at least two buttons. For
     * example, a list of size 1 fails size() > 1, and nothing opens.
     */
    public BindingCommand secondButtonCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(recommend.get() != null){
                if(recommend.get().getButtons() != null){
                    if(recommend.get().getButtons().size() > 1){
                        if(!TextUtils.isEmpty(recommend.get().getButtons().get(1).getLinkUrl())){
                            viewModel.startH5(recommend.get().getButtons().get(1).getAuthenticationLevel(),recommend.get().getButtons().get(1).getLinkUrl(),recommend.get().getButtons().get(1).getName());
                        }
                    }
                }
            }
        }
    });
    /**
     * Reads index 2, guarded by size() > 2, so a card with fewer than three buttons ignores taps
     * on this button.
     */
    public BindingCommand thirdButtonCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(recommend.get() != null){
                if(recommend.get().getButtons() != null){
                    if(recommend.get().getButtons().size() > 2){
                        if(!TextUtils.isEmpty(recommend.get().getButtons().get(2).getLinkUrl())){
                            viewModel.startH5(recommend.get().getButtons().get(2).getAuthenticationLevel(),recommend.get().getButtons().get(2).getLinkUrl(),recommend.get().getButtons().get(2).getName());
                        }
                    }
                }
            }
        }
    });

    /**
     * Stores the item in the observable field, so layouts bound to recommend and the click
     * commands all see it.
     */
    public RecommendItemViewModel(HomeViewModel viewModel, HomeIndexModel.RecommendsBean item) {
        super(viewModel);
        this.recommend.set(item);
    }
}
