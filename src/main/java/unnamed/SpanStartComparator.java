/*
 * Sorts CharacterStyle spans of one Spanned by ascending start; among spans that share a start,
 * the one reaching further comes first.
 */
package unnamed;

import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Comparator;

public final class SpanStartComparator implements Comparator {
  public final Spanned spanned;

  public SpanStartComparator(Spanned spanned) {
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
    // The ends are read in order but compared as (end2, end), which gives descending order. For
    // [3,4) against [3,8) this is compare(8,4) = 1, so [3,8) sorts ahead.
    int spanEnd = this.spanned.getSpanEnd(characterStyle);
    int spanEnd2 = this.spanned.getSpanEnd(characterStyle2);
    return Integer.compare(spanEnd2, spanEnd);
  }
}
