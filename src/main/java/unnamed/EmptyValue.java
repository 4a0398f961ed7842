/*
 * A Gson JsonElement with one shared INSTANCE: every EmptyValue equals every other, all share one
 * hash code taken from the class, and deepCopy returns INSTANCE.
 */
package unnamed;

import com.google.gson.JsonElement;

public final class EmptyValue extends JsonElement {

   public static final EmptyValue INSTANCE = new EmptyValue();

   @Deprecated
   public EmptyValue() {
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other && !(other instanceof EmptyValue)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return EmptyValue.class.hashCode();
   }

   @Override
   public EmptyValue deepCopy() {
      return INSTANCE;
   }
}
