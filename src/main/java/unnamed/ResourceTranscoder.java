package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * Turns a resource of type Z into one of type R.
 */
public interface ResourceTranscoder<Z, R> {

    /**
     * 转换 <code>res</code> 对应类 <code>Z</code> 为类 <code>R</code>.
     *
     * @param res     要转换的 {@link Resource}.
     * @param options 转换使用的选项
     * @return 一个包含转换结果的 {@link Resource}.
     */
    Resource<R> transcode(Resource<Z> res, Options options);
}
