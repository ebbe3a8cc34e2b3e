/*
 * Maps a GeneratedSettingsMessage to its ByteString2 value and returns ByteString2.EMPTY when that
 * field is null. andThen and compose use the library's default composition.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DefaultValueFunction
        implements Function {
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    GeneratedSettingsMessage message = (GeneratedSettingsMessage) obj;
    ByteString2 value = message.value;
    // An unset value becomes EMPTY, so this function never returns null for a message.
    if (value == null) {
      value = ByteString2.EMPTY;
    }

    return value;
  }

  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
