/*
 * Immutable pair of a language code, normalized on construction by Util.normalizeLanguageCode, and
 * a text, with value equality over both fields.
 */
package unnamed;

import j$.util.Objects;
import androidx.media3.common.util.Util;

public final class LangText {
    public final String lang;
    public final String text;

    static {
        int defaultUnit = Util.SDK_INT;
    }

    public LangText(String str, String str2) {
        this.lang = Util.normalizeLanguageCode(str);
        this.text = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only for the same concrete class, with both fields compared null-tolerantly
        // through Objects.equals.
        return this == obj || (obj != null && getClass() == obj.getClass() && Objects.equals(this.lang, ((LangText) obj).lang) && Objects.equals(this.text, ((LangText) obj).text));
    }

    @Override
    public final int hashCode() {
        // Example: a text hash h with a null lang gives 31*h; a non-null lang adds its own hash.
        int hashCode = this.text.hashCode() * 31;
        String str = this.lang;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "{ lang=" + this.lang + ", '" + this.text + "' }";
    }
}
