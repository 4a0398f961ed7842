package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key2 {
    Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Adds all uniquely identifying information to the given digest.
     */
    void updateDiskCacheKey(MessageDigest md);

    /**
     * Implementations must keep equals and hashCode consistent with the digested data.
     */
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
