/*
 * Shares ISO-8859-1 as the default charset for implementing types.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public interface CharsetConstants {
  Charset defaultCharset = StandardCharsets.ISO_8859_1;
}
