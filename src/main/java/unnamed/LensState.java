/*
 * Immutable value pairing a lens id and a revision number with two Guava immutable lists, items
 * and currentUpdates. The constructor rejects null for the id and both lists, while revision may
 * be any int. equals, hashCode and toString all cover the same four fields, and equality holds
 * against any LensStateBase whose getters return matching values.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public final class LensState extends LensStateBase {
    private final ImmutableList currentUpdates;
    private final ImmutableList items;
    private final String lensId;
    private final int revision;

    /**
     * The null checks run in field order, so when both lensId and items are null the exception
     * names lensId.
     */
    public LensState(String lensId, ImmutableList items, ImmutableList currentUpdates, int revision) {
        if (lensId == null) {
            throw new NullPointerException("Null lensId");
        }
        this.lensId = lensId;
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        this.items = items;
        if (currentUpdates == null) {
            throw new NullPointerException("Null currentUpdates");
        }
        this.currentUpdates = currentUpdates;
        this.revision = revision;
    }

    @Override
    public final int getRevision() {
        return this.revision;
    }

    @Override
    public final ImmutableList getCurrentUpdates() {
        return this.currentUpdates;
    }

    @Override
    public final ImmutableList getItems() {
        return this.items;
    }

    @Override
    public final String getLensId() {
        return this.lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LensStateBase)) return false;
        LensStateBase stateBase = (LensStateBase) obj;
        // lensId uses String.equals, while both lists go through Objects.equal. The comparison is
        // against any LensStateBase through its getters.
        return this.lensId.equals(stateBase.getLensId())
                && Objects.equal(this.items, stateBase.getItems())
                && Objects.equal(this.currentUpdates, stateBase.getCurrentUpdates())
                && this.revision == stateBase.getRevision();
    }

    @Override
    public final int hashCode() {
        // Combines the four fields that equals uses: each hash is XORed in and the running value
        // is multiplied by 1000003, with int overflow wrapping. List hashes depend on their
        // elements and their order.
        return (((((this.lensId.hashCode() ^ 1000003) * 1000003) ^ this.items.hashCode()) * 1000003) ^ this.currentUpdates.hashCode()) * 1000003 ^ this.revision;
    }

    @Override
    public final String toString() {
        String lensId = this.lensId;
        // Both lists are rendered by their own toString, so the output contains every element.
        String items = this.items.toString();
        String currentUpdates = this.currentUpdates.toString();
        int revision = this.revision;
        StringBuilder sb = new StringBuilder("LensState{lensId=");
        sb.append(lensId);
        sb.append(", items=");
        sb.append(items);
        sb.append(", currentUpdates=");
        sb.append(currentUpdates);
        sb.append(", revision=");
        sb.append(revision);
        sb.append("}");
        return sb.toString();
    }
}
