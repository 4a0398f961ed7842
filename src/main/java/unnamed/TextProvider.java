/*
 * Declares a single method that returns a String computed using an Android Context.
 */
package unnamed;

import android.content.Context;

public interface TextProvider {

    String getText(Context context);

}
