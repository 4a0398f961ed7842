package unnamed;

import android.annotation.SuppressLint;

/**
 * Receives an activity's result; its nullness is unspecified, so handle null.
 */
public interface ActivityResultCallback<O> {
    void onActivityResult(@SuppressLint("UnknownNullness") O result);
}
