/*
 * Value type describing why threads were removed: a reason, two ReasonMaps and whether another
 * account's action caused it. All four fields are final and set only by the constructors. equals,
 * hashCode and toString use all four, so two instances with the same values compare equal and hash
 * alike.
 */
package unnamed;

public final class RemovalInfo {

    public final RemovalReason removeReason;
    public final ReasonMap removeReasonToThreadIds;
    public final ReasonMap reachedLimitMap;
    public final boolean dueToAnotherAccountAction;

    /**
     * Every field is null or false, so two instances built this way are equal and share a hash.
     */
    public RemovalInfo(){
        this.removeReason = null;
        this.removeReasonToThreadIds = null;
        this.reachedLimitMap = null;
        this.dueToAnotherAccountAction = false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean b = true;
        if (this != obj) {
            if (obj instanceof RemovalInfo) {
                final RemovalInfo removalInfo = (RemovalInfo) obj;
                // Reasons are compared by reference, so two distinct but equivalent objects do not
                // match.
                if (this.removeReason == removalInfo.removeReason) {
                    final ReasonMap removeReasonToThreadIds = this.removeReasonToThreadIds;
                    final ReasonMap removeReasonToThreadIds2 = removalInfo.removeReasonToThreadIds;
                    // Null-safe: two null maps match, while one null and one non-null do not.
                    if (removeReasonToThreadIds == null ? removeReasonToThreadIds2 == null : removeReasonToThreadIds.equals(removeReasonToThreadIds2)) {
                        final ReasonMap reachedLimitMap = this.reachedLimitMap;
                        final ReasonMap reachedLimitMap2 = removalInfo.reachedLimitMap;
                        if ((reachedLimitMap == null ? reachedLimitMap2 == null : reachedLimitMap.equals(reachedLimitMap2))
                                && this.dueToAnotherAccountAction == removalInfo.dueToAnotherAccountAction) {
                            return b;
                        }
                    }
                }
            }
            // Reached when obj is null, not a RemovalInfo, or any field differs.
            b = false;

        }
        return b;
    }

    @Override
    public final int hashCode() {
        final RemovalReason removeReason = this.removeReason;
        int hashCode = 0;
        int hashCode2;
        if (removeReason == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = removeReason.hashCode();
        }
        final ReasonMap removeReasonToThreadIds = this.removeReasonToThreadIds;
        int hashCode3;
        if (removeReasonToThreadIds == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = removeReasonToThreadIds.hashCode();
        }
        // Fields are folded with multiplier 31, and a null field adds 0.
        final int n = (hashCode2 * 31 + hashCode3) * 31;
        final ReasonMap reachedLimitMap = this.reachedLimitMap;
        if(reachedLimitMap != null){
            hashCode = reachedLimitMap.hashCode();
        }
        // The boolean adds 1231 for true and 1237 for false. With every field null and the flag
        // false, the result is ((0*31+0)*31+0)*31+1237 = 1237.
        return (n + hashCode) * 31 + ((true != this.dueToAnotherAccountAction) ? 1237 : 1231);
    }

    @Override
    public final String toString(){
        final RemovalReason removeReason = this.removeReason;
        final ReasonMap removeReasonToThreadIds = this.removeReasonToThreadIds;
        final ReasonMap reachedLimitMap = this.reachedLimitMap;
        final boolean dueToAnotherAccountAction = this.dueToAnotherAccountAction;
        final StringBuilder sb = new StringBuilder();
        sb.append("RemovalInfo(removeReason=");
        sb.append(removeReason);
        sb.append(", removeReasonToThreadIds=");
        sb.append(removeReasonToThreadIds);
        sb.append(", reachedLimitMap=");
        sb.append(reachedLimitMap);
        sb.append(", dueToAnotherAccountAction=");
        sb.append(dueToAnotherAccountAction);
        sb.append(")");
        return sb.toString();
    }

    /**
     * References are stored as given, without copying or null checks.
     */
    public RemovalInfo(final RemovalReason removeReason, final ReasonMap removeReasonToThreadIds, final ReasonMap reachedLimitMap, final boolean dueToAnotherAccountAction){
        this.removeReason = removeReason;
        this.removeReasonToThreadIds = removeReasonToThreadIds;
        this.reachedLimitMap = reachedLimitMap;
        this.dueToAnotherAccountAction = dueToAnotherAccountAction;
    }
}
