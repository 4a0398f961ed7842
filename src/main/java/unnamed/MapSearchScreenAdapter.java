package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The choices of the map search's filter list; the chosen one is shown in the app colour.
 */
public class MapSearchScreenAdapter extends ArrayAdapter<String> {
    private final String[] items;
    private int selectPosition = 0;

    public MapSearchScreenAdapter(@NonNull Context context, int resource, @NonNull String[] items) {
        super(context, resource, items);
        this.items = items;
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    public String getSelectItem() {
        if (selectPosition < 0 || selectPosition >= items.length) {
            return null;
        }
        return items[selectPosition];
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTextColor(position == selectPosition ? Color.parseColor("#2F7CF6") : Color.parseColor("#333333"));
        return view;
    }
}
