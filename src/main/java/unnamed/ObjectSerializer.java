package unnamed;

import java.lang.reflect.Type;

public interface ObjectSerializer {
    SerializedElement serialize(Object src);

    /**
     * This overload lets callers pass generic type information that the runtime class of src
     * cannot carry.
     */
    SerializedElement serialize(Object src, Type typeOfSrc);
}
