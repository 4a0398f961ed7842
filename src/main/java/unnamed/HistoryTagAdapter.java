/*
 * Feeds search-history strings to a flow layout. Each tag inflates item_search_history and shows
 * its string. A tap reports the tag's position to the LifeSearchViewModel. If that view model is
 * null, taps do nothing.
 */
package unnamed;

import com.galdara.zsd.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galdara.zsd.ui.search.lifesearch.LifeSearchViewModel;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class HistoryTagAdapter extends com.zhy.view.flowlayout.TagAdapter<String>{
    private LifeSearchViewModel searchViewModel;

    public HistoryTagAdapter(List<String> strings,LifeSearchViewModel searchViewModel) {
        super(strings);
        this.searchViewModel=searchViewModel;
    }

    @Override
    public View getView(FlowLayout parent, final int position, String s) {
        // A fresh view is inflated on every call; none is reused.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false);
        TextView tv_tag = inflate.findViewById(R.id.tv_tag);
        tv_tag.setText(s);
        tv_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchViewModel!=null){
                    // The position comes from the getView call that built this view and is
                    // captured in the listener.
                    searchViewModel.historyTagClick(position);
                }
            }
        });

        return inflate;
    }
}
