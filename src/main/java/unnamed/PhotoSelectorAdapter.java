/*
 * Fills a RecyclerView with photo thumbnails from a list, loading each through
 * GlobalConfig.imageLoader. It labels GIFs or video durations according to the GlobalConfig
 * switches. Each item click hands its position to the OnPhotoClickListener given at construction.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * 照片选择适配器
 */
public class PhotoSelectorAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, so changes to the caller's list show up once the caller notifies the
     * adapter.
     */
    private ArrayList<Photo> photos;
    private LayoutInflater inflater;
    private OnPhotoClickListener listener;

    public PhotoSelectorAdapter(Context context, ArrayList<Photo> photos, OnPhotoClickListener listener) {
        this.photos = photos;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list view rather than an exception.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(inflater.inflate(R.layout.item_puzzle_selector_easy_photos, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Photo photo = photos.get(position);
        String path = photo.path;
        String type = photo.type;
        Uri uri = photo.uri;
        long duration = photo.duration;
        // A match on either the path suffix or the type suffix counts, so a file whose path lacks
        // a gif ending but whose type ends in gif is still treated as a GIF.
        boolean isGif = path.endsWith("gif") || type.endsWith("gif");
        // The GIF branch is tested first, so it wins over the video branch; with showGif off a GIF
        // falls through to the video or plain branch.
        if (GlobalConfig.showGif && isGif) {
            GlobalConfig.imageLoader.loadGifAsBitmap(((PhotoViewHolder) holder).imageView.getContext(), uri, ((PhotoViewHolder) holder).imageView);
            ((PhotoViewHolder) holder).typeLabel.setText(R.string.gif_easy_photos);
            ((PhotoViewHolder) holder).typeLabel.setVisibility(View.VISIBLE);
        } else if (GlobalConfig.showVideoDuration && type.contains("video")) {
            // A video is recognised by the substring "video" in its type, and the label shows
            // DurationFormatter.format of the duration field.
            GlobalConfig.imageLoader.loadPhoto(((PhotoViewHolder) holder).imageView.getContext(), uri, ((PhotoViewHolder) holder).imageView);
            ((PhotoViewHolder) holder).typeLabel.setText(DurationFormatter.format(duration));
            ((PhotoViewHolder) holder).typeLabel.setVisibility(View.VISIBLE);
        } else {
            // Hiding the label here matters because holders are recycled; a holder that last
            // showed a GIF or a video would otherwise keep its label.
            GlobalConfig.imageLoader.loadPhoto(((PhotoViewHolder) holder).imageView.getContext(), uri, ((PhotoViewHolder) holder).imageView);
            ((PhotoViewHolder) holder).typeLabel.setVisibility(View.GONE);
        }
        ((PhotoViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this holder was bound.
                listener.onPhotoClick(position);
            }
        });
    }

    /**
     * Caches the image and label views so each bind does not look them up again.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView typeLabel;


        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_photo);
            typeLabel = itemView.findViewById(R.id.tv_type);
        }
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }
}
