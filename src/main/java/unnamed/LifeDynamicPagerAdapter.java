package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galdara.zsd.model.DynamicTopicModel;
import com.galdara.zsd.ui.lifedynamic.lifedynamiclist.LifeDynamicListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One moments list page per topic of the moments tab; each page gets its index and topic id.
 */
public class LifeDynamicPagerAdapter extends FragmentStateAdapter {
    private List<DynamicTopicModel> topics = new ArrayList<>();
    private final Map<String, Long> itemIds = new HashMap<>();

    private long idOf(String topicId) {
        Long id = itemIds.get(topicId);
        if (id == null) {
            id = (long) itemIds.size();
            itemIds.put(topicId, id);
        }
        return id;
    }

    public LifeDynamicPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /** The list is kept, not copied; notify the adapter after it changes. */
    public void setTabUrl(List<DynamicTopicModel> topics) {
        this.topics = topics;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_TAB_INDEX", position);
        bundle.putString("BUNDLE_TAB_ID", topics.get(position).getId());
        LifeDynamicListFragment fragment = new LifeDynamicListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public long getItemId(int position) {
        return idOf(topics.get(position).getId());
    }

    @Override
    public boolean containsItem(long itemId) {
        for (DynamicTopicModel topic : topics) {
            if (idOf(topic.getId()) == itemId) {
                return true;
            }
        }
        return false;
    }
}
