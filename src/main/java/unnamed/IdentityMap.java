package unnamed;

import j$.util.DesugarCollections;

import java.util.IdentityHashMap;
import java.util.Map;

/** Holds a synchronized identity-keyed map, cleared when a CommunityTabController is created. */
public final class IdentityMap {
    public final Map identityMap;

    public IdentityMap() {
        // Keys compare by reference, not equals(), and all access goes through the synchronized
        // wrapper.
        IdentityHashMap backingMap = new IdentityHashMap<>();
        this.identityMap = DesugarCollections.synchronizedMap(backingMap);
    }
}
