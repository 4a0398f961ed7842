/*
 * A partial-shadow popup that lists the given strings as filter options. Tapping a row stores its
 * position in the adapter and closes the popup. Callers then read the choice back through
 * getSelectScreenStr.
 */
package com.galdara.zsd.dialog.map;

import android.content.Context;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.galdara.zsd.R;

import unnamed.MapSearchScreenAdapter;

public class MapSearchScreenPopup extends PartShadowPopupView {

    private String[] items;
    private MapSearchScreenAdapter adapter;

    public MapSearchScreenPopup(@NonNull Context context, String[] items) {
        super(context);
        this.items = items;
    }

    public String getSelectScreenStr() {
        // The adapter is created in onCreate, so this must only be called after the popup has been
        // shown at least once.
        return adapter.getSelectItem();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_map_search_screen;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ListView listView = findViewById(R.id.lv_map_search_screen);
        adapter = new MapSearchScreenAdapter(getContext(), R.layout.item_map_search_screen, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, position, l) -> {
            adapter.setSelectPosition(position);
            dismiss();
        });
    }
}
