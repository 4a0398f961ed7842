/*
 * Redeclares the photo library's result and cancel callbacks as abstract, so every subclass must
 * implement both.
 */
package unnamed;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class PhotoSelectCallback extends com.huantansheng.easyphotos.callback.SelectCallback {

    @Override
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    @Override
    public abstract void onCancel();
}
