/*
 * Base for fragments that share one frame layout: onCreateView inflates the frame, keeps the
 * inflater and the inner LinearLayout, finds the title bar, then calls the subclass's initViews.
 * In initViews, addContentLayout, findView and findClickableView fill and query that inner layout.
 * Every listener set by findClickableView points back to this fragment, whose onClick does nothing
 * until a subclass overrides it. The resource helpers log an error and return 0 or an empty string
 * when the fragment is not attached.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.webank.facelight.R;
import com.webank.facelight.ui.widget.TitleBar;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private TitleBar titleBar;
    private LinearLayout contentLayout;
    private LayoutInflater inflater;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.inflater = inflater;
        View layout = inflater.inflate(R.layout.wbcf_base_fragment_layout,
                container, false);
        contentLayout = (LinearLayout) layout
                .findViewById(R.id.wbcf_contain);
        // The title bar is looked up inside contentLayout through findView, so contentLayout must
        // be assigned before this line.
        titleBar = (TitleBar) findView(R.id.wbcf_title_bar);

        initViews();
        return layout;
    }

    public <T> T findView(int id) {
        // Unchecked cast: the caller's target type decides T, so a mismatched view type only shows
        // up as a ClassCastException at the call site.
        return (T) contentLayout.findViewById(id);
    }

    public <T extends View> T findClickableView(int id) {
        View v = (View) contentLayout.findViewById(id);
        v.setOnClickListener(this);
        return (T) v;
    }

    public View addContentLayout(int layoutId) {
        View layout = inflater.inflate(layoutId, null);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        contentLayout.addView(layout);
        // Returns the container that received the new child, not the inflated child itself.
        return contentLayout;
    }

    @Override
    public void onClick(View v) {

    }

    public abstract void initViews();

    public int getColor2(int color){
        if (isAdded()){
            return  getResources().getColor(color);
        }
        else {
            FaceLogger.e("BaseFragment","the faceRecordFragment is not attached to Activity");
            return 0;
        }

    }
    public String getStringRes(int resId){
        if (isAdded()){
            return getString(resId);
        }
        else {
            FaceLogger.e("BaseFragment","the faceRecordFragment is not attached to Activity");
            return "";
        }
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }
}
