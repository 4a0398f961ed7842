package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of {@link FileEncoder} instances and the type each one supports.
 *
 */
public class EncoderRegistry {

    /**
     * Guarded by this instance's lock. List order sets lookup priority.
     */
    private final List<Entry<?>> entries = new ArrayList<Entry<?>>();

    /**
     * Registers the given {@link FileEncoder} to encode the given data class.
     */
    public synchronized <T> void append(Class<T> dataClass, FileEncoder<T> encoder) {
        entries.add(new Entry<T>(dataClass, encoder));
    }

    /**
     * Returns an {@link FileEncoder} capable of encoding the given data class, or {@code null} if no
     * such FileEncoder has been registered.
     */

    @SuppressWarnings("unchecked")
    public synchronized <T> FileEncoder<T> getEncoder(Class<T> dataClass) {
        for (Entry<?> entry : entries) {
            // The first match wins, so a prepended entry overrides an appended one. An encoder
            // registered for a supertype or interface also matches its subclasses.
            if (entry.matches(dataClass)) {
                return (FileEncoder<T>) entry.encoder;
            }
        }
        // Null means no entry matched, including when the registry is empty.
        return null;
    }

    /**
     * Registers the given {@link FileEncoder} to encode the given data class at the beginning on the
     * list.
     */
    public synchronized <T> void prepend(Class<T> dataClass, FileEncoder<T> encoder) {
        entries.add(0, new Entry<T>(dataClass, encoder));
    }

    private static final class Entry<T> {

        private final Class<T> entryClass;

        final FileEncoder<T> encoder;

        Entry(Class<T> dataClass, FileEncoder<T> encoder) {
            this.entryClass = dataClass;
            this.encoder = encoder;
        }

        boolean matches(Class<?> dataClass) {
            // True when dataClass is entryClass itself or a subtype of it.
            return entryClass.isAssignableFrom(dataClass);
        }
    }
}
