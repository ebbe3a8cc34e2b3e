/*
 * Maps a config entry to its command c, using the default command when c is unset so the stream
 * never yields null.
 */
package unnamed;

import java.util.function.Function;

public final class ExtractCommandFunction implements Function {
  @Override
  public final Object apply(Object obj) {
    ConfigMessage3 configMsg =
        (ConfigMessage3) obj;
    Command commandFromConfig = configMsg.c;
    return commandFromConfig == null ? Command.defaultInstance : commandFromConfig;
  }
}
