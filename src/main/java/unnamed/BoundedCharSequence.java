/*
 * Presents a prefix of a StringBuilder as a read-only CharSequence: every read goes straight to
 * the builder, bounded by the length fixed at construction, so text appended past that length
 * stays hidden.
 */
package unnamed;

// A character sequence exposing the first {@code length} characters of a string builder
public final class BoundedCharSequence implements CharSequence {
    public final StringBuilder buffer;
    public final int length;

    /**
     * The builder is kept by reference, not copied, and length is not checked against it, so
     * callers must pass a length no greater than buffer.length().
     */
    public BoundedCharSequence(StringBuilder buffer, int length) {
        this.buffer = buffer;
        this.length = length;
    }

    @Override
    public final char charAt(int index) {
        if (index < 0 || index >= this.length) {
            int length = this.length;
            throw new IndexOutOfBoundsException("index: " + index + ", length: " + length);
        }
        return this.buffer.charAt(index);
    }

    @Override
    public final int length() {
        return this.length;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        if (start >= 0 && end <= this.length && start <= end) {
            String substring = this.buffer.substring(start, end);
            return substring;
        }
        int length = this.length;
        throw new IndexOutOfBoundsException("startIndex: " + start + ", endIndex: " + end + ", length: " + length);
    }

    @Override
    public final String toString() {
        String prefix = this.buffer.substring(0, this.length);
        return prefix;
    }
}
