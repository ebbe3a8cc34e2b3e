/*
 * Reports whether two identities match on both data sync id and id.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class IdentityUtil3 {
    public IdentityUtil3() {
    }

    public static boolean sameIdentity(Identity identity1, Identity identity2) {
        String dataSync2 = identity2.getDataSyncId();
        String dataSync1 = identity1.getDataSyncId();
        // identity2's values are the receivers of equals, so a null from identity2 throws, while a
        // null from identity1 just gives false.
        if (!dataSync2.equals(dataSync1)) return false;

        String id2 = identity2.getId();
        String id1 = identity1.getId();
        boolean result = id2.equals(id1);
        return result;
    }
}
