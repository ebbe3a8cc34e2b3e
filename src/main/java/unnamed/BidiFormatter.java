/*
 * Wraps a string for display inside text of a fixed direction, deciding its marks from two
 * sources: an RtlDetector run over the whole string and BidiScanner's first and last strong
 * directions. The two static instances cover the left-to-right and right-to-left contexts with
 * DEFAULT_HEURISTIC.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {

  public static final RtlDetector DEFAULT_HEURISTIC = SinkFactory.LOCAL_SINK;
  
  private static final String LRM_STRING = Character.toString('\u200e');
  
  private static final String RLM_STRING = Character.toString('\u200f');
  
  static final BidiFormatter LTR_INSTANCE = new BidiFormatter(false, DEFAULT_HEURISTIC);
  
  static final BidiFormatter RTL_INSTANCE = new BidiFormatter(true, DEFAULT_HEURISTIC);
  
  private final boolean isRtlContext;
  
  public final RtlDetector heuristic;

  public BidiFormatter(boolean isRtlContext, RtlDetector detector) {
    this.isRtlContext = isRtlContext;
    this.heuristic = detector;
  }

  // Surrounds the text with direction marks and, if its direction differs from the context, an embedding.
  public final CharSequence unicodeWrap(CharSequence string, RtlDetector textDirectionHeuristic) {
    boolean isRtl = textDirectionHeuristic.isRtlRange(string, 0, string.length());
    SpannableStringBuilder result = new SpannableStringBuilder();
    // Picks one of two detectors by the overall direction and asks it again about the whole
    // string; together with the first strong direction, this answer decides the leading mark.
    boolean startStateIsRtl = (isRtl ? SinkFactory.NOOP_SINK_END : SinkFactory.NOOP_SINK).isRtlRange(string, 0, string.length());
    // In an LTR context an LRM goes first when that detector answers true or the first strong char
    // is RTL (1); in an RTL context an RLM goes first when it answers false or the first strong
    // char is LTR (-1); otherwise nothing is added.
    if (this.isRtlContext || (!startStateIsRtl && new BidiScanner(string).firstStrongDirection() != 1)) {
      result.append((this.isRtlContext && (!startStateIsRtl || new BidiScanner(string).firstStrongDirection() == -1)) ? RLM_STRING : "");
    } else {
      result.append(LRM_STRING);
    }
    if (isRtl != this.isRtlContext) {
      result.append(isRtl ? '\u202b' : '\u202a');
      result.append(string);
      result.append('\u202c');
    } else {
      result.append(string);
    }
    boolean endStateIsRtl = false;
    // The trailing mark follows the same rules as the leading one, with the last strong direction
    // in place of the first.
    boolean endStateIsRtl2 = (isRtl ? SinkFactory.NOOP_SINK_END : SinkFactory.NOOP_SINK).isRtlRange(string, 0, string.length());
    if (this.isRtlContext || (!endStateIsRtl2 && new BidiScanner(string).lastStrongDirection() != 1)) {
      if (this.isRtlContext && (!endStateIsRtl2 || new BidiScanner(string).lastStrongDirection() == -1)) {
        endStateIsRtl = true;
      }
      result.append(endStateIsRtl ? RLM_STRING : "");
    } else {
      result.append(LRM_STRING);
    }
    return result;
  }
}
