package unnamed;

import android.text.TextUtils;

/**
 * MDX settings helpers. keysMatch tells whether two route keys name the same route (equal text,
 * two nulls included).
 */
public final class MdxSettings {
  public static boolean keysMatch(String first, String second) {
    return TextUtils.equals(first, second);
  }
}
