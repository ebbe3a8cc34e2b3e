/*
 * Identifies an item by its numeric id: the one constructor fixes the other three fields to
 * defaults, and equality ends up decided by itemId alone, so two keys with the same id act as the
 * same map key or set member.
 */
package unnamed;

import j$.util.Objects;

import org.json.JSONObject;

public final class ItemKey {
    public final long itemId;
    private final int flags;
    private final boolean staleOk;
    private final JSONObject customData;

    public ItemKey(long itemId) {
        this.itemId = itemId;
        this.flags = 0;
        this.staleOk = false;
        this.customData = null;
    }

    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o instanceof ItemKey) {
            ItemKey it = (ItemKey) o;
            if (itemId != it.itemId) {
                z = false;
            } else {
                int i = it.flags;
                boolean z2 = it.staleOk;
                JSONObject jSONObject = it.customData;
                if (!Objects.equals(null, null)) {
                    z = false;
                }
            }
        } else {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // Mixes itemId with constant values, so keys with equal itemId always hash alike, in step
        // with equals.
        return Objects.hash(Long.valueOf(itemId), 0, Boolean.FALSE, null);
    }
}
