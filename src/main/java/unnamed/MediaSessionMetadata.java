/*
 * Value holder for a session's title, subtitle and thumbnail, with equality and hashing over all
 * three fields. title must not be null, because equals and hashCode call it directly. subtitle and
 * thumbnail may be null, and two nulls count as equal.
 */
package unnamed;

public final class MediaSessionMetadata {
  public final CharSequence title;
  public final CharSequence subtitle;
  public final Thumbnail thumbnail;

  public MediaSessionMetadata(CharSequence title, CharSequence subtitle, Thumbnail thumbnail) {
    this.title = title;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof MediaSessionMetadata) {
        MediaSessionMetadata other = (MediaSessionMetadata) obj;
        // Equality uses CharSequence.equals, so a String and a different CharSequence with the
        // same characters may still compare unequal.
        if (title.equals(other.title)) {
          CharSequence charSequence = subtitle;
          CharSequence charSequence2 = other.subtitle;
          if (charSequence == null ? charSequence2 == null : charSequence.equals(charSequence2)) {
            Thumbnail thumbnail = this.thumbnail;
            Thumbnail thumbnail2 = other.thumbnail;
            if (thumbnail == null ? thumbnail2 == null : thumbnail.equals(thumbnail2)) {
              return true;
            }
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hash uses the common 31 multiplier: (title*31 + subtitle)*31 + thumbnail, with a null field
    // counting as 0. For example, a title hash of 1 with both others null gives 961.
    int hashCode = title.hashCode() * 31;
    CharSequence charSequence = subtitle;
    int i = (hashCode + (charSequence == null ? 0 : charSequence.hashCode())) * 31;
    Thumbnail thumbnail = this.thumbnail;
    return i + (thumbnail != null ? thumbnail.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "MediaSessionMetadata(title=" + title + ", subtitle=" + subtitle + ", thumbnail=" + thumbnail + ")";
  }
}
