/*
 * Value object for one list change. type selects add (1), rm (2), up (4) or mv (8), and it carries
 * two positions and an optional payload. equals compares type, both positions and the payload,
 * with an extra rule for one-step moves. hashCode mixes only type and the two positions, leaving
 * out the payload.
 */
package unnamed;

public final class ListOperation {
    public int type;
    /**
     * Start index passed to the constructor.
     */
    public int from;
    /**
     * Set from the constructor's itemCount; equals treats it as the second position of a move.
     */
    public int to;
    Object payload;

    public ListOperation(int type, int startIndex, int itemCount, Object payload) {
        this.type = type;
        this.from = startIndex;
        this.to = itemCount;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ListOperation) {
                ListOperation that = (ListOperation) o;
                int i = this.type;
                if (i == that.type) {
                    // A move by one position equals the reversed move
                    if (i == 8 && Math.abs(this.to - this.from) == 1 && this.to == that.from && this.from == that.to) {
                        return true;
                    }
                    // Otherwise both positions must match exactly, and the payloads must both be
                    // null or be equal. Example: a move from 3 to 4 equals a move from 4 to 3 by
                    // the rule above, but a move from 3 to 5 does not equal a move from 5 to 3.
                    if (this.to == that.to && this.from == that.from) {
                        Object obj = this.payload;
                        if (obj != null ? obj.equals(that.payload) : that.payload == null) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: type 8, from 3, to 4 gives (8*31+3)*31+4 = 7785.
        return (((this.type * 31) + this.from) * 31) + this.to;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Starts with the identity hash in hex, so two equal operations still print differently.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append('[');
        switch (this.type) {
            case 1:
                sb.append("add");
                break;
            case 2:
                sb.append("rm");
                break;
            case 4:
                sb.append("up");
                break;
            case 8:
                sb.append("mv");
                break;
            default:
                sb.append("??");
                break;
        }
        // s is the start index and c the value held in to.
        sb.append(",s:").append(this.from);
        sb.append("c:").append(this.to);
        sb.append(",p:").append(this.payload);
        sb.append(']');
        return sb.toString();
    }
}
