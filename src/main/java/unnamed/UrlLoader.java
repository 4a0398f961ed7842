package unnamed;

import java.io.InputStream;
import java.net.URL;

/**
 * Translates {@link URL URLs} into {@link InputStream InputStreams} by wrapping them in a
 * {@link UrlModel} and delegating to a loader that handles {@link UrlModel UrlModels}.
 */
public class UrlLoader implements ModelLoader<URL, InputStream> {
    private final ModelLoader<UrlModel, InputStream> delegate;

    public UrlLoader(ModelLoader<UrlModel, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public LoadData<InputStream> buildLoadData(URL model, int width, int height,
                                               Options options) {
        // Each call wraps the URL in a fresh UrlModel. Width, height and options reach the
        // delegate unchanged.
        return delegate.buildLoadData(new UrlModel(model), width, height, options);
    }

    @Override
    public boolean handles(URL model) {
        // Every URL is accepted here, and the delegate decides whether it can actually be loaded.
        return true;
    }

    /**
     * Factory for creating {@link UrlLoader UrlLoaders} from {@link URL URLs} to
     * {@link InputStream InputStreams}.
     */
    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(ModelLoaderRegistry multiFactory) {
            // The delegate is resolved from the registry once, when this loader is built.
            return new UrlLoader(multiFactory.build(UrlModel.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
