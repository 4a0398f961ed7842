package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Builds the query that stores the database identity hash in Room's master table.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class RoomMasterTable {

    private RoomMasterTable() {
    }

    public static String createInsertQuery(String identityHash) {
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHash + "')";
    }
}
