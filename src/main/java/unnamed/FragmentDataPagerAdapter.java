package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * A FragmentStatePagerAdapter whose pages each stand for one data item. After the data list changes,
 * notifyDataSetChanged keeps a page only when its item is still at the same position and equal;
 * every other page is rebuilt.
 */
public abstract class FragmentDataPagerAdapter<T> extends FragmentStatePagerAdapter {
    private final Map<Object, T> pageData = new HashMap<>();
    private final Map<Object, Integer> pagePositions = new HashMap<>();

    public FragmentDataPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** Whether two items stand for the same page content. */
    public abstract boolean dataEquals(T oldData, T newData);

    /** Where the item is in the current data, or -1 when it is gone. */
    public abstract int getDataPosition(T data);

    /** The item at the position in the current data. */
    public abstract T getItemData(int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        pageData.put(page, getItemData(position));
        pagePositions.put(page, position);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        pageData.remove(object);
        pagePositions.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (!pageData.containsKey(object)) {
            return POSITION_NONE;
        }
        T data = pageData.get(object);
        int position = getDataPosition(data);
        Integer oldPosition = pagePositions.get(object);
        if (position >= 0 && oldPosition != null && position == oldPosition && dataEquals(data, getItemData(position))) {
            return POSITION_UNCHANGED;
        }
        return POSITION_NONE;
    }
}
