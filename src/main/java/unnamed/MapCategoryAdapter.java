package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.zsd.R;
import com.galdara.zsd.model.MapCategoryModel;

/**
 * Grid of first-level map categories in the gov map category popup: icon and name of each.
 */
public class MapCategoryAdapter extends BaseQuickAdapter<MapCategoryModel, BaseViewHolder> {

    public MapCategoryAdapter() {
        super(R.layout.item_popup_map_category);
    }

    @Override
    protected void convert(BaseViewHolder holder, MapCategoryModel item) {
        holder.setText(R.id.tv_name, item.getName());
        ViewBindingAdapters.setImgUrl(holder.getView(R.id.iv_icon), ImageUrlUtils.getIconUrl(item.getIcon()), 0);
    }
}
