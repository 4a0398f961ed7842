/*
 * Shows the shared list of selected photos as thumbnails, labels GIFs and videos, and highlights
 * one chosen item. Each bind reads the item at its position from SelectedPhotoResult, and taps are
 * reported through OnPhotoClickListener with the tapped position.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.ui.widget.PressedImageView;

public class PhotoPreviewAdapter extends RecyclerView.Adapter<PhotoPreviewAdapter.PhotoViewHolder> {
    private LayoutInflater inflater;
    /**
     * -1 means no item is highlighted.
     */
    private int selectedPosition = -1;  // 当前选中的那一项
    private OnPhotoClickListener listener;

    public PhotoPreviewAdapter(Context context, OnPhotoClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared selection, so the adapter has to be notified
        // when that selection changes.
        return SelectedPhotoResult.count();
    }

    public void setChecked(int index) {
        // Skips the refresh when the index is already selected. Otherwise every row is rebound, so
        // the old highlight is cleared as well.
        if (selectedPosition == index) return;
        selectedPosition = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {
        String imgPath = SelectedPhotoResult.getPhotoPath(position);
        String imgType = SelectedPhotoResult.getPhotoType(position);
        Uri uri = SelectedPhotoResult.getPhotoUri(position);
        // 如果是视频则有视频的总时长
        long duration = SelectedPhotoResult.getPhotoDuration(position);

        // Matches on the suffix of either the path or the type, for example "a.gif" or
        // "image/gif".
        boolean isGif = imgPath.endsWith("gif") || imgType.endsWith("gif");
        // 如果是动画图片
        if (PhotoSettings.showGif && isGif) {
            PhotoSettings.imageEngine.loadGifAsBitmap(holder.photoView.getContext(), uri, holder.photoView);
            holder.typeView.setText(R.string.gif_easy_photos);
            holder.typeView.setVisibility(View.VISIBLE);
        } else if (PhotoSettings.showVideo && imgType.contains("video")) {
            PhotoSettings.imageEngine.loadPhoto(holder.photoView.getContext(), uri, holder.photoView);
            holder.typeView.setText(DurationUtils.format(duration));
            holder.typeView.setVisibility(View.VISIBLE);
        } else {
            PhotoSettings.imageEngine.loadPhoto(holder.photoView.getContext(), uri, holder.photoView);
            holder.typeView.setVisibility(View.GONE);
        }
        // Only the row at selectedPosition shows the selector overlay.
        if (selectedPosition == position) {
            holder.selectorView.setVisibility(View.VISIBLE);
        } else {
            holder.selectorView.setVisibility(View.GONE);
        }

        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, which is refreshed each time the row
                // is rebound.
                listener.onPhotoClick(position);
            }
        });
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(inflater.inflate(R.layout.item_preview_selected_photos_easy_photos, parent, false));
    }

    /**
     * Holds the thumbnail, selector overlay and type label, looked up once for each inflated row.
     */
    class PhotoViewHolder extends RecyclerView.ViewHolder {
        PressedImageView photoView;
        View selectorView;
        TextView typeView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_photo);
            selectorView = itemView.findViewById(R.id.v_selector);
            typeView = itemView.findViewById(R.id.tv_type);
        }
    }


    public interface OnPhotoClickListener {
        void onPhotoClick(int position);
    }
}
