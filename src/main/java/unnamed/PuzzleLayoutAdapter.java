/*
 * RecyclerView adapter that shows previews of puzzle layouts and tracks one selected entry.
 * onBindViewHolder draws each layout into a SquarePuzzleView with touch disabled and shows the
 * selector view only at selectedIndex. A click on another entry moves selectedIndex, reports a
 * type and theme to the listener and redraws all rows. refreshData replaces the list and redraws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.puzzle.PuzzleLayout;
import com.huantansheng.easyphotos.models.puzzle.SquarePuzzleView;
import com.huantansheng.easyphotos.models.puzzle.template.slant.NumberSlantLayout;
import com.huantansheng.easyphotos.models.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.PuzzleViewHolder> {
    private OnItemClickListener itemClickListener;
    private List<PuzzleLayout> layouts = new ArrayList<>();
    /**
     * Starts at 0, so the first layout shows as selected before any click.
     */
    private int selectedIndex = 0;

    @Override
    public int getItemCount() {
        // A null list passed to refreshData is treated as empty.
        return layouts == null ? 0 : layouts.size();
    }

    public void refreshData(List<PuzzleLayout> list) {
        // The given list is kept by reference and shown as is.
        this.layouts = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(PuzzleViewHolder holder, final int position) {
        final PuzzleLayout layout = layouts.get(position);
        if (selectedIndex == position) {
            holder.selectorView.setVisibility(View.VISIBLE);
        } else {
            holder.selectorView.setVisibility(View.GONE);
        }
        holder.puzzleView.setNeedDrawLine(true);
        holder.puzzleView.setNeedDrawOuterLine(true);
        holder.puzzleView.setTouchEnable(false);
        holder.puzzleView.setPuzzleLayout(layout);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the entry that is already selected does nothing.
                if (selectedIndex == position) {
                    return;
                }
                // Without a listener the click is ignored and the selection does not move.
                if (itemClickListener != null) {
                    // Type 0 means slant and 1 straight; any other layout class reports type 0
                    // with theme 0.
                    int type = 0;
                    int theme = 0;
                    if (layout instanceof NumberSlantLayout) {
                        type = 0;
                        theme = ((NumberSlantLayout) layout).getTheme();
                    } else if (layout instanceof NumberStraightLayout) {
                        type = 1;
                        theme = ((NumberStraightLayout) layout).getTheme();
                    }
                    selectedIndex = position;
                    itemClickListener.onItemClick(type, theme);
                    // A full refresh so both the old and the new row update their selector
                    // visibility.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public PuzzleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_puzzle_easy_photos, parent, false);
        return new PuzzleViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(int type, int theme);
    }

    public static class PuzzleViewHolder extends RecyclerView.ViewHolder {
        SquarePuzzleView puzzleView;
        View selectorView;

        public PuzzleViewHolder(View itemView) {
            super(itemView);
            puzzleView = (SquarePuzzleView) itemView.findViewById(R.id.puzzle);
            selectorView = itemView.findViewById(R.id.m_selector);
        }
    }

}
