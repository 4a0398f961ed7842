/*
 * Adapter factory for types whose class carries the zx0 annotation. create returns null for
 * unannotated types, signalling that it does not handle them. Otherwise createAdapter instantiates
 * the annotation's value class through the np instance given to the constructor. That instance is
 * used directly if it is a TypeAdapter, asked for an adapter if it is a DateAdapterFactory, or
 * wrapped in a TypeAdapterWrapper if it is a JsonTypeAdapter and/or a JsonDeserializer.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.TypeAdapter;

public final class JsonAdapterFactory implements DateAdapterFactory {
    private final np constructorConstructor;

    public JsonAdapterFactory(np constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    TypeAdapter<?> createAdapter(np constructor, Gson gson, TypeLiteral<?> type, zx0 annotation) {
        TypeAdapter<?> typeAdapter;
        Object instance = constructor.get(TypeLiteral.get(annotation.value())).construct();
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<?>)instance;
        } else if (instance instanceof DateAdapterFactory) {
            typeAdapter = ((DateAdapterFactory)instance).create(gson, type);
        } else {
            // Any other class is rejected here instead of producing an adapter that could neither
            // serialize nor deserialize.
            if (!(instance instanceof JsonTypeAdapter) && !(instance instanceof JsonDeserializer)) {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                        + instance.getClass().getName() + " as a @JsonAdapter for " + type.toString() + "."
                        + " @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
                        + " JsonSerializer or JsonDeserializer.");
            }
            JsonTypeAdapter serializer = (instance instanceof JsonTypeAdapter) ? (JsonTypeAdapter)instance : null;
            JsonDeserializer deserializer = (instance instanceof JsonDeserializer) ? (JsonDeserializer)instance : null;
            typeAdapter = new TypeAdapterWrapper<>(serializer, deserializer, gson, type, null);
        }

        // A DateAdapterFactory may return null, so nullSafe is applied only to a real adapter, and
        // only when the annotation asks for it.
        if (typeAdapter != null && annotation.nullSafe()) {
            typeAdapter = typeAdapter.nullSafe();
        }

        return typeAdapter;
    }


    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeLiteral<T> type) {
        zx0 annotation = type.getRawType().getAnnotation(zx0.class);
        if (annotation == null) {
            return (TypeAdapter<T>) null;
        }
        return (TypeAdapter<T>)createAdapter(constructorConstructor, gson, type, annotation);
    }

}
