/*
 * Maps a data, resource and transcode class triple to a LoadPath, with every map access
 * synchronized on the map. put stores the shared placeholder for a null path, so get returns null
 * for a triple never stored and the placeholder, recognised by isEmptyLoadPath, for one stored as
 * having no path. get recycles a single ClassTriple lookup key through an AtomicReference instead
 * of allocating one per call.
 */
package unnamed;

import unnamed.DecodePath;
import unnamed.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches {@link LoadPath}s by their data, resource and transcode classes. A missing path is stored as an
 * empty placeholder path.
 */
public class LoadPathCache {
    /**
     * Shared by every empty entry; isEmptyLoadPath compares against this one instance.
     */
    private static final LoadPath<?, ?, ?> NO_PATHS_LOAD_PATH =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new NoOpListener<>(),
                                    null)
                    ),
                    null
            );

    private final androidx.collection.a<ClassTriple, LoadPath<?, ?, ?>> loadPathCache = new androidx.collection.a<>();
    private final AtomicReference<ClassTriple> loadPathCheckCache = new AtomicReference<>();

    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        ClassTriple key = getKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> result;
        synchronized (loadPathCache) {
            result = (LoadPath<Data, TResource, Transcode>) loadPathCache.get(key);
        }
        // The key is handed back for reuse only after the map read; stored entries keep the fresh
        // ClassTriples made in put, so overwriting this key later never alters a map key.
        loadPathCheckCache.set(key);
        return result;
    }

    private ClassTriple getKey(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) lets one caller take the spare key; a concurrent caller sees null and
        // builds its own, so two lookups never share a key object.
        ClassTriple key = loadPathCheckCache.getAndSet(null);
        if (key == null) {
            key = new ClassTriple();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public boolean isEmptyLoadPath(LoadPath<?, ?, ?> path) {
        return NO_PATHS_LOAD_PATH.equals(path);
    }

    @SuppressWarnings("unchecked")
    public void put(
            Class<?> dataClass,
            Class<?> decodeResourceClass,
            Class<?> transcodeClass,
            LoadPath<?, ?, ?> path) {
        synchronized (loadPathCache) {
            loadPathCache.put(
                    new ClassTriple(dataClass, decodeResourceClass, transcodeClass),
                    path != null ? path : NO_PATHS_LOAD_PATH);
        }
    }
}
