/*
 * Immutable value class for a stream, made of a channel id, an optional streamer URL and optional
 * blackouts. Equality and hashing use all three fields, and it can compare equal to any
 * TenxStreamBase with matching getters.
 */
package unnamed;

public final class TenxStream extends TenxStreamBase {
    /**
     * Must be non-null, since equals and hashCode call methods on it directly. The other two
     * fields may be null.
     */
    private final String channelId;
    private final TenxStreamerUrlBase streamerUrl;
    private final TenxBlackouts blackouts;

    public TenxStream(String channelId, TenxStreamerUrlBase streamerUrl, TenxBlackouts blackouts) {
        this.channelId = channelId;
        this.streamerUrl = streamerUrl;
        this.blackouts = blackouts;
    }

    @Override public final TenxBlackouts getBlackouts() {
        return blackouts;
    }

    @Override public final TenxStreamerUrlBase getStreamerUrl() {
        return streamerUrl;
    }

    @Override public final String getChannelId() {
        return channelId;
    }

    @Override public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Comparison goes through the other object's getters, so any TenxStreamBase subclass with
        // equal values is equal to this one.
        if (o instanceof TenxStreamBase) {
            TenxStreamBase that = (TenxStreamBase) o;
            return this.channelId.equals(that.getChannelId())
                    && (this.streamerUrl == null ? that.getStreamerUrl() == null : this.streamerUrl.equals(that.getStreamerUrl()))
                    && (this.blackouts == null ? that.getBlackouts() == null : this.blackouts.equals(that.getBlackouts()));
        }

        return false;
    }

    /**
     * Each step multiplies by 1000003 and XORs in the next field's hash, and a null field
     * contributes 0. For example, channelId "a" (hash 97) gives 1000003 ^ 97 = 999970 before the
     * next multiply.
     */
    @Override public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.channelId.hashCode();
        h$ *= 1000003;
        h$ ^= (this.streamerUrl == null) ? 0 : this.streamerUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (this.blackouts == null) ? 0 : this.blackouts.hashCode();
        return h$;
    }

    @Override public final String toString() {
        // String.valueOf prints "null" for an absent URL or blackouts instead of throwing.
        String streamerUrl = String.valueOf(this.streamerUrl);
        String blackouts = String.valueOf(this.blackouts);
        StringBuilder sb = new StringBuilder("TenxStream{channelId=");
        sb.append(this.channelId).append(", tenxStreamerUrl=").append(streamerUrl)
                .append(", tenxBlackouts=").append(blackouts).append("}");
        return sb.toString();
    }
}
