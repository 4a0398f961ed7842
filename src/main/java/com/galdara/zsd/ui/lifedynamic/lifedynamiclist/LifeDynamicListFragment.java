/*
 * Shows one tab of a paged dynamic list in a RecyclerView with pull-to-refresh and load-more. The
 * tab index and topic id come from the fragment arguments, and topic id "-999" marks the all tab.
 * The first resume loads the first page. After that the view model drives the refresh layout
 * through UiEvents: refreshDone and loadMoreDone stop the spinners, and loadMoreEnabled makes the
 * fragment re-read hasMore.
 */
package com.galdara.zsd.ui.lifedynamic.lifedynamiclist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.galdara.mvvm.base.BaseFragment;
import com.galdara.zsd.BR;
import com.galdara.zsd.R;

import unnamed.LifeDynamicListBaseBinding;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;

public class LifeDynamicListFragment extends BaseFragment<LifeDynamicListBaseBinding, LifeDynamicListViewModel> {

    /**
     * Set on the first resume and never cleared, so later resumes of this instance do not reload
     * the list.
     */
    private boolean isLoaded = false;

    @Override
    public void initData() {
        // The fragment must be created with arguments; a null bundle throws here.
        viewModel.tabIndex.set(getArguments().getInt("BUNDLE_TAB_INDEX", 0));
        viewModel.topicId = getArguments().getString("BUNDLE_TAB_ID");
        // isNull is checked first so equals is never called on a null id. Any other id, or no id,
        // makes this a topic tab.
        if (!StringUtils.isNull(viewModel.topicId) && viewModel.topicId.equals("-999")) {
            viewModel.isAllTab.set(true);
        } else {
            viewModel.isAllTab.set(false);
        }

        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are off and their duration is zero, so item updates redraw in place.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        // re-assign staggered grid spans once scrolling stops
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Spans are reassigned only after scrolling stops and only for a staggered grid.
                // Decorations are then invalidated so their spacing follows the new spans.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager){
                        ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.refreshDone.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.uiEvents.loadMoreDone.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.uiEvents.loadMoreEnabled.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // The event's value is ignored; it only signals a change, and the current hasMore
                // is read instead.
                binding.refreshLayout.setEnableLoadMore(viewModel.hasMore);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first request is deferred to the first resume instead of running during view setup.
        if (!isLoaded) {
            isLoaded = true;
            viewModel.getDynamicList();
        }
    }

    @Override
    public LifeDynamicListViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LifeDynamicListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // layout resource id
        return R.layout.fragment_life_dynamiclist;
    }

    @Override
    public int initVariableId() {
        // binding variable id of the view model
        return BR.viewModel;
    }

}
