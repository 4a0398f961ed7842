package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galdara.zsd.R;
import com.galdara.zsd.ui.search.SearchViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Shows search history strings as tags in a FlowLayout. A tap reports the tag's position to the
 * view model.
 */
public class HistoryAdapter extends TagAdapter<String> {

    private SearchViewModel viewModel;

    public HistoryAdapter(List<String> datas, SearchViewModel viewModel) {
        super(datas);
        this.viewModel = viewModel;
    }


    @Override
    public View getView(final FlowLayout parent, final int position, final String s) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot false returns the item view itself, left unattached to parent.
        View view = mInflater.inflate(R.layout.basic_search_history_tag_item,parent, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        textView.setText(s);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured when the view was built. With a null view model,
                // clicks do nothing.
                if (viewModel != null){
                    viewModel.historyTagClick(position);
                }
            }
        });
        return view ;
    }

}
