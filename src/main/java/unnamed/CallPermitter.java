package unnamed;

import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class CallPermitter {

    private Map<String, Integer> approvedFlags = new HashMap<>();

    /** Approves a call only if none of the given flags were already recorded for the name. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public boolean approveCall(String name, int flags) {
        // Approves the call only when none of the requested bits were already recorded for the
        // name, so flags of 0 are always approved.
        boolean result = true;
        Integer currentFlags = this.approvedFlags.get(name);
        int currentFlagsVal = currentFlags != null ? currentFlags.intValue() : 0;
        if ((currentFlagsVal & flags) != 0) {
            result = false;
        }
        // The bits are recorded even when the call is refused, so a name's recorded set only
        // grows.
        this.approvedFlags.put(name, Integer.valueOf(currentFlagsVal | flags));
        return result;
    }
}
