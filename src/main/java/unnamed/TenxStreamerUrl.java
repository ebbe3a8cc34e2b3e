/*
 * Immutable value class holding a templated URL and the pattern for its segment-id placeholder.
 * Equality and hashing are null-safe over both fields and compare against any TenxStreamerUrlBase.
 */
package unnamed;

public final class TenxStreamerUrl extends TenxStreamerUrlBase {
    public final String templatedUrl;
    public final String segmentIdPlaceholderPattern;

    public TenxStreamerUrl(String templatedUrl, String segmentIdPlaceholderPattern) {
        this.templatedUrl = templatedUrl;
        this.segmentIdPlaceholderPattern = segmentIdPlaceholderPattern;
    }

    @Override public final String getSegmentIdPlaceholderPattern() {
        return segmentIdPlaceholderPattern;
    }

    @Override public final String getTemplatedUrl() {
        return templatedUrl;
    }

    @Override public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Both fields may be null. Two nulls match, and a null never matches a non-null value.
        if (o instanceof TenxStreamerUrlBase) {
            TenxStreamerUrlBase that = (TenxStreamerUrlBase) o;
            return (this.templatedUrl == null ? that.getTemplatedUrl() == null : this.templatedUrl.equals(that.getTemplatedUrl()))
                    && (this.segmentIdPlaceholderPattern == null ? that.getSegmentIdPlaceholderPattern() == null : this.segmentIdPlaceholderPattern.equals(that.getSegmentIdPlaceholderPattern()));
        }

        return false;
    }

    /**
     * The hash is a multiply-by-1000003-then-XOR chain with int overflow. When both fields are
     * null the result is 1000003 × 1000003 wrapped to int, which is -721379959.
     */
    @Override public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.templatedUrl == null) ? 0 : this.templatedUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (this.segmentIdPlaceholderPattern == null) ? 0 : this.segmentIdPlaceholderPattern.hashCode();
        return h$;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder("TenxStreamerUrl{templatedUrl=");
        sb.append(this.templatedUrl).append(", segmentIdPlaceholderPattern=")
                .append(this.segmentIdPlaceholderPattern).append("}");
        return sb.toString();
    }
}
