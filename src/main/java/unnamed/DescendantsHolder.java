package unnamed;

import com.bumptech.glide.g;

import java.util.Set;

/**
 * Implementations expose their descendants as a Set of g.
 */
public interface DescendantsHolder {

    public Set<g> getDescendants();
}
