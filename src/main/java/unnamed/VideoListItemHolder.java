/*
 * RecyclerView adapter for ad video items. Each bound row loads its cover image with Glide and
 * shows a play icon. A tap on the row's player container takes the view model's video view out of
 * its current parent and adds it at index 0 of that row's container. It then sets the play URL and
 * title, registers the view under "list" and starts playback. The player, controller and title
 * view live on the item's view model, so a tap affects the playback state shared by the rows.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import com.bumptech.glide.Glide;
import com.galdara.zsd.R;

import xyz.doikki.videoplayer.player.VideoViewManager;

public class VideoListItemHolder extends BindingRecyclerViewAdapter<AdItem> {
    /**
     * Both fields are overwritten on every bind, so they always refer to the row bound most
     * recently.
     */
    public ImageView coverImage;
    public ImageView playIcon;

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, AdItem item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        final ElderVideoItemBinding adItemLayoutBinding = (ElderVideoItemBinding) binding;
        coverImage = adItemLayoutBinding.prepareView.findViewById(R.id.thumb);
        playIcon = adItemLayoutBinding.prepareView.findViewById(R.id.start_play);
        Glide.with(coverImage.getContext())
                .load(ImageUrlUtils.getIconUrl(item.entity.get().getAdvertiseImage()))
                .into(coverImage);
        playIcon.setBackground(playIcon.getContext().getResources().getDrawable(R.drawable.icon_play_white));
        adItemLayoutBinding.playerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.getViewModel().handlePlay(item);
                item.getViewModel().videoView.setUrl(ImageUrlUtils.getIconUrl(item.entity.get().getPlayUrl()));
                item.getViewModel().titleView.setTitle(item.entity.get().getTitle());
                item.getViewModel().videoController.addControlComponent(adItemLayoutBinding.prepareView, true);
                ViewUtils.removeViewFormParent(item.getViewModel().videoView);
                adItemLayoutBinding.playerContainer.addView(item.getViewModel().videoView, 0);
                VideoViewManager.instance().add(item.getViewModel().videoView, "list");
                item.getViewModel().videoView.start();
                // Records the position captured at bind time so that the view model knows which
                // row is playing.
                item.getViewModel().playingPosition = position;
            }
        });

    }
}
