/*
 * Immutable value holding a non-null text and two ints, with equality, hashing and a printable
 * form; `getStart()` returns the `height` field and `getEnd()` returns the `width` field, and
 * `equals` pairs them the same way.
 */
package unnamed;

final class EditableTextInputDetails extends ContentInfo2 {
    private final String text;
    private final int width;
    private final int height;

    public EditableTextInputDetails(String text, int width, int height) {
        // A null text fails at construction, so the other methods can dereference `text` without
        // checks.
        if (text != null) {
            this.text = text;
            this.width = width;
            this.height = height;
        } else {
            throw new NullPointerException("Null text");
        }
    }

    @Override
    public final int getStart() {
        return this.height;
    }

    @Override
    public final int getEnd() {
        return this.width;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if(other == this) {
            equal = true;
        } else if(other instanceof ContentInfo2) {
            ContentInfo2 details = (ContentInfo2)other;
            // Equality works against any ContentInfo2, not just this class, by comparing through
            // the accessors, so `width` must match `getEnd()` and `height` must match
            // `getStart()`.
            if(this.text.equals(details.getText()) && this.width == details.getEnd() && this.height == details.getStart()) {
                equal = true;
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int textHash = this.text.hashCode();
        int width = this.width;
        int height = this.height;
        // Each step XORs in one field and multiplies by 1000003, so text, width and height all
        // affect the result; ints wrap silently on overflow.
        return ((textHash ^ 1000003) * 1000003 ^ width) * 1000003 ^ height;
    }

    @Override
    public final String toString() {
        String text = this.text;
        int width = this.width;
        int height = this.height;
        StringBuilder builder = new StringBuilder("EditableTextInputDetails{");
        builder.append("text=");
        builder.append(text);
        builder.append(", ");
        builder.append("width=");
        builder.append(width);
        builder.append(", ");
        builder.append("height=");
        builder.append(height);
        builder.append("}");
        return builder.toString();
    }
}
