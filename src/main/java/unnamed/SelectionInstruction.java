/*
 * Wraps a single opportunity id and exposes it as the TagHolder tag, so equality with any
 * TagHolder and the hash depend only on that id.
 */
package unnamed;

public final class SelectionInstruction extends TagHolder {
    public final String opportunityId;

    public SelectionInstruction(String newOpportunityId) {
        this.opportunityId = newOpportunityId;
    }

    @Override
    public final String getTag() {
        return this.opportunityId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof TagHolder) {
                TagHolder that = (TagHolder) obj;
                // The ternary only passes on the result of the id comparison.
                result = this.opportunityId.equals(that.getTag()) ? true : false;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // For an id of "a", the hash is 97 ^ 1000003 = 999970.
        return this.opportunityId.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String id = this.opportunityId;
        return (new StringBuilder(44 + String.valueOf(id).length())).append("SelectionInstruction{opportunityId=").append(id).append("}").toString();
    }
}
