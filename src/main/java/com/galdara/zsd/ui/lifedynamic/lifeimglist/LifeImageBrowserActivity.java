/*
 * Shows a horizontally paged feed of posts. It either opens on one post passed by the caller or
 * loads posts from the view model using topic, user, moment and keyword filters. Scrolling and
 * page selection ask the view model for more items near the end and record a view for each newly
 * selected post. The pager adapter reports row actions back through onVMNotify, and load and
 * follow events from the view model refresh the adapter.
 */
package com.galdara.zsd.ui.lifedynamic.lifeimglist;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.galdara.mvvm.base.BaseActivity;
import com.galdara.zsd.BR;
import com.galdara.zsd.model.DynamicModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamiccomment.LifeDynamicCommentPopup;
import com.galdara.zsd.ui.lifedynamic.lifedynamicmore.LifeDynamicMorePopup;
import com.tencent.qcloud.tuicore.R;

import com.lxj.xpopup.XPopup;
import unnamed.LifeImageBrowserBinding;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.StringUtils;
import unnamed.VMNotifyListener;
import unnamed.ViewModelFactory;
import unnamed.WeChatShareHelper;

public class LifeImageBrowserActivity extends BaseActivity<LifeImageBrowserBinding, LifeImageBrowserModel>
        implements VMNotifyListener {
    private LifeDynamicPagerAdapter mPagerAdapter;
    /**
     * True until the first loaded batch has had its first post recorded as viewed; it is cleared
     * up front when the caller passes a post, since that post is recorded directly.
     */
    private boolean firstShow = true;
    /**
     * Time of the last end-of-list fetch from onPageScrolled, used to allow at most one such call
     * per second.
     */
    private long lastGetNext = 0;

    private void initViewPager() {
        // Keeps up to four pages on each side alive, so nearby posts are not rebuilt while
        // swiping.
        binding.viewPager.setOffscreenPageLimit(4);
        mPagerAdapter = new LifeDynamicPagerAdapter(viewModel.dynamicList, viewModel);
        mPagerAdapter.setNotifyListener(this);
        binding.viewPager.setAdapter(mPagerAdapter);
        binding.viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int dragStartPage;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    dragStartPage = binding.viewPager.getCurrentItem();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Scrolling while the last item is in view asks for more, throttled. With 5 posts,
                // position 4 gives 4 + 1 >= 5, and a second call within 1000 ms of the first is
                // skipped. Unlike onPageSelected, this path does not check the loading flag.
                if (viewModel.dynamicList.size() > 0) {
                    if (position + 1 >= viewModel.dynamicList.size()) {
                        if ((System.currentTimeMillis() - lastGetNext) > 1000) {
                            lastGetNext = System.currentTimeMillis();
                            viewModel.getImgList();
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // viewModel.count holds the last selected index; reselecting it returns before any
                // fetch or view record.
                if (position == viewModel.count) {
                    return;
                } else {
                    viewModel.count = position;
                }
                if (!viewModel.loading) {
                    // Prefetches while three or fewer pages remain. With 10 posts, selecting index
                    // 7 gives 7 + 3 >= 10 and loads more, unless a load is already running.
                    if (viewModel.count + 3 >= viewModel.dynamicList.size()) {
                        viewModel.getImgList();
                    }
                }
                // Records a view only for non-null posts with a non-empty id.
                if (viewModel.dynamicList.get(position) != null) {
                    if (!TextUtils.isEmpty(viewModel.dynamicList.get(position).getId())) {
                        viewModel.dynamicAddViewRecord(viewModel.dynamicList.get(position).getId());
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.black)
                .navigationBarDarkIcon(false)
                .init();

        // Filters for the view model's list requests; any of them is null when its extra is
        // absent.
        viewModel.topicId = getIntent().getStringExtra("topicId");
        viewModel.userId = getIntent().getStringExtra("userId");
        viewModel.momentId = getIntent().getStringExtra("momentId");
        viewModel.title = getIntent().getStringExtra("keyword");
        viewModel.isMerchant = getIntent().getBooleanExtra("isMerchant", false);
        // A passed post becomes the only starting page, so no first batch is requested here.
        DynamicModel model = (DynamicModel) getIntent().getSerializableExtra("model");
        if (model != null) {
            viewModel.removeFirst = true;
            firstShow = false;
        }
        // Must run before the passed post is added, since it creates mPagerAdapter, which the
        // notify call below needs.
        initViewPager();
        if (model != null) {
            viewModel.removeFirst = true;
            viewModel.dynamicList.add(model);
            mPagerAdapter.notifyDataSetChanged();
            if (viewModel.dynamicList.get(0) != null) {
                if (!TextUtils.isEmpty(viewModel.dynamicList.get(0).getId())) {
                    viewModel.dynamicAddViewRecord(viewModel.dynamicList.get(0).getId());
                }
            }
        } else {
            // With no passed post the first batch is fetched; firstShow stays true, so the first
            // item's view is recorded when loadMoreEvent fires.
            viewModel.getImgList();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_life_image_browser;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public LifeImageBrowserModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LifeImageBrowserModel.class);
    }

    @Override
    public void initViewObservable() {
        // Each load refreshes the pager; only the first load, when no post was passed in, records
        // a view of post 0.
        viewModel.uiEvents.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mPagerAdapter.notifyDataSetChanged();
                if (firstShow) {
                    firstShow = false;
                    if (viewModel.dynamicList.get(0) != null) {
                        if (!TextUtils.isEmpty(viewModel.dynamicList.get(0).getId())) {
                            viewModel.dynamicAddViewRecord(viewModel.dynamicList.get(0).getId());
                        }
                    }
                }
            }
        });
        // Follow changes only need a redraw of the pages.
        viewModel.uiEvents.followEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                mPagerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Receives actions raised by the pager adapter, with the post in the bundle under "model";
     * codes not listed are ignored.
     */
    @Override
    public void onVMNotify(Bundle bundle, int vmEvent) {
        switch (vmEvent) {
            // The 10003 branch opens a draggable comment sheet for the post's id.
            case 10003:
                if (bundle != null) {
                    DynamicModel model = (DynamicModel) bundle.getSerializable("model");
                    LifeDynamicCommentPopup commentPopup = new LifeDynamicCommentPopup(this, model.getId());
                    new XPopup
                            .Builder(this)
                            .moveUpToKeyboard(false)
                            .enableDrag(true)
                            .isDestroyOnDismiss(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onShow(BasePopupView popupView) {
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    // On close, the popup's comment count is copied into the post
                                    // as a string and the pager is redrawn, so the page shows the
                                    // updated count.
                                    int count = commentPopup.getCommentCount();
                                    model.setCommentCount(String.valueOf(count));
                                    mPagerAdapter.notifyDataSetChanged();
                                }

                            })
                            .asCustom(commentPopup)
                            .show();
                }
                break;
            // The 10008 branch needs a non-empty id before opening the more-actions sheet.
            case 10008:
                if (bundle != null) {
                    DynamicModel model = (DynamicModel) bundle.getSerializable("model");
                    if (model != null) {
                        if (!StringUtils.isNull(model.getId())) {
                            LifeDynamicMorePopup morePopup = new LifeDynamicMorePopup(this, model.getId());
                            new XPopup
                                    .Builder(this)
                                    .moveUpToKeyboard(false)
                                    .enableDrag(true)
                                    .isDestroyOnDismiss(true)
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onShow(BasePopupView popupView) {
                                        }

                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            // Deletion is asked of the view model only when the
                                            // sheet reports a positive result on close.
                                            if (morePopup.getSelectResult()) {
                                                //drop the dynamic
                                                viewModel.deleteDynamic(model.getId());
                                            }
                                        }

                                    })
                                    .asCustom(morePopup)
                                    .show();
                        }
                    }
                }
                break;
            // The 10007 branch copies the new follow state to every loaded post by the same
            // author, skipping null entries, and redraws only if at least one matched.
            case 10007:
                if (bundle != null) {
                    DynamicModel model = (DynamicModel) bundle.getSerializable("model");
                    if (model != null) {
                        if (!StringUtils.isNull(model.getUserId())) {
                            boolean show = false;
                            for (int i = 0; i < viewModel.dynamicList.size(); i++) {
                                if (viewModel.dynamicList.get(i) == null) {
                                    continue;
                                }
                                if (!StringUtils.isNull(viewModel.dynamicList.get(i).getUserId())) {
                                    if (TextUtils.equals(viewModel.dynamicList.get(i).getUserId(), model.getUserId())) {
                                        viewModel.dynamicList.get(i).setFollowed(model.isFollowed());
                                        show = true;
                                    }
                                }
                            }
                            if (show) {
                                mPagerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                break;
            // The 10002 branch opens a share dialog whose link carries the post type and the
            // percent-encoded string form of its image URL value.
            case 10002:
                if (bundle != null) {
                    DynamicModel model = (DynamicModel) bundle.getSerializable("model");
                    WeChatShareHelper.showShareUrlDialog(this,
                            model.getTitle(),
                            "https://h5.cityportal.example/share/dynamic?type=" + model.getType() + "&url=" + Uri.encode(String.valueOf(model.getImgUrls())),
                            model.getMomentDesc(),
                            model.getPreviewImage());
                }
                break;
        }
    }

}
