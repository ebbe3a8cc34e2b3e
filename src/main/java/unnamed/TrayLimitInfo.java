/*
 * Limit with no slot key. It converts to the tray case of LimitInfoProto, and equality and hash
 * depend only on the int limit.
 */
package unnamed;

public final class TrayLimitInfo implements LimitInfo {
    public final int limit;

    public TrayLimitInfo(final int limit) {
        this.limit = limit;
    }

    @Override
    public final LimitInfoProto toProto() {
        // Converter puts this into case 1 with the limit stored directly.
        return LimitInfoConverter.toProto((LimitInfo) this);
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return true;
        }
        boolean b2 = false;
        if (o instanceof TrayLimitInfo) {
            // Equal only to another TrayLimitInfo with the same limit.
            if (this.limit == ((TrayLimitInfo) o).limit) {
                b2 = b;
            }
        }
        return b2;
    }

    @Override
    public final int hashCode() {
        // The hash is the limit itself, so TrayLimitInfo(7) hashes to 7.
        return this.limit;
    }

    @Override
    public final String toString() {
        final int limit = this.limit;
        final StringBuilder sb = new StringBuilder();
        sb.append("TrayLimitInfo(limit=");
        sb.append(limit);
        sb.append(")");
        return sb.toString();
    }
}
