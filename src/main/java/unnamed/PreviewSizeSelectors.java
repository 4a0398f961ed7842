/*
 * Static factories that return f selectors: two pass a size hint to PreviewSizeSelector2 or
 * PreviewSizeSelector, with screen variants building that hint from the real display size. The
 * others wrap fixed dimensions in a TargetSelector or return a FirstItemSelector.
 */
package unnamed;

import android.content.Context;

import com.webank.mbank.wecamera.config.f;
import com.webank.mbank.wecamera.config.feature.b;

public class PreviewSizeSelectors {

    public static f<b> bestPreviewSize(Context context,b sizeHint){
        return new PreviewSizeSelector2(context)
                .size(sizeHint);
    }

    public static f<b> bestPreviewSize4Screen(Context context){
        // Wraps the real display size from CameraUtils in a b and passes it on as the size hint.
        return bestPreviewSize(context, new b(CameraUtils.getRealDisplaySize(context)));
    }

    public static f<b> bestVideoPreviewSize(Context context,b sizeHint){
        return new PreviewSizeSelector(context)
                .size(sizeHint);
    }

    public static f<b> bestVideoPreviewSize4Screen(Context context){
        // Same as the screen variant above, but through PreviewSizeSelector.
        return bestVideoPreviewSize(context, new b(CameraUtils.getRealDisplaySize(context)));
    }

    public static f<b> size(int width,int height){
        return new TargetSelector<b>(new b(width,height));
    }

    public static f<b> maxArea(){
        return new FirstItemSelector();
    }
}
