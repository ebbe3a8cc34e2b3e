/*
 * Immutable value pairing a label with an icon. It compares equal to any MarkerDecoration whose
 * label and icon are equal, and its hash mixes both.
 */
package unnamed;

final class DefaultMarkerDecoration extends MarkerDecoration {
    private final CharSequence label;

    private final ActionKind icon;

    public DefaultMarkerDecoration(CharSequence charSequence, ActionKind iconType) {
        this.label = charSequence;
        this.icon = iconType;
    }

    @Override
    public final ActionKind icon() {
        return this.icon;
    }

    @Override
    public final CharSequence label() {
        return this.label;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MarkerDecoration) {
            MarkerDecoration markerDecoration = (MarkerDecoration) obj;
            // Equality uses the label's own equals, so a String label does not match a
            // StringBuilder holding the same characters.
            if (this.label.equals(markerDecoration.label()) && this.icon.equals(markerDecoration.icon())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The int arithmetic may overflow and wrap, which does not matter for a hash value.
        return ((this.label.hashCode() ^ 1000003) * 1000003) ^ this.icon.hashCode();
    }

    public final String toString() {
        String charSequence = this.label.toString();
        // The icon is printed as its number, not as its name.
        int i = this.icon.number;
        return "DefaultMarkerDecoration{label=" + charSequence + ", icon=" + Integer.toString(i) + "}";
    }
}
