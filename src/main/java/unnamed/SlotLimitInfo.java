/*
 * Limit tied to a slot key. It converts to the slot case of LimitInfoProto, and its equality and
 * hash use both limit and key.
 */
package unnamed;

public final class SlotLimitInfo implements LimitInfo {
    public final int limit;
    public final String slotKey;

    public SlotLimitInfo(final int limit, final String slotKey) {
        this.limit = limit;
        this.slotKey = slotKey;
    }

    @Override
    public final LimitInfoProto toProto() {
        // Converter puts this into case 2 with a nested slot message.
        return LimitInfoConverter.toProto((LimitInfo) this);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        boolean b2 = false;
        if (o instanceof SlotLimitInfo) {
            final SlotLimitInfo slotLimitInfo = (SlotLimitInfo) o;
            // Equal only when both the limit and the key match.
            if (this.limit == slotLimitInfo.limit && this.slotKey.equals(slotLimitInfo.slotKey)) {
                b2 = true;
            }
        }

        return b2;
    }

    @Override
    public final int hashCode() {
        // For limit 3 and key "a", the hash is 3*31 + 97 = 190.
        return this.limit * 31 + this.slotKey.hashCode();
    }

    @Override
    public final String toString() {
        final int limit = this.limit;
        final String slotKey = this.slotKey;
        final StringBuilder sb = new StringBuilder();
        sb.append("SlotLimitInfo(limit=");
        sb.append(limit);
        sb.append(", slotKey=");
        sb.append(slotKey);
        sb.append(")");
        return sb.toString();
    }
}
