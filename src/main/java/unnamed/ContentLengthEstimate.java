/*
 * Immutable pair of an estimated body size in bytes and whether that size is exact, built by
 * UnaryScanner to size its first read buffer.
 */
package unnamed;

public final class ContentLengthEstimate {
    public final int estimate;
    public final boolean isConfident;

    public ContentLengthEstimate(int estimate, boolean isConfident) {
        this.estimate = estimate;
        this.isConfident = isConfident;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ContentLengthEstimate && this.estimate == ((ContentLengthEstimate) other).estimate && this.isConfident == ((ContentLengthEstimate) other).isConfident);
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode constants: estimate 10, confident, gives 310 + 1231 = 1541.
        return (this.estimate * 31) + (true != this.isConfident ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "ContentLengthEstimate(estimate=" + this.estimate + ", isConfident=" + this.isConfident + ")";
    }
}
