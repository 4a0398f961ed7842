/*
 * Keeps an ordered list of Glide encoders keyed by resource class and returns the first one whose
 * class accepts the requested class. append adds at the end, and prepend adds at the front so that
 * entry wins lookups. Every method is synchronized on the registry.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry2 {
    private final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <Z> void append(Class<Z> resourceClass, Encoder<Z> encoder) {
        entries.add(new Entry<>(resourceClass, encoder));
    }

    @Nullable
    public synchronized <Z> Encoder<Z> get(Class<Z> resourceClass) {
        // Scans in list order and the first match wins, so a prepended entry for Object shadows
        // all later entries; returns null when nothing matches.
        for (Entry<?> entry : entries) {
            if (entry.handles(resourceClass)) {
                return (Encoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    public synchronized <Z> void prepend(Class<Z> resourceClass, Encoder<Z> encoder) {
        entries.add(0, new Entry<>(resourceClass, encoder));
    }

    private static final class Entry<T> {
        private final Class<T> dataClass;
        final Encoder<T> encoder;

        Entry(Class<T> dataClass, Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(Class<?> dataClass) {
            // Accepts the registered class or any subclass: an entry for Object handles String,
            // but an entry for String does not handle Object.
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
