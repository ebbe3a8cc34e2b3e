/*
 * Adapts a ValueListMapper into a stream mapping stage: each message goes to mapOne and the result
 * is returned as is. andThen and compose use the library defaults.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MessageConverter implements Function {
  public final ValueListMapper converter;

  public MessageConverter(ValueListMapper converter) {
    this.converter = converter;
  }

  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object message) {
    // The input must be a MessageLite, or the cast throws ClassCastException.
    return converter.mapOne((MessageLite) message);
  }

  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
