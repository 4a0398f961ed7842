/*
 * Single-method interface that returns a set of Glide RequestManager objects as descendants.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import java.util.Set;

public interface DescendantsHolder {

    public Set<RequestManager> getDescendants();
}
