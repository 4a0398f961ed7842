/*
 * Shows a list of strings as HTML-formatted text, one per row of a fixed item layout; each row's
 * data binding is attached when its view holder is created and looked up again when the row is
 * filled.
 */
package unnamed;

import android.os.Build;
import android.text.Html;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HtmlTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HtmlTextAdapter() {
        super(com.galdara.zsd.R.layout.item_life_map_label);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item == null) {
            return;
        }

        // Depends on the bind done in onItemViewHolderCreated; a null item or a row without a
        // binding is left unchanged.
        ItemLifeMapLabelBinding itemBinding = DataBindingUtil.getBinding(helper.itemView);
        if (itemBinding == null) {
            return;
        }
        itemBinding.textView.setText(Html.fromHtml(item, null, null));

    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }


}
