/*
 * Event asking a collection to scroll, carrying its id and optional target offsets, either of
 * which may be null. Equality and hashing cover all three fields.
 */
package unnamed;

public final class ScrollCollectionEvent {
    public final UnpluggedCollectionId collectionId;
    public final Integer destinationContentOffsetX;
    public final Integer destinationContentOffsetY;

    public ScrollCollectionEvent(UnpluggedCollectionId collectionId, Integer destinationContentOffsetX, Integer destinationContentOffsetY) {
        this.collectionId = collectionId;
        this.destinationContentOffsetX = destinationContentOffsetX;
        this.destinationContentOffsetY = destinationContentOffsetY;
    }

    @Override
    public String toString() {
        return "ScrollCollectionEvent(collectionId=" + this.collectionId + ", destinationContentOffsetX=" + this.destinationContentOffsetX + ", destinationContentOffsetY=" + this.destinationContentOffsetY + ")";
    }

    @Override
    public int hashCode() {
        // collectionId must be non-null here, or hashCode throws NullPointerException.
        int result = this.collectionId.hashCode();
        int hashCode = this.destinationContentOffsetX == null ? 0 : this.destinationContentOffsetX.hashCode();
        // Null offsets hash as 0; for example id hash 7, X=5 and Y=null give (7*31+5)*31+0 = 6882.
        int hashCode2 = (((result * 31) + hashCode) * 31) + (this.destinationContentOffsetY == null ? 0 : this.destinationContentOffsetY.hashCode());
        return hashCode2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScrollCollectionEvent) {
                ScrollCollectionEvent scrollCollectionEvent = (ScrollCollectionEvent) obj;
                // The id is compared by reference with ==, so equal but distinct id objects do not
                // match.
                if (this.collectionId == scrollCollectionEvent.collectionId) {
                    Integer num = this.destinationContentOffsetX;
                    Integer num2 = scrollCollectionEvent.destinationContentOffsetX;
                    // Offsets match when both are null or both are equal; one null and one set is
                    // a mismatch.
                    if (num != null ? !num.equals(num2) : num2 != null) {
                        return false;
                    }
                    Integer num3 = this.destinationContentOffsetY;
                    return num3 != null ? num3.equals(scrollCollectionEvent.destinationContentOffsetY) : scrollCollectionEvent.destinationContentOffsetY == null;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
