/*
 * Finds the word around a text offset using a word BreakIterator and a text wrapper, both created
 * on first use and reused by later calls. findWordBounds returns the same int[2] array every time,
 * holding the start and end of the range, so a caller must copy it before calling again.
 */
package unnamed;

import android.text.TextUtils;

import java.text.BreakIterator;

final class WordBoundaryFinder {

  private BreakIterator wordIterator;
  private CharSequenceCharacterIterator textWrapper;
  private final int[] wordRange = new int[2];

  public WordBoundaryFinder() {}

  /**
   * Points the shared wrapper at the whole text and rewinds it before handing it to the iterator,
   * so earlier text leaves no trace.
   */
  public final BreakIterator getWordIterator(CharSequence text) {
    BreakIterator breakIterator = this.wordIterator;
    if (breakIterator == null) {
      breakIterator = BreakIterator.getWordInstance();
      this.wordIterator = breakIterator;
    }
    CharSequenceCharacterIterator charSequenceIterator = this.textWrapper;
    if (charSequenceIterator == null) {
      charSequenceIterator = new CharSequenceCharacterIterator();
      this.textWrapper = charSequenceIterator;
    }
    charSequenceIterator.text = text;
    charSequenceIterator.end = text.length();
    charSequenceIterator.position = 0;
    breakIterator.setText(charSequenceIterator);
    return breakIterator;
  }

  final int[] findWordBounds(CharSequence text, int offset) {
    if (TextUtils.isEmpty(text)) {
      int[] iArr = wordRange;
      iArr[0] = 0;
      iArr[1] = 0;
      return iArr;
    }
    int length = text.length();
    // The offset is clamped to [0, length]. In "hello world", offset 8 lies inside a word and
    // gives [6,11); offset 5, just after "hello", gives [0,5); offset 6 gives [6,11).
    int start = Math.max(0, Math.min(offset, length));
    BreakIterator iterator = getWordIterator(text);
    int end;
    if (iterator.isBoundary(start)) {
      if (start < length && Character.isLetterOrDigit(text.charAt(start))) {
        end = iterator.following(start);
      } else if (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
        int preceding = iterator.preceding(start);
        end = start;
        start = preceding;
      } else {
        int preceding = iterator.preceding(start);
        end = iterator.following(start);
        start = preceding;
      }
    } else {
      int preceding = iterator.preceding(start);
      end = iterator.following(start);
      start = preceding;
    }
    // preceding and following return -1 when no boundary exists in that direction, so the range
    // falls back to 0 and to the text length. If the range holds no letters or digits, the
    // trimming below leaves start equal to end.
    if (start == -1) {
      start = 0;
    }
    if (end != -1) {
      length = end;
    }
    // Trim non-word characters from both ends of the range.
    for (; start < length && !Character.isLetterOrDigit(text.charAt(start)); start++) {}
    while (length > start && !Character.isLetterOrDigit(text.charAt(length - 1))) {
      length--;
    }
    int[] iArr = wordRange;
    iArr[0] = start;
    iArr[1] = length;
    return iArr;
  }
}
