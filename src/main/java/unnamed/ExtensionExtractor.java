package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Reads the ExtensionConstants extension from a message as a SegmentMessage. An absent extension
 * yields the extension's default value, so filter with ExtensionPredicate first.
 */
public final class ExtensionExtractor implements Function {
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }
  @Override
  public final Object apply(final Object obj) {
    ExtendedMessage message = (ExtendedMessage) obj;
    MessageExtension extension = LiteMessageBase.checkIsLite(ExtensionConstants.extension);
    if (extension.containingDefault != message.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    ExtensionFieldSet extensions = message.extensions;
    ExtensionFieldDescriptor descriptor = extension.descriptor;
    SortedFieldMap fields = extensions.fields;
    // indexOf needs the field map prepared first. A locked map is searched as it is.
    if (!fields.initialized && !fields.locked) {
      fields.prepare();
    }
    int index = fields.indexOf(descriptor);
    Object value;
    if (index >= 0) {
      value = ((SortedFieldEntry) fields.entries[index]).value;
    } else {
      value = null;
    }
    // A lazily held value is resolved here. If parsing fails, the stored fallback is returned
    // instead of an exception.
    if (value instanceof LazyField) {
      LazyField lazyValue = (LazyField) value;
      value = lazyValue;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        value = lazyValue.value;
      } catch (InvalidProtocolBufferException e) {
        byte marker = lazyValue.buffer.marker;
        value = lazyValue.fallback;
      }
    }
    // Stored values pass through fromStoredValue. The default value does not.
    return (SegmentMessage) (value == null ? extension.defaultValue : extension.fromStoredValue(value));
  }
  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
