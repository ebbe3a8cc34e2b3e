package unnamed;

/**
 * Utilities for whitespace manipulations.
 */
public final class WhitespaceUtils {

  /**
   * Returns true if the text is empty or only contains code points for which
   * {@link Character#isWhitespace(int)} is true.
   * @param text Text to parse.
   */
  public static boolean isBlank(String text) {
    int strLen = text.length();
    // Steps by code point so supplementary characters are tested whole. An empty string returns
    // true.
    for (int i = 0; i < strLen; i += Character.charCount(text.codePointAt(i))) {
      if (!Character.isWhitespace(text.codePointAt(i))) {
        return false;
      }
    }
    return true;
  }
}
