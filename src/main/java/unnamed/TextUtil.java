package unnamed;

/**
 * Small text helpers. flags is a static flag word whose values appear nowhere, so it reads 0.
 */
public final class TextUtil {
  /** Read (and unused) by PlayerStateConverter; no value for it appears in the tree. */
  public static int flags;

  private TextUtil() {
  }

  /** Whether text is non-null and has at least one character. */
  public static boolean isNotEmpty(CharSequence text) {
    return text != null && text.length() > 0;
  }
}
