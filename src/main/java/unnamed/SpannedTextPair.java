/*
 * Immutable pair of a Spanned text and an int offset, both set at construction.
 */
package unnamed;

import android.text.Spanned;

public final class SpannedTextPair {
  public final Spanned text;

  public final int offset;

  public SpannedTextPair(Spanned text, int offset) {
    this.text = text;
    this.offset = offset;
  }
}
