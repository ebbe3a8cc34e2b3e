/*
 * Value object for a subtitle background color and opacity, either of which may be null. alignment
 * is always 0 and plays no part in equals or hashCode, so two instances are equal exactly when
 * both nullable fields match.
 */
package unnamed;

public final class SubtitleTextSettings {
    public final int alignment;
    public final Integer backgroundColor;
    public final Integer backgroundOpacity;

    public SubtitleTextSettings(Integer backgroundColor, Integer backgroundOpacity) {
        this.alignment = 0;
        this.backgroundColor = backgroundColor;
        this.backgroundOpacity = backgroundOpacity;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SubtitleTextSettings) && ((this.backgroundColor == null ? ((SubtitleTextSettings) obj).backgroundColor == null : this.backgroundColor.equals(((SubtitleTextSettings) obj).backgroundColor)) && (this.backgroundOpacity == null ? ((SubtitleTextSettings) obj).backgroundOpacity == null : this.backgroundOpacity.equals(((SubtitleTextSettings) obj).backgroundOpacity))));
    }

    @Override
    public final int hashCode() {
        // Combines the fields as color hash * 31 + opacity hash, with null counting as 0; color 2
        // and opacity 3 give 65.
        return ((this.backgroundColor == null ? 0 : this.backgroundColor.hashCode()) * 31) + (this.backgroundOpacity != null ? this.backgroundOpacity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String backgroundColorText = String.valueOf(this.backgroundColor);
        String backgroundOpacityText = String.valueOf(this.backgroundOpacity);
        // The capacity is both value lengths plus the 74 fixed characters appended below;
        // alignment is printed as null whatever the field holds.
        StringBuilder sb = new StringBuilder(backgroundColorText.length() + 74 + backgroundOpacityText.length());
        sb.append("SubtitleTextSettings(");
        sb.append("alignment=null");
        sb.append(", backgroundColor=");
        sb.append(backgroundColorText);
        sb.append(", backgroundOpacity=");
        sb.append(backgroundOpacityText);
        sb.append(")");
        return sb.toString();
    }
}
