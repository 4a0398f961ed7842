/*
 * AutoValue wrapper for one saved Uri; create returns the generated SavedUriImpl.
 */
package unnamed;

import android.net.Uri;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SavedUri {
	SavedUri() {}
	public static SavedUri create(Uri uri) {
		return new SavedUriImpl(uri);
	}

	public abstract Uri getSavedUri();
}
