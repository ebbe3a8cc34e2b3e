/*
 * Wraps a String as an immutable CharSequence whose members all delegate to that string.
 */
package unnamed;

public final class StringCharSequence implements CharSequence {
    public final String text;

    public StringCharSequence(String text) {
        this.text = text;
    }

    @Override public final char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override public final boolean equals(Object obj) {
        // Equality is by content against any CharSequence. For example, it equals the String "ab"
        // when it wraps "ab". The hash matches the wrapped String's hash.
        return obj instanceof CharSequence && this.text.contentEquals((CharSequence)obj);
    }

    @Override public final int hashCode() {
        return this.text.hashCode();
    }

    @Override public final int length() {
        return this.text.length();
    }

    @Override public final CharSequence subSequence(int start, int end) {
        return this.text.subSequence(start, end);
    }

    @Override public final String toString() {
        return this.text;
    }
}
