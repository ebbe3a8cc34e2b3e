/*
 * ZERO_INDEX is a compile-time constant, so reading it is inlined and does not run the static
 * initializer.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Shared string constants. */
public final class StringConstants extends ConstantsBase {

  public static final int ZERO_INDEX = 0;

  static {
    Charset charset = StandardCharsets.UTF_8;
  }
}
