/*
 * Immutable value that pairs a non-null seek duration with an optional seek text. Its equality
 * compares both fields against any SeekResultBase, and hashCode mixes the same two fields. The
 * start and end hooks do nothing in this type.
 */
package unnamed;

import j$.time.Duration;
import j$.util.Optional;

final class SeekResult extends SeekResultBase {
  public final Duration seekDuration;
  private final Optional seekText;

  public SeekResult(Duration seekDuration, Optional seekText) {
    // Only seekDuration is checked; seekText is stored as given.
    if (seekDuration == null) {
      throw new NullPointerException("Null seekDuration");
    }
    this.seekDuration = seekDuration;
    this.seekText = seekText;
  }

  @Override
  public final Duration getSeekDuration() {
    return seekDuration;
  }

  @Override
  public final Optional getSeekText() {
    return seekText;
  }

  @Override
  public final void onSeekStart() {

  }

  @Override
  public final void onSeekEnd() {

  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeekResultBase) {
      SeekResultBase that = (SeekResultBase) o;
      that.onSeekEnd();
      if (seekDuration.equals(that.getSeekDuration())
              && seekText.equals(that.getSeekText())) {
        that.onSeekStart();
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the two field hashes with XOR, the multiplier 1000003 and fixed constants, so equal
    // durations and texts always give equal hashes.
    return
            ((((seekDuration.hashCode() ^ 0x16fc2542) * 1000003)
                    ^ seekText.hashCode())
                    * 1000003
                    ^ 0x4d5);
  }

  @Override
  public final String toString() {
    Optional seekText = this.seekText;
    // The text labels the value ChapterSeekResult and lists isSeekingToChapterStart and
    // isOverlayCentered as fixed false values beside the two real fields.
    return "ChapterSeekResult{"
            + "isSeekingToChapterStart=false, "
            + "seekDuration="
            + seekDuration.toString()
            + ", "
            + "seekText="
            + seekText.toString()
            + ", "
            + "isOverlayCentered=false"
            + "}";
  }
}
