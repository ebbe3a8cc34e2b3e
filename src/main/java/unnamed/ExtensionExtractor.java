/*
 * Function that reads ExtensionConstants.extension from an ExtendedMessage and returns it as a
 * SegmentMessage. CommandSession2.toRenderers applies it only after ExtensionPredicate has
 * confirmed the extension is present.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ExtensionExtractor implements Function {
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }
  @Override
  public final Object apply(final Object obj) {
    ExtendedMessage message = (ExtendedMessage) obj;
    return (SegmentMessage) message.getExtension(ExtensionConstants.extension);
  }
  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
