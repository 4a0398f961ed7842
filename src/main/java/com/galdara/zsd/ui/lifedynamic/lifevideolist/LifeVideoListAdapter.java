/*
 * Shows a pager of video posts, one page per DynamicModel in the list passed in. instantiateItem
 * builds a page from a pooled or newly inflated view, binds the post's cover, author, counts and
 * icon states, starts a preload of its videos, and attaches click handlers. destroyItem cancels
 * that preload and returns the view to the pool. Like, favorite and follow clicks change the model
 * and icons first, then send a request through the view model and roll the change back when the
 * call fails. Share, comment, delete and follow changes are passed to the registered
 * VMNotifyListener as a Bundle holding the model and an int code.
 */
package com.galdara.zsd.ui.lifedynamic.lifevideolist;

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

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.galdara.mvvm.http.BaseResponse;
import com.galdara.mvvm.http.ResponseThrowable;
import com.galdara.zsd.model.DynamicModel;
import com.galdara.zsd.ui.common.webview.WebviewActivity;
import com.galdara.zsd.ui.lifedynamic.lifeuserdynamic.LifeUserDynamicActivity;
import com.galdara.zsd.view.videolist.CustomVideoListView;
import com.galdara.zsd.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorHandler;
import unnamed.H5Launcher;
import unnamed.ImageUrlUtils;
import unnamed.RxUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserManager;
import unnamed.PreloadManager;
import unnamed.VMNotifyListener;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.functions.Action;

public class LifeVideoListAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied. getCount and instantiateItem index it directly, so a caller
     * that changes the list must call notifyDataSetChanged before the pager asks for pages again.
     */
    private List<DynamicModel> dynamicList;
    /**
     * Supplies addSubscribe, its model used for the network calls, and itself as the doOnSubscribe
     * consumer of every request, so it must be a Consumer<Disposable>. It is also the first
     * argument to H5Launcher.startH5 on login prompts.
     */
    private LifeVideoListViewModel viewModel;
    /**
     * Dereferenced without a null check by the share, comment and delete handlers and by
     * handleFollowIcon, so setNotifyListener must run before any of those clicks can happen.
     */
    private VMNotifyListener notifyListener;

    /**
     * Pool of page views filled by destroyItem and drained by instantiateItem. Each pooled view
     * still carries the ViewHolder set as its tag, including the position and model it last
     * showed.
     */
    private List<View> recycledViews = new ArrayList<>();

    public LifeVideoListAdapter(List<DynamicModel> dynamicList,LifeVideoListViewModel viewModel) {
        this.dynamicList = dynamicList;
        this.viewModel=viewModel;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty pager, so no page is created.
        return dynamicList == null ? 0 : dynamicList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so key and view are compared by
        // identity.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        ViewHolder viewHolder=(ViewHolder) ((View) object).getTag();
        // Every page is reported as changed, so notifyDataSetChanged makes the pager destroy and
        // rebuild all live pages instead of keeping them at their old positions.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The item bound in instantiateItem is read from the view's holder, so its preload task
        // is cancelled even after the shared list has changed.
        DynamicModel dynamicModel = ((ViewHolder) view.getTag()).model;
        PreloadManager.getInstance(container.getContext()).removePreloadTask(dynamicModel.getVideoUrls());

        // The view is pooled rather than dropped. Its listeners and holder stay attached until
        // instantiateItem rebinds it.
        recycledViews.add(view);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        Context context = container.getContext();
        View item = null;
        // Prefers the pooled view last used at the same position and falls back to index 0. With
        // pooled positions [3, 5], a request for 5 takes index 1, and a request for 7 takes index
        // 0, the view that showed 3. When several match, the last one in the list wins.
        if (recycledViews.size() > 0) {
            int viewIndex = 0;
            for (int i=0;i<recycledViews.size();i++){
                if (((ViewHolder) recycledViews.get(i).getTag()).position==position){
                    viewIndex=i;
                }
            }
            // Removing the view from the pool keeps one view from being bound to two pages.
            item = recycledViews.get(viewIndex);
            recycledViews.remove(viewIndex);
        }

        ViewHolder viewHolder;
        if (item == null) {
            // The ViewHolder constructor tags the new view with itself, which destroyItem, the
            // pool search and revertLike depend on.
            item = LayoutInflater.from(context).inflate(R.layout.item_life_videolist, container, false);
            viewHolder = new ViewHolder(item);
        } else {
            viewHolder = (ViewHolder) item.getTag();
        }

        final ViewHolder finalHolder = viewHolder;

        // 获取列表数据
        final DynamicModel model = dynamicList.get(position);

        // Keyed by position here but removed by URL in destroyItem. Each bound page therefore has
        // exactly one matching cancel when it is destroyed.
        PreloadManager.getInstance(context).addPreloadTask(model.getVideoUrls(),position);
        // A placeholder is set so a reused view never shows the previous post's cover while
        // loading.
        Glide.with(context).load(model.getPreviewImage()).apply(new RequestOptions().placeholder(R.drawable.icon_image_placeholder)).into(finalHolder.coverImage);
        // The avatar placeholder depends on the post's gender, so an author without an avatar
        // still gets a default image.
        Glide.with(context).load(ImageUrlUtils.getIconUrl(model.getAvatar())).apply(new RequestOptions().placeholder(ImageUrlUtils.getDefaultAvatar(model.getGender()))).into(finalHolder.avatar);

        // Only the signed-in user's own posts show the delete control. The id is compared as text
        // through TextUtils.equals, so two null ids also count as equal.
        if (TextUtils.equals(model.getUserId(), UserManager.getInstance().getId())){
            finalHolder.deleteLayout.setVisibility(View.VISIBLE);
        }else {
            finalHolder.deleteLayout.setVisibility(View.GONE);
        }
        // Every field below is set on both branches, because a pooled view may still show another
        // post's values.
        if (model.isAds()){
            finalHolder.adLayout.setVisibility(View.VISIBLE);
        }else {
            finalHolder.adLayout.setVisibility(View.GONE);
        }
        // The name is shown with an "@" prefix. It is hidden and cleared when StringUtils.isNull
        // reports it as missing.
        if(!StringUtils.isNull(model.getUserName())){
            finalHolder.nameText.setVisibility(View.VISIBLE);
            finalHolder.nameText.setText("@" + model.getUserName());
        }else{
            finalHolder.nameText.setVisibility(View.GONE);
            finalHolder.nameText.setText("");
        }
        if(!StringUtils.isNull(model.getMomentDesc())){
            finalHolder.descText.setText(model.getMomentDesc());
        }else{
            finalHolder.descText.setText("");
        }

        // The icon's tag records which drawable is showing. handleLikeIcon reads it later to
        // decide the toggle direction, so the image and the tag must always be set together.
        if(model.isLiked()){
            finalHolder.likeIcon.setImageResource(R.drawable.icon_dynamic_liked);
            finalHolder.likeIcon.setTag(R.drawable.icon_dynamic_liked);
        }else{
            finalHolder.likeIcon.setImageResource(R.drawable.icon_dynamic_like);
            finalHolder.likeIcon.setTag(R.drawable.icon_dynamic_like);
        }
        finalHolder.likeCountText.setText(String.valueOf(model.getLikeCount()));

        // The comment count is a string field, so a missing value is shown as "0" instead of
        // blank.
        if (StringUtils.isNull(model.getCommentCount())){
            finalHolder.commentCountText.setText("0");
        }else {
            finalHolder.commentCountText.setText(model.getCommentCount());
        }
        finalHolder.favoriteCountText.setText(String.valueOf(model.getFavoriteCount()));
        finalHolder.timeText.setText(model.getCreatedTime());
        // On the user's own post the follow icon is hidden and the edit icon shown. Otherwise the
        // follow icon and its tag follow isFollowed.
        if (TextUtils.equals(model.getUserId(), UserManager.getInstance().getId())){
            finalHolder.followIcon.setVisibility(View.GONE);
            finalHolder.editIcon.setVisibility(View.VISIBLE);
        }else {
            finalHolder.followIcon.setVisibility(View.VISIBLE);
            finalHolder.editIcon.setVisibility(View.GONE);
            if (model.isFollowed()){
                finalHolder.followIcon.setImageResource(R.drawable.icon_dynamic_followed);
                finalHolder.followIcon.setTag(R.drawable.icon_dynamic_followed);
            }else {
                finalHolder.followIcon.setImageResource(R.drawable.icon_dynamic_follow);
                finalHolder.followIcon.setTag(R.drawable.icon_dynamic_follow);
            }
        }
        if (model.isFavorited()){
            finalHolder.favoriteIcon.setImageResource(R.drawable.icon_dynamic_favorited);
            finalHolder.favoriteIcon.setTag(R.drawable.icon_dynamic_favorited);
        }else {
            finalHolder.favoriteIcon.setImageResource(R.drawable.icon_dynamic_favorite);
            finalHolder.favoriteIcon.setTag(R.drawable.icon_dynamic_favorite);
        }

        // Recorded last, after binding. The pool search matches on position, and destroyItem and
        // revertLike read model to find the post this view currently shows.
        finalHolder.position=position;
        finalHolder.model=model;

        // 添加用户头像点击事件
        finalHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ad posts route every control on the page to the web view with the post's access
                // URL, instead of their normal action.
                if (model.isAds()){
                    Intent intent = new Intent(container.getContext(), WebviewActivity.class);
                    intent.putExtra("url", model.getAccessUrl());
                    container.getContext().startActivity(intent);
                }else {
                    Intent intent = new Intent(container.getContext(), LifeUserDynamicActivity.class);
                    // isMine tells the profile screen whether the author is the signed-in user.
                    // userId is passed either way.
                    if (TextUtils.equals(model.getUserId(),UserManager.getInstance().getId())){
                        intent.putExtra("isMine", true);
                    }else {
                        intent.putExtra("isMine", false);
                    }
                    intent.putExtra("userId", model.getUserId());
                    container.getContext().startActivity(intent);
                }
            }
        });

        // 添加关注点击事件
        finalHolder.followIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.isAds()){
                    Intent intent = new Intent(container.getContext(), WebviewActivity.class);
                    intent.putExtra("url", model.getAccessUrl());
                    container.getContext().startActivity(intent);
                }else {
                    // An icon that already shows "followed" opens the author's profile. The follow
                    // button therefore never sends an unfollow request; handleFollowIcon reaches
                    // its unfollow branch only when it rolls back a failed follow.
                    if (((int)finalHolder.followIcon.getTag())==R.drawable.icon_dynamic_followed){
                        Intent intent = new Intent(container.getContext(), LifeUserDynamicActivity.class);
                        if (TextUtils.equals(model.getUserId(),UserManager.getInstance().getId())){
                            intent.putExtra("isMine", true);
                        }else {
                            intent.putExtra("isMine", false);
                        }
                        intent.putExtra("userId", model.getUserId());
                        container.getContext().startActivity(intent);
                    }else {
                        // A missing token or missing user info both count as logged out. No
                        // request is sent and nothing is toggled.
                        if (TextUtils.isEmpty(UserManager.getInstance().getToken())||UserManager.getInstance().getInfo()==null){
                            // H5登录
                            H5Launcher.startH5(viewModel, "RC02", "", "", null);
                        }else {
                            // Passes the live icon so the optimistic toggle and any rollback show
                            // on this page.
                            dynamicFollow(model,finalHolder.followIcon);
                        }
                    }
                }
            }
        });

        // 添加点赞点击事件
        finalHolder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.isAds()){
                    Intent intent = new Intent(container.getContext(), WebviewActivity.class);
                    intent.putExtra("url", model.getAccessUrl());
                    container.getContext().startActivity(intent);
                }else {
                    // The same login check guards the like and favorite actions.
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken())||UserManager.getInstance().getInfo()==null){
                        // H5登录
                        H5Launcher.startH5(viewModel, "RC02", "", "", null);
                    }else {
                        dynamicLike(model,finalHolder.likeIcon,finalHolder.likeCountText);
                    }
                }
            }
        });

        // 添加分享点击事件
        finalHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.isAds()){
                    Intent intent = new Intent(container.getContext(), WebviewActivity.class);
                    intent.putExtra("url", model.getAccessUrl());
                    container.getContext().startActivity(intent);
                }else {
                    // The listener is told about the share first, then the share is reported to
                    // the server. A failed report only shows a message and changes nothing on
                    // screen.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", model);
                    notifyListener.onVMNotify(bundle, 10002);
                    dynamicShare(model.getId());
                }
            }
        });

        // 添加评论点击事件
        finalHolder.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.isAds()){
                    Intent intent = new Intent(container.getContext(), WebviewActivity.class);
                    intent.putExtra("url", model.getAccessUrl());
                    container.getContext().startActivity(intent);
                }else {
                    // Comment clicks make no request here. The listener receives the model with
                    // code 10003.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model",model);
                    notifyListener.onVMNotify(bundle,10003);
                }
            }
        });

        // 添加收藏点击事件
        finalHolder.favoriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.isAds()){
                    Intent intent = new Intent(container.getContext(), WebviewActivity.class);
                    intent.putExtra("url", model.getAccessUrl());
                    container.getContext().startActivity(intent);
                }else {
                    if (TextUtils.isEmpty(UserManager.getInstance().getToken())||UserManager.getInstance().getInfo()==null){
                        // H5登录
                        H5Launcher.startH5(viewModel, "RC02", "", "", null);
                    }else {
                        dynamicFavorite(model,finalHolder.favoriteIcon,finalHolder.favoriteCountText);
                    }
                }
            }
        });

        // 添加删除点击事件
        finalHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.isAds()){
                    Intent intent = new Intent(container.getContext(), WebviewActivity.class);
                    intent.putExtra("url", model.getAccessUrl());
                    container.getContext().startActivity(intent);
                }else {
                    // Deletion is handled by the listener, which receives the model with code
                    // 10008. The control is only visible on the user's own posts.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", model);
                    notifyListener.onVMNotify(bundle, 10008);
                }
            }
        });

        // 将视图添加到容器
        container.addView(item);
        return item;
    }

    // 图标的tag保存当前显示的drawable资源id
    private void handleFavoriteIcon(DynamicModel model,ImageView favoriteIcon,TextView favoriteCountText){
        // The current tag decides the direction, not model.isFavorited. From count 4 a favorite
        // gives 5, and a second call flips it back to 4. The request callbacks rely on this to
        // roll back.
        if(((int)favoriteIcon.getTag())==R.drawable.icon_dynamic_favorite){
            model.setFavorited(true);
            model.setFavoriteCount(model.getFavoriteCount()+1);
            favoriteIcon.setImageResource(R.drawable.icon_dynamic_favorited);
            favoriteIcon.setTag(R.drawable.icon_dynamic_favorited);
            favoriteCountText.setText(String.valueOf(model.getFavoriteCount()));
        }else{
            model.setFavorited(false);
            // Floored at zero. A count of 0 that is un-favorited stays 0.
            if (model.getFavoriteCount()>0){
                model.setFavoriteCount(model.getFavoriteCount()-1);
            }
            favoriteIcon.setImageResource(R.drawable.icon_dynamic_favorite);
            favoriteIcon.setTag(R.drawable.icon_dynamic_favorite);
            favoriteCountText.setText(String.valueOf(model.getFavoriteCount()));
        }
    }

    /**
     * Toggles the favorite on the model and icon at once, then sends the request with the post id.
     * A non-zero response code or an error calls the same toggle again to undo it.
     */
    public void dynamicFavorite(DynamicModel model,ImageView favoriteIcon,TextView favoriteCountText) {
        String id = model.getId();
        // A post without an id is ignored before anything on screen changes, so no toggle is left
        // that would need undoing.
        if(StringUtils.isNull(id)){
            return;
        }

        // 先更新收藏状态
        handleFavoriteIcon(model,favoriteIcon,favoriteCountText);

        //将参数放到map中
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        //开始请求
        viewModel.addSubscribe(viewModel.model.dynamicFavorite(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> responseObjectBaseResponse) throws Exception {
                        // Code 0 means success and leaves the toggle in place. Any other code
                        // shows the message when it is non-empty, then toggles back.
                        if (responseObjectBaseResponse.getCode()!=0){
                            if (!TextUtils.isEmpty(responseObjectBaseResponse.getMsg())) {
                                ToastUtils.showShort(responseObjectBaseResponse.getMsg());
                            }
                            handleFavoriteIcon(model,favoriteIcon,favoriteCountText);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error rolls back, but only a ResponseThrowable shows a message and
                        // is passed to ErrorHandler. Other throwables roll back silently.
                        handleFavoriteIcon(model,favoriteIcon,favoriteCountText);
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
     * Flips the follow state based on the icon tag, like handleFavoriteIcon. Each call, including
     * a rollback, also notifies the listener with code 10007, so the listener sees both the change
     * and its undo.
     */
    private void handleFollowIcon(DynamicModel model,ImageView followIcon){
        if(((int)followIcon.getTag())==R.drawable.icon_dynamic_followed){
            model.setFollowed(false);
            followIcon.setImageResource(R.drawable.icon_dynamic_follow);
            followIcon.setTag(R.drawable.icon_dynamic_follow);
        }else{
            model.setFollowed(true);
            followIcon.setImageResource(R.drawable.icon_dynamic_followed);
            followIcon.setTag(R.drawable.icon_dynamic_followed);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        // The model is sent after it has been updated, so the listener always receives the new
        // follow state.
        notifyListener.onVMNotify(bundle, 10007);
    }

    /**
     * Follows the post's author by user id. The state changes before the request and is flipped
     * back by handleFollowIcon on a non-zero code or an error.
     */
    public void dynamicFollow(DynamicModel model,ImageView followIcon) {
        String userId = model.getUserId();
        if(StringUtils.isNull(userId)){
            return;
        }

        // 先更新关注状态
        handleFollowIcon(model,followIcon);

        //将参数放到map中
        Map<String, Object> map = new HashMap<>();
        // The key is "id" as for the other requests, but the value here is the author's user id,
        // not the post id.
        map.put("id", userId);
        //开始请求
        viewModel.addSubscribe(viewModel.model.dynamicFollow(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> responseObjectBaseResponse) throws Exception {
                        // On failure the rollback goes through handleFollowIcon, so the listener
                        // gets a second 10007 with the restored state.
                        if (responseObjectBaseResponse.getCode()!=0){
                            if (!TextUtils.isEmpty(responseObjectBaseResponse.getMsg())) {
                                ToastUtils.showShort(responseObjectBaseResponse.getMsg());
                            }
                            handleFollowIcon(model,followIcon);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are handled like favorites: always roll back, and show a message
                        // only for a ResponseThrowable.
                        handleFollowIcon(model,followIcon);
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
     * Optimistic like toggle driven by the icon tag. From "like" with count 9 it sets liked, count
     * 10, and the liked icon.
     */
    private void handleLikeIcon(DynamicModel model,ImageView likeIcon,TextView likeCountText){
        if(((int)likeIcon.getTag())==R.drawable.icon_dynamic_like){
            model.setLiked(true);
            model.setLikeCount(model.getLikeCount()+1);
            likeIcon.setImageResource(R.drawable.icon_dynamic_liked);
            likeIcon.setTag(R.drawable.icon_dynamic_liked);
            likeCountText.setText(String.valueOf(model.getLikeCount()));
        }else{
            model.setLiked(false);
            // Un-liking never drives the count below zero.
            if (model.getLikeCount()>0){
                model.setLikeCount(model.getLikeCount()-1);
            }
            likeIcon.setImageResource(R.drawable.icon_dynamic_like);
            likeIcon.setTag(R.drawable.icon_dynamic_like);
            likeCountText.setText(String.valueOf(model.getLikeCount()));
        }
    }

    // Undoes a like change on the model, and on the views only while their page still shows it.
    private void revertLike(DynamicModel model,ImageView likeIcon,TextView likeCountText){
        // The direction comes from the model, not the icon tag, so the model is restored even if
        // the icon now belongs to another post. From liked with count 10 it becomes not liked with
        // count 9.
        if (model.isLiked()){
            model.setLiked(false);
            if (model.getLikeCount()>0){
                model.setLikeCount(model.getLikeCount()-1);
            }
        }else{
            model.setLiked(true);
            model.setLikeCount(model.getLikeCount()+1);
        }
        // Walks up from the icon to the first ancestor tagged with a ViewHolder, which is the page
        // root, since the ViewHolder constructor tags that view.
        View page = likeIcon;
        while (page != null && !(page.getTag() instanceof ViewHolder)) {
            page = page.getParent() instanceof View ? (View) page.getParent() : null;
        }
        // Compared by identity. If the page has since been rebound to another post, only the model
        // is changed and the other post's views are left alone.
        if (page != null && ((ViewHolder) page.getTag()).model == model) {
            int icon = model.isLiked() ? R.drawable.icon_dynamic_liked : R.drawable.icon_dynamic_like;
            likeIcon.setImageResource(icon);
            likeIcon.setTag(icon);
            likeCountText.setText(String.valueOf(model.getLikeCount()));
        }
    }

    /**
     * Same optimistic flow as dynamicFavorite, but the rollback goes through revertLike, which
     * only touches the views while they still show this post.
     */
    public void dynamicLike(DynamicModel model,ImageView likeIcon,TextView likeCountText) {
        String id = model.getId();
        if(StringUtils.isNull(id)){
            return;
        }

        // 先更新点赞状态
        handleLikeIcon(model,likeIcon,likeCountText);

        //将参数放到map中
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        //开始请求
        viewModel.addSubscribe(viewModel.model.dynamicLike(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> responseObjectBaseResponse) throws Exception {
                        if (responseObjectBaseResponse.getCode()!=0){
                            if (!TextUtils.isEmpty(responseObjectBaseResponse.getMsg())) {
                                ToastUtils.showShort(responseObjectBaseResponse.getMsg());
                            }
                            // A non-zero code rolls back the optimistic toggle. The message is
                            // shown only when it is non-empty.
                            revertLike(model,likeIcon,likeCountText);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors always roll back. Only a ResponseThrowable shows a message and is
                        // passed to ErrorHandler.
                        revertLike(model,likeIcon,likeCountText);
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
     * Reports a share for the post id. The id is not checked, and nothing is changed on screen, so
     * there is nothing to roll back.
     */
    public void dynamicShare(String id) {
        //将参数放到map中
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        //开始请求
        viewModel.addSubscribe(viewModel.model.dynamicShare(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> responseObjectBaseResponse) throws Exception {
                        // A non-zero code only shows the server message when there is one.
                        if (responseObjectBaseResponse.getCode()!=0){
                            if (!TextUtils.isEmpty(responseObjectBaseResponse.getMsg())) {
                                ToastUtils.showShort(responseObjectBaseResponse.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a ResponseThrowable shows a message and is passed to ErrorHandler.
                        // Other errors are ignored.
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
     * Must be called before the first page can be clicked, because several handlers call the
     * listener without a null check.
     */
    public void setNotifyListener(VMNotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }

    /**
     * Holds the views of one page plus the position and model it was last bound to. It is stored
     * as the page root's tag, and the pool, destroyItem and revertLike find it there.
     */
    public static class ViewHolder {
        /**
         * 视频
         */
        public CustomVideoListView videoView;
        public FrameLayout container;
        /**
         * 封面
         */
        public ImageView coverImage;
        /**
         * 用户名
         */
        public TextView nameText;
        /**
         * 描述
         */
        public TextView descText;
        /**
         * 头像
         */
        public ImageView avatar;
        /**
         * 关注
         */
        public ImageView followIcon;
        /**
         * 点赞、取消点赞
         */
        public LinearLayout likeLayout;
        public ImageView likeIcon;
        public TextView likeCountText;
        /**
         * 评论次数
         */
        public TextView commentCountText;
        public LinearLayout commentLayout;
        /**
         * 分享
         */
        public LinearLayout shareLayout;
        /**
         * 删除
         */
        public LinearLayout deleteLayout;
        /**
         * 收藏
         */
        public LinearLayout favoriteLayout;
        public ImageView favoriteIcon;
        public TextView favoriteCountText;
        /**
         * 广告标识
         */
        public FrameLayout adLayout;
        /**
         * 发布时间
         */
        public TextView timeText;
        /**
         * 编辑
         */
        public ImageView editIcon;

        /**
         * Set at the end of each binding. The pool search in instantiateItem matches on it to
         * reuse the same view for the same position.
         */
        public int position;

        /**
         * This is the item this view was last bound to.
         */
        DynamicModel model;

        /**
         * Most controls are looked up inside the video view. The container, edit icon and delete
         * control come from the page root, so a layout change must keep each id under the parent
         * it is searched in.
         */
        ViewHolder(View view) {
            videoView = view.findViewById(R.id.video_view);
            container = view.findViewById(R.id.container);
            coverImage = videoView.findViewById(R.id.tx_cover_image);
            nameText = videoView.findViewById(R.id.txt_username);
            descText = videoView.findViewById(R.id.txt_desc);
            FrameLayout layout = view.findViewById(R.id.fl_video_layout);
            avatar = videoView.findViewById(R.id.img_avatar);
            followIcon = videoView.findViewById(R.id.img_follow);
            editIcon = view.findViewById(R.id.img_edit);
            likeLayout = videoView.findViewById(R.id.layout_like);
            likeIcon = videoView.findViewById(R.id.img_like_icon);
            likeCountText = videoView.findViewById(R.id.txt_like);
            commentCountText = videoView.findViewById(R.id.txt_comment);
            favoriteCountText = videoView.findViewById(R.id.txt_upload);
            shareLayout = videoView.findViewById(R.id.layout_share);
            deleteLayout = view.findViewById(R.id.layout_delete);
            commentLayout = videoView.findViewById(R.id.layout_comment);
            favoriteLayout = videoView.findViewById(R.id.layout_favorite);
            favoriteIcon = videoView.findViewById(R.id.img_favorite);
            adLayout = videoView.findViewById(R.id.layout_ad);
            timeText = videoView.findViewById(R.id.txt_time);

            // Tagging the root with this holder is what lets a pooled or destroyed view be traced
            // back to its holder.
            view.setTag(this);
        }
    }

}
