package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载结果监听
 */
public interface GlideRequestListener<R> extends RequestListener<R> {

    /**
     * Called when a load fails.
     *
     * @param e               May be null if there is no known cause for the failure.
     * @param model           The model we were trying to load when the failure occurred.
     * @param target          The {@link Target} the load was for.
     * @param isFirstResource True if this is the first resource of the request.
     * @return True if the listener has already handled updating the target, and Glide should not
     * update the target itself.
     */
    @Override
    boolean onLoadFailed(GlideException e, Object model, Target<R> target,
                         boolean isFirstResource);

    /**
     * Called when a resource has been loaded.
     *
     * @param resource        The loaded resource.
     * @param model           The model that was used to load the resource.
     * @param target          The {@link Target} the load was for.
     * @param dataSource      The {@link DataSource} the resource was loaded from.
     * @param isFirstResource True if this is the first resource of the request.
     * @return True if the listener has already handled updating the target, and Glide should not
     * update the target itself.
     */
    @Override
    boolean onResourceReady(R resource, Object model, Target<R> target,
                            DataSource dataSource, boolean isFirstResource);
}
