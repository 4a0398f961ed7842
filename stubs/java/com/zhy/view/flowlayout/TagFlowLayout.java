// Stand-in for FlowLayout's TagFlowLayout (not served from Maven Central): a FlowLayout filled from a TagAdapter,
// rebuilt on notifyDataChanged(). Tag selection is not supported.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::fill);
        fill();
    }

    private void fill() {
        removeAllViews();
        fillFrom(adapter);
    }

    private <T> void fillFrom(TagAdapter<T> tags) {
        for (int i = 0; i < tags.getCount(); i++) addView(tags.getView(this, i, tags.getItem(i)));
    }
}
