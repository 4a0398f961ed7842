/*
 * Re-declares the androidx activity result callback, leaving the result's nullness unannotated.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface ActivityResultCallback<O> extends androidx.activity.result.ActivityResultCallback<O> {
    @Override
    void onActivityResult(@SuppressLint("UnknownNullness") O result);
}
