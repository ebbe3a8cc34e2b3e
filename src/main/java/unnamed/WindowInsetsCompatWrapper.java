/*
 * Value wrapper exposing one InsetsValue through ContentSource.getContent(). equals compares the
 * contained insets with those of any ContentSource, and hashCode mixes the insets' hash with
 * 1000003.
 */
package unnamed;

final class WindowInsetsCompatWrapper extends ContentSource {
    private final InsetsValue insets;

    public WindowInsetsCompatWrapper(InsetsValue insets) {
        this.insets = insets;
    }

    @Override
    public final InsetsValue getContent() {
        return this.insets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ContentSource) {
            return this.insets.equals(((ContentSource) obj).getContent());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1000003 ^ this.insets.hashCode();
    }

    @Override
    public final String toString() {
        String insetsText = this.insets.toString();
        // Only a capacity hint for the fixed text plus the insets text; the builder grows if
        // needed.
        StringBuilder sb = new StringBuilder(insetsText.length() + 22);
        sb.append("WindowInsets{insets=");
        sb.append(insetsText);
        sb.append("}");
        return sb.toString();
    }
}
