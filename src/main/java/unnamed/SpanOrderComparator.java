/*
 * Sorts CharacterStyle spans of one Spanned by ascending start, then by descending end, so a
 * longer span sorts before a shorter one that starts at the same offset.
 */
package unnamed;

import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Comparator;

public final class SpanOrderComparator implements Comparator {
  public final Spanned spanned;

  public SpanOrderComparator(Spanned spanned) {
    this.spanned = spanned;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    CharacterStyle characterStyle = (CharacterStyle) obj;
    CharacterStyle characterStyle2 = (CharacterStyle) obj2;
    String[] stringTable = TextLayoutUtils.STRING_TABLE;
    int spanStart = spanned.getSpanStart(characterStyle);
    int spanStart2 = spanned.getSpanStart(characterStyle2);
    int compare = Integer.compare(spanStart, spanStart2);
    if (compare != 0) {
      return compare;
    }
    // The ends are compared in swapped order. For a = [2,5) and b = [2,9) this yields compare(9,5)
    // = 1, which puts [2,9) first. Unattached spans report -1 and sort first.
    int spanEnd = this.spanned.getSpanEnd(characterStyle2);
    int spanEnd2 = this.spanned.getSpanEnd(characterStyle);
    return Integer.compare(spanEnd, spanEnd2);
  }
}
