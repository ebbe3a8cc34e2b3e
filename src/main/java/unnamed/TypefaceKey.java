/*
 * Value key made of a typeface, a name and a style. equals and hashCode both cover all three
 * fields, so keys that are equal also hash alike.
 */
package unnamed;

import android.graphics.Typeface;

import j$.util.Objects;

final class TypefaceKey {
    private final Typeface typeface;
    private final String name;
    private final int style;

    public TypefaceKey(Typeface typeface, String name, int style) {
        this.typeface = typeface;
        this.name = name;
        this.style = style;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TypefaceKey) {
            TypefaceKey book = (TypefaceKey) o;
            // Null typefaces and null names compare equal to null. Two keys with a null typeface,
            // the same name and style 0 are therefore equal.
            return this.style == book.style && Objects.equals(this.typeface, book.typeface) && Objects.equals(this.name, book.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.typeface, this.name, this.style);
    }
}
