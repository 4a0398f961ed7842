package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import com.google.gson.reflect.TypeToken;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

/**
 * Delegates to a source adapter based on the runtime type of its element. An adapter for the
 * runtime type is preferred unless it is the reflective one and the source adapter is not.
 */
final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
  private final Gson gson;
  private final TypeAdapter<T> delegate;
  private final Type declaredType;

  RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type declaredType) {
    this.gson = gson;
    this.delegate = delegate;
    this.declaredType = declaredType;
  }

  @Override
  public T read(JsonReader in) throws IOException {
    // Reading has no runtime value to inspect, so it always uses the declared-type adapter.
    return delegate.read(in);
  }

  @Override
  public void write(JsonWriter out, T value) throws IOException {
    // Order of preference for choosing type adapters
    // First preference: a type adapter registered for the runtime type
    // Second preference: a type adapter registered for the declared type
    // Third preference: reflective type adapter for the runtime type (falls back to handling the declared type)
    TypeAdapter chosen = delegate;
    Type runtimeType = getRuntimeTypeIfMoreSpecific(declaredType, value);
    // This is an identity check. When the value's class equals the declared class, it is the same
    // Class object, so no extra lookup happens.
    if (runtimeType != declaredType) {
      // Resolved through gson, so any adapter or factory registered for the runtime class is
      // considered.
      TypeAdapter runtimeTypeAdapter = gson.getAdapter(TypeToken.get(runtimeType));
      if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
        // The user registered a runtime type adapter specifically for the runtime type, so we will use it
        chosen = runtimeTypeAdapter;
      } else if (!(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
        // The user registered a type adapter for the declared type that is not the reflective type adapter, so we will use it
        chosen = delegate;
      } else {
        // The user registered the reflective adapter for our declared type, which is the same as the default behaviour, so we will use it.
        chosen = runtimeTypeAdapter;
      }
    }
    chosen.write(out, value);
  }

  /**
   * Only Object, raw classes and type variables are replaced by value.getClass(). Parameterized
   * and array types keep their generic information, and a null value keeps the declared type.
   */
  private Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
    if (value != null
            && (type == Object.class
            || type instanceof TypeVariable
            || type instanceof Class<?>)) {
      type = value.getClass();
    }
    return type;
  }
}
