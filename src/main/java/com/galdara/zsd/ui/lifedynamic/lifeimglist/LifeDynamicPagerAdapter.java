/*
 * Binds each DynamicModel from a shared list to one full-screen page with an image banner, author
 * details, counters and action buttons, and turns taps on those buttons into server requests,
 * screen launches or listener callbacks. instantiateItem builds or reuses a page, keeping its
 * widgets in a ViewHolder stored as the root view's tag, and destroyItem puts removed pages into a
 * reuse pool. Follow, like and favourite taps change the model and the icons at once, then send
 * the request through the view model and undo the change when the request fails. Each icon's tag
 * holds the drawable id it shows, and the toggle helpers read that tag to choose their direction.
 */
package com.galdara.zsd.ui.lifedynamic.lifeimglist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.photoview.PhotoView;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.R;
import com.galdara.zsd.model.DynamicModel;
import com.galdara.zsd.model.ImageBrowserContentModel;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamic.LifeUserDynamicActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import unnamed.ImageUrlUtils;
import com.bumptech.glide.request.RequestOptions;
import unnamed.RxUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;
import unnamed.VMNotifyListener;

public class LifeDynamicPagerAdapter extends PagerAdapter {
    /**
     * The adapter keeps the reference it was given rather than a copy, so a caller that changes
     * this list must call notifyDataSetChanged before the pager reads it again.
     */
    private List<DynamicModel> models;
    private LifeImageBrowserModel viewModel;
    /**
     * Pool of page views removed by destroyItem and not yet reused; instantiateItem takes from it
     * before inflating a new layout.
     */
    private List<View> recycledViews=new ArrayList<>();
    /**
     * Receives bundles holding the model for the share, comment, delete and follow paths, each
     * identified by its own numeric code.
     */
    private VMNotifyListener notifyListener;

    /**
     * No page is built here; the pager asks for pages through getCount and instantiateItem
     * afterwards.
     */
    public LifeDynamicPagerAdapter(List<DynamicModel> models,LifeImageBrowserModel viewModel){
        this.models=models;
        this.viewModel=viewModel;
    }

    // Pages are always rebuilt on notifyDataSetChanged
    @Override
    public int getItemPosition(@NonNull Object object) {
        View view= (View) object;
        ViewHolder holder= (ViewHolder) view.getTag();
        return POSITION_NONE;
    }

    /**
     * Must be set before any share, comment or delete tap and before any follow toggle, because
     * those paths call it without a null check.
     */
    public void setNotifyListener(VMNotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the pager shows no pages rather than failing.
        return models==null?0:models.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough here.
        return view==object;
    }

    /**
     * Gets a page view from the pool or inflates one, binds every widget to the model at this
     * position, attaches click handlers that capture that model and holder, adds the page to the
     * container and returns the view as its key.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = null;
        Context context=container.getContext();
        ViewHolder viewHolder;
        if(recycledViews.size()>0){
            // Prefer a recycled page that last showed this position, otherwise take the first one
            int index=0;
            // When several pooled pages have this position the last one wins; when none has it,
            // the first pooled page is used and will be rebound from scratch.
            for(int i=0;i<recycledViews.size();i++){
                ViewHolder holder= (ViewHolder) recycledViews.get(i).getTag();
                if(holder.position==position){
                    index=i;
                }
            }
            view=recycledViews.get(index);
            recycledViews.remove(index);
        }
        // The view is null only when the pool was empty, which is the only case where the layout
        // is inflated and a new holder is created.
        if(view==null){
            view= LayoutInflater.from(context).inflate(R.layout.item_life_dynamic_imglist,container,false);
            viewHolder=new ViewHolder(view);
        }else{
            viewHolder= (ViewHolder) view.getTag();
        }

        DynamicModel model=models.get(position);

        List<ImageBrowserContentModel> bannerList=new ArrayList<>();
        String imgs="";
        // Ad entries take their image list from the content field, other entries from the image
        // URL field; both are comma-separated strings.
        if(!model.isAds()){
            imgs=model.getImgUrls();
        }else{
            imgs=model.getContent();
        }

        if(!TextUtils.isEmpty(imgs)) {
            // For example "a.jpg,b.jpg" gives two banner entries and a counter of "1/2"; as with
            // any String.split call, trailing empty pieces are dropped, so "a.jpg," gives one
            // entry.
            String[] imgList=imgs.split(",");
            if(imgList!=null&&imgList.length>0){
                for(int i=0;i<imgList.length;i++){
                    ImageBrowserContentModel bannerModel = new ImageBrowserContentModel();
                    bannerModel.setUrl(imgList[i]);
                    bannerList.add(bannerModel);
                }
            }
        }

        // Only rebind the banner when the image list changed
        if(TextUtils.isEmpty(viewHolder.boundImgUrls)||TextUtils.isEmpty(imgs)||!imgs.equals(viewHolder.boundImgUrls)){
            // The banner is rebound when either string is empty or the two differ, so a page
            // reused for an entry with the same non-empty image list keeps its banner, loader and
            // page listener.
            viewHolder.boundImgUrls=imgs;
            viewHolder.banner.setBannerData(R.layout.item_life_imagebrowser,bannerList);
            // A URL starting with "http" is loaded as it is; any other value is passed through
            // ImageUrlUtils.getIconUrl first. The request options turn off both Glide's memory
            // cache and its disk cache for these images.
            viewHolder.banner.loadImage((banner, model1, view1, position1) -> {
                ImageBrowserContentModel bannerModel = (ImageBrowserContentModel) model1;
                PhotoView imageView=view1.findViewById(R.id.iv_avatar);
                Glide.with(context).load(bannerModel.getUrl().startsWith("http")?bannerModel.getUrl(): ImageUrlUtils.getIconUrl(bannerModel.getUrl())).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
            });

            // The counter is reset to the first image on each rebind and then follows the banner,
            // for example "3/5" after selecting the third of five images.
            viewHolder.pageCounter.setText("1/"+bannerList.size());
            viewHolder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // bannerList is the list built in this call, so the total shown matches the
                    // images the banner was given.
                    viewHolder.pageCounter.setText((position+1)+"/"+bannerList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        // The delete action is offered only when the post's user id matches the signed-in user's
        // id.
        if(TextUtils.equals(model.getUserId(), UserManager.getInstance().getId())){
            viewHolder.deleteLayout.setVisibility(View.VISIBLE);
        }else{
            viewHolder.deleteLayout.setVisibility(View.GONE);
        }

        // While the avatar loads, or if it fails, a default picture chosen from the author's
        // gender is shown.
        Glide.with(context).load(ImageUrlUtils.getIconUrl(model.getAvatar())).apply(new RequestOptions().placeholder(ImageUrlUtils.getDefaultAvatar(model.getGender()))).into(viewHolder.avatar);

        if(model.isAds()){
            viewHolder.adContainer.setVisibility(View.VISIBLE);
        }else{
            viewHolder.adContainer.setVisibility(View.GONE);
        }

        // The name is prefixed with "@" when present and hidden otherwise; clearing the text
        // prevents a reused page from keeping the previous author's name.
        if(!StringUtils.isNull(model.getUserName())){
            viewHolder.userName.setVisibility(View.VISIBLE);
            viewHolder.userName.setText("@"+model.getUserName());
        }else{
            viewHolder.userName.setVisibility(View.GONE);
            viewHolder.userName.setText("");
        }

        if(!StringUtils.isNull(model.getMomentDesc())){
            viewHolder.momentDesc.setText(model.getMomentDesc());
        }else{
            viewHolder.momentDesc.setText("");
        }

        // Icon tags hold the resource id of the icon currently shown
        if(model.isLiked()){
            viewHolder.likeIcon.setImageResource(R.drawable.icon_dynamic_liked);
            viewHolder.likeIcon.setTag(R.drawable.icon_dynamic_liked);
        }else{
            viewHolder.likeIcon.setImageResource(R.drawable.icon_dynamic_like);
            viewHolder.likeIcon.setTag(R.drawable.icon_dynamic_like);
        }
        viewHolder.likeCount.setText(String.valueOf(model.getLikeCount()));

        // The comment count is held as a string, so a missing value is shown as "0" rather than
        // left empty.
        if(StringUtils.isNull(model.getCommentCount())){
            viewHolder.commentCount.setText("0");
        }else{
            viewHolder.commentCount.setText(model.getCommentCount());
        }

        viewHolder.favoriteCount.setText(String.valueOf(model.getFavoriteCount()));

        viewHolder.createdTime.setText(model.getCreatedTime());

        // Own posts show the edit icon instead of the follow icon, so the follow tag is set only
        // for other users' posts.
        if(TextUtils.equals(model.getUserId(), UserManager.getInstance().getId())){
            viewHolder.followIcon.setVisibility(View.GONE);
            viewHolder.editIcon.setVisibility(View.VISIBLE);
        }else{
            viewHolder.followIcon.setVisibility(View.VISIBLE);
            viewHolder.editIcon.setVisibility(View.GONE);
            if (model.isFollowed()) {
                viewHolder.followIcon.setImageResource(R.drawable.icon_dynamic_followed);
                viewHolder.followIcon.setTag(R.drawable.icon_dynamic_followed);
            } else {
                viewHolder.followIcon.setImageResource(R.drawable.icon_dynamic_follow);
                viewHolder.followIcon.setTag(R.drawable.icon_dynamic_follow);
            }
        }

        if(model.isFavorited()){
            viewHolder.favoriteIcon.setImageResource(R.drawable.icon_dynamic_favorited);
            viewHolder.favoriteIcon.setTag(R.drawable.icon_dynamic_favorited);
        }else{
            viewHolder.favoriteIcon.setImageResource(R.drawable.icon_dynamic_favorite);
            viewHolder.favoriteIcon.setTag(R.drawable.icon_dynamic_favorite);
        }

        // Recorded for the pool lookup above and for revertLike, which uses it to tell whether
        // this page still shows the same model.
        viewHolder.position=position;
        // Each handler captures this binding's model and holder; setting the listeners again on a
        // reused page replaces the old ones.
        viewHolder.avatar.setOnClickListener(v->{
            if(model.isAds()){
                Intent intent = new Intent(container.getContext(), WebviewActivity.class);
                intent.putExtra("url",model.getAccessUrl());
                container.getContext().startActivity(intent);
            }else{
                Intent intent = new Intent(container.getContext(), LifeUserDynamicActivity.class);
                if (TextUtils.equals(model.getUserId(),UserManager.getInstance().getId())){
                    intent.putExtra("isMine",true);
                } else {
                    intent.putExtra("isMine",false);
                }
                intent.putExtra("userId", model.getUserId());
                container.getContext().startActivity(intent);
            }
        });
        // For ads every action opens the web screen with the ad's access URL instead of acting on
        // the post.
        viewHolder.followIcon.setOnClickListener(v->{
            if(model.isAds()){
                Intent intent = new Intent(container.getContext(), WebviewActivity.class);
                intent.putExtra("url",model.getAccessUrl());
                container.getContext().startActivity(intent);
            }else{
                // The choice follows the icon's tag, not the model's followed flag: an
                // already-followed author's tap opens their profile, while any other tag starts a
                // follow request.
                if ((Integer) viewHolder.followIcon.getTag() == R.drawable.icon_dynamic_followed) {
                    Intent intent = new Intent(container.getContext(), LifeUserDynamicActivity.class);
                    if (TextUtils.equals(model.getUserId(),UserManager.getInstance().getId())){
                        intent.putExtra("isMine",true);
                    } else {
                        intent.putExtra("isMine",false);
                    }
                    intent.putExtra("userId", model.getUserId());
                    container.getContext().startActivity(intent);
                } else {
                    // Signing in requires both a non-empty token and loaded user info; otherwise
                    // an H5 page is opened through the view model.
                    if (!TextUtils.isEmpty(UserManager.getInstance().getToken()) && UserManager.getInstance().getInfo() != null) {
                        dynamicFollow(model, viewHolder.followIcon);
                    } else {
                        H5Launcher.startH5(viewModel, "RC02", "", "", null);
                    }
                }
            }
        });

        // Likes use the same sign-in rule as follows; the counter text is passed along so the
        // optimistic change can update it.
        viewHolder.likeLayout.setOnClickListener(v->{
            if(model.isAds()){
                Intent intent = new Intent(container.getContext(), WebviewActivity.class);
                intent.putExtra("url",model.getAccessUrl());
                container.getContext().startActivity(intent);
            }else{
                if (!TextUtils.isEmpty(UserManager.getInstance().getToken()) && UserManager.getInstance().getInfo() != null) {
                    dynamicLike(model, viewHolder.likeIcon, viewHolder.likeCount);
                } else {
                    H5Launcher.startH5(viewModel, "RC02", "", "", null);
                }
            }
        });

        viewHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(model.isAds()){
                    Intent intent = new Intent(container.getContext(), WebviewActivity.class);
                    intent.putExtra("url",model.getAccessUrl());
                    container.getContext().startActivity(intent);
                }else{
                    // The listener receives the model first, then a share request is sent for the
                    // post's id, whose result does not change the page.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", model);
                    notifyListener.onVMNotify(bundle, 10002);
                    dynamicShare(model.getId());
                }
            }
        });

        viewHolder.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(model.isAds()){
                    Intent intent = new Intent(container.getContext(), WebviewActivity.class);
                    intent.putExtra("url",model.getAccessUrl());
                    container.getContext().startActivity(intent);
                }else{
                    // Comment taps are handled entirely by the listener, which receives the model.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", model);
                    notifyListener.onVMNotify(bundle, 10003);
                }
            }
        });

        viewHolder.favoriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(model.isAds()){
                    Intent intent = new Intent(container.getContext(), WebviewActivity.class);
                    intent.putExtra("url",model.getAccessUrl());
                    container.getContext().startActivity(intent);
                }else{
                    if (!TextUtils.isEmpty(UserManager.getInstance().getToken()) && UserManager.getInstance().getInfo() != null) {
                        dynamicFavorite(model, viewHolder.favoriteIcon, viewHolder.favoriteCount);
                    } else {
                        H5Launcher.startH5(viewModel, "RC02", "", "", null);
                    }
                }
            }
        });

        viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(model.isAds()){
                    Intent intent = new Intent(container.getContext(), WebviewActivity.class);
                    intent.putExtra("url",model.getAccessUrl());
                    container.getContext().startActivity(intent);
                }else{
                    // Deleting is left to the listener; this adapter does not remove the model
                    // from the list itself.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", model);
                    notifyListener.onVMNotify(bundle, 10008);
                }
            }
        });

        // The page must be attached before it is returned, since the pager only tracks the
        // returned key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page is detached and pooled but keeps its holder, including boundImgUrls and
        // position, which instantiateItem uses when reusing it.
        View view= (View) object;
        container.removeView(view);
        recycledViews.add(view);
    }

    /**
     * Returns at once for a missing user id. Otherwise it toggles the follow state, then asks the
     * server to apply it, undoing the toggle on an error code or exception.
     */
    public void dynamicFollow(DynamicModel details, ImageView followIcon) {
        String userId = details.getUserId();
        if (StringUtils.isNull(userId)) {
            return;
        }
        // The icon and model change before the request is sent, so the tap shows at once; this
        // call also notifies the listener with the new model.
        handleFollowIcon(details, followIcon);
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        // The subscription is registered with the view model through addSubscribe and handed to it
        // in doOnSubscribe.
        viewModel.addSubscribe(viewModel.model.dynamicFollow(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        // A code of 0 counts as success and leaves the toggle in place; any other
                        // code shows the server's message when one is given and toggles back.
                        if (response.getCode() != 0) {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            // Request failed: revert the optimistic icon change
                            handleFollowIcon(details, followIcon);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The toggle is undone for every error, but a toast and the shared error
                        // handling apply only to ResponseThrowable.
                        handleFollowIcon(details, followIcon);
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    /**
     * Returns at once for a missing post id; otherwise applies the like change at once and sends
     * the request, undoing the change through revertLike on failure.
     */
    public void dynamicLike(DynamicModel details, ImageView likeIcon, TextView likeCount) {
        String id = details.getId();
        if (StringUtils.isNull(id)) {
            return;
        }
        handleLikeIcon(details, likeIcon, likeCount);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        viewModel.addSubscribe(viewModel.model.dynamicLike(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        if (response.getCode() != 0) {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            // revertLike is used here instead of handleLikeIcon because it decides
                            // from the model's state, not from views that may now show another
                            // post.
                            revertLike(details, likeIcon, likeCount);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        revertLike(details, likeIcon, likeCount);
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    /**
     * Same flow as dynamicLike for favourites, but a failure undoes the change by toggling again
     * through handleFavoriteIcon, which reads the icon's current tag.
     */
    public void dynamicFavorite(DynamicModel details, ImageView favoriteIcon, TextView favoriteCount) {
        String id = details.getId();
        if (StringUtils.isNull(id)) {
            return;
        }
        handleFavoriteIcon(details, favoriteIcon, favoriteCount);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        viewModel.addSubscribe(viewModel.model.dynamicFavorite(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        if (response.getCode() != 0) {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            handleFavoriteIcon(details,favoriteIcon,favoriteCount);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleFavoriteIcon(details,favoriteIcon,favoriteCount);
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    /**
     * Toggles between followed and not followed according to the icon tag, updating the model's
     * flag and the icon together.
     */
    private void handleFollowIcon(DynamicModel details, ImageView followIcon){
        if ((Integer) followIcon.getTag() == R.drawable.icon_dynamic_followed) {
            details.setFollowed(false);
            followIcon.setImageResource(R.drawable.icon_dynamic_follow);
            followIcon.setTag(R.drawable.icon_dynamic_follow);
        } else {
            details.setFollowed(true);
            followIcon.setImageResource(R.drawable.icon_dynamic_followed);
            followIcon.setTag(R.drawable.icon_dynamic_followed);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", details);
        // Both the optimistic toggle and its undo reach the listener, so it sees every change of
        // the model's followed flag.
        notifyListener.onVMNotify(bundle, 10007);
    }

    /**
     * Toggles the like from the icon tag, changing the model's flag, its count and the two views
     * together.
     */
    private void handleLikeIcon(DynamicModel details, ImageView likeIcon, TextView likeCount){
        if ((Integer) likeIcon.getTag() == R.drawable.icon_dynamic_like) {
            details.setLiked(true);
            details.setLikeCount(details.getLikeCount() + 1);
            likeIcon.setImageResource(R.drawable.icon_dynamic_liked);
            likeIcon.setTag(R.drawable.icon_dynamic_liked);
            likeCount.setText(String.valueOf(details.getLikeCount()));
        } else {
            details.setLiked(false);
            // The count never goes below zero: unliking a post whose count is 0 leaves it at 0
            // while the icon still switches to unliked.
            if (details.getLikeCount() > 0) {
                details.setLikeCount(details.getLikeCount() - 1);
            }
            likeIcon.setImageResource(R.drawable.icon_dynamic_like);
            likeIcon.setTag(R.drawable.icon_dynamic_like);
            likeCount.setText(String.valueOf(details.getLikeCount()));
        }
    }

    /**
     * Undoes a like change on the model, and on the views only while their page still shows it.
     */
    private void revertLike(DynamicModel details, ImageView likeIcon, TextView likeCount){
        // Undoing starts from the model's flag: a liked model becomes unliked with its count
        // lowered by one but not below zero, and an unliked one becomes liked with its count
        // raised by one.
        if (details.isLiked()) {
            details.setLiked(false);
            if (details.getLikeCount() > 0) {
                details.setLikeCount(details.getLikeCount() - 1);
            }
        } else {
            details.setLiked(true);
            details.setLikeCount(details.getLikeCount() + 1);
        }
        // Climbs from the icon to the first ancestor whose tag is a ViewHolder, which is the page
        // root because the ViewHolder constructor tags that view.
        View page = likeIcon;
        while (page != null && !(page.getTag() instanceof ViewHolder)) {
            page = page.getParent() instanceof View ? (View) page.getParent() : null;
        }
        if (page != null) {
            ViewHolder holder = (ViewHolder) page.getTag();
            // The views are changed only if the page's position is still within the list and that
            // slot holds this exact model object, so a page reused for another post keeps its own
            // state.
            if (holder.position < models.size() && models.get(holder.position) == details) {
                int icon = details.isLiked() ? R.drawable.icon_dynamic_liked : R.drawable.icon_dynamic_like;
                likeIcon.setImageResource(icon);
                likeIcon.setTag(icon);
                likeCount.setText(String.valueOf(details.getLikeCount()));
            }
        }
    }

    /**
     * Works like handleLikeIcon for favourites: the icon tag chooses the direction and the count
     * is floored at zero when removing.
     */
    private void handleFavoriteIcon(DynamicModel details, ImageView favoriteIcon, TextView favoriteCount){
        if ((Integer) favoriteIcon.getTag() == R.drawable.icon_dynamic_favorite) {
            details.setFavorited(true);
            details.setFavoriteCount(details.getFavoriteCount() + 1);
            favoriteIcon.setImageResource(R.drawable.icon_dynamic_favorited);
            favoriteIcon.setTag(R.drawable.icon_dynamic_favorited);
            favoriteCount.setText(String.valueOf(details.getFavoriteCount()));
        } else {
            details.setFavorited(false);
            if (details.getFavoriteCount() > 0) {
                details.setFavoriteCount(details.getFavoriteCount() - 1);
            }
            favoriteIcon.setImageResource(R.drawable.icon_dynamic_favorite);
            favoriteIcon.setTag(R.drawable.icon_dynamic_favorite);
            favoriteCount.setText(String.valueOf(details.getFavoriteCount()));
        }
    }

    /**
     * Sends a share request for the given id; the result never changes a page, and only errors are
     * shown to the user.
     */
    public void dynamicShare(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        viewModel.addSubscribe(viewModel.model.dynamicShare(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        if (response.getCode() != 0) {
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ErrorHandler.responseThrowable(throwable);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }));
    }

    /**
     * Stores the widgets of one page so a reused page can be rebound without looking its views up
     * again.
     */
    public static class ViewHolder{
        public XBanner banner;
        /**
         * The image string the banner was last bound with, compared against the new one to skip
         * rebinding the banner.
         */
        public String boundImgUrls;
        public TextView pageCounter;
        /**
         * The adapter position this page was last bound to, kept while the page sits in the pool.
         */
        public int position;

        public TextView userName;
        public TextView momentDesc;
        public ImageView avatar;
        public FrameLayout adContainer;
        public ImageView followIcon;
        public ImageView editIcon;

        public LinearLayout likeLayout;
        public ImageView likeIcon;
        public TextView likeCount;

        public TextView commentCount;

        public LinearLayout favoriteLayout;
        public ImageView favoriteIcon;
        public TextView favoriteCount;

        public LinearLayout shareLayout;

        public LinearLayout deleteLayout;

        public LinearLayout commentLayout;

        public TextView createdTime;

        ViewHolder(View view){
            banner=view.findViewById(R.id.banner);
            pageCounter=view.findViewById(R.id.tv_counter);
            userName=view.findViewById(R.id.tv_user_name);
            momentDesc=view.findViewById(R.id.tv_moment_desc);
            adContainer=view.findViewById(R.id.ad_container);
            FrameLayout avatarLayout=view.findViewById(R.id.fl_avatar);
            avatar=view.findViewById(R.id.iv_avatar);
            followIcon=view.findViewById(R.id.iv_follow_icon);
            editIcon=view.findViewById(R.id.iv_edit_icon);
            likeLayout=view.findViewById(R.id.layout_like);
            likeIcon=view.findViewById(R.id.iv_like_icon);
            likeCount=view.findViewById(R.id.tv_like_count);
            commentCount=view.findViewById(R.id.tv_comment_count);
            favoriteCount=view.findViewById(R.id.tv_favorite_count);
            shareLayout=view.findViewById(R.id.layout_share);
            deleteLayout=view.findViewById(R.id.layout_delete);
            commentLayout=view.findViewById(R.id.layout_comment);
            favoriteLayout=view.findViewById(R.id.layout_favorite);
            favoriteIcon=view.findViewById(R.id.iv_favorite_icon);
            createdTime=view.findViewById(R.id.tv_created_time);
            // The holder becomes the root view's tag, which instantiateItem, getItemPosition and
            // revertLike all read back.
            view.setTag(this);
        }
    }
}
