/*
 * Input filter that removes emoji code points from inserted text and keeps every other run of the
 * source in order. It walks the source one code point at a time and sorts each code point by its
 * 0x1000 block. On the first removal it creates a builder, and it then copies the runs between
 * removed code points into that builder.
 */
package unnamed;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Arrays;

/**
 * An {@link InputFilter} that filters to not allow emoji present in the text.
 */
final class EmojiStripFilter implements InputFilter {

  @Override
  public CharSequence filter(
      CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    // Start of the run not yet copied. It moves past each code point that is dropped.
    int copyStart = start;
    SpannableStringBuilder swap = null;
    for (int i = start; i < end; ) {
      int cp = Character.codePointAt(source, i);
      int cs = Character.charCount(cp);
      // Block number of the code point. For example, 0x1F600 / 0x1000 = 0x1F, and the switch
      // counts every code point in that block as emoji. Code points in the 0x2 block are looked up
      // in EditTextView.emojiCodePoints, which must be sorted for binarySearch to work.
      int hex = cp / 0x1000;
      boolean emoji;
      switch (hex) {
        case 0x2:
          emoji = Arrays.binarySearch(EditTextView.emojiCodePoints, cp) >= 0;
          break;
        case 0x3:
          emoji = (cp == 0x3030 || cp == 0x303d || cp == 0x3297 || cp == 0x3299);
          break;
        case 0xf:
          emoji = (cp == 0xfe0f);
          break;
        case 0x1f:
          emoji = true;
          break;
        default:
          emoji = (cp == 0x000a9 || cp == 0x000ae);
      }
      if (emoji) {
        if (swap == null) {
          swap = new SpannableStringBuilder();
        }
        if (i > copyStart) {
          swap.append(source.subSequence(copyStart, i));
        }
        i += cs;
        copyStart = i;
      } else {
        i += cs;
      }
    }
    // Returning null tells the framework to keep the source as it is, so text without emoji is
    // never copied.
    if (swap == null) {
      return null;
    }
    // Copies the tail that follows the last dropped code point.
    if (copyStart < end) {
      swap.append(source.subSequence(copyStart, end));
    }
    return swap;
  }

  public EmojiStripFilter() {}
}
