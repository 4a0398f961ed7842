/*
 * Shows map categories in a four-column grid inside a partial-shadow popup. The constructor keeps
 * the category list, and onCreate builds the adapter and loads it. Taps go to the registered
 * ItemClickListener with the item position. notifyDataSetChanged forwards a refresh once the
 * adapter exists.
 */
package com.galdara.zsd.dialog.map;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.galdara.zsd.R;
import com.galdara.zsd.model.MapCategoryModel;

import java.util.List;

import unnamed.MapCategoryAdapter;

public class MapCategoryPopupView extends PartShadowPopupView {

    private List<MapCategoryModel> categories;
    private MapCategoryAdapter adapter;
    private ItemClickListener itemClickListener;

    public MapCategoryPopupView(@NonNull Context context, List<MapCategoryModel> categories) {
        super(context);
        this.categories = categories;
    }

    public void notifyDataSetChanged(){
        // The adapter only exists after onCreate, so earlier calls are silently skipped.
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_map_category;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv_map_category);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MapCategoryAdapter();
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            // itemClickListener has no null check here and must be registered before the user taps
            // a category.
            itemClickListener.OnItemClick(view, position);
        }));
        recyclerView.setAdapter(adapter);
        adapter.addData(categories);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void OnItemClick(View view, int position);
    }

}
