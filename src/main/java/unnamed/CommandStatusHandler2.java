package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

/**
 * Passes the unplugged action to the presenter, together with the status callback from args when
 * one is supplied.
 */
public final class CommandStatusHandler2 implements CommandHandler {
  private final UnpluggedDataSource presenter;

  public CommandStatusHandler2(UnpluggedDataSource presenter) {
    this.presenter = presenter;
  }

  @Override
  public void handle(Command command) {}

  @Override
  public void handleWith(Command command, Map args) {
    bdhp extension = UnpluggedActionExtension
        .actionExtension;
    bdhp descriptor = GeneratedMessageLite.checkIsLite(
        extension);
    if (descriptor.a != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // The extension is checked before the callback is claimed, so a rejected command leaves the
    // callback unconsumed.
    if (!command.p.m(descriptor.d)) {
      throw new IllegalArgumentException();
    }
    // The callback may be taken only once.
    ElementCallback callback = null;
    if (args != null) {
      ElementCallbackHolder callbackHolder = (ElementCallbackHolder) args.get(
          "command_status_callback");
      // With no args or no holder, the presenter receives a null callback.
      if (callbackHolder != null) {
        // getAndSet(null) claims the callback atomically. A second command using the same holder
        // gets null here and throws instead of sharing it.
        callback = (ElementCallback) callbackHolder.callbackRef.getAndSet(null);
        if (callback == null) {
          throw new ElementException("ElementCallback was already consumed");
        }
      }
    }
    bdhp descriptor2 = GeneratedMessageLite.checkIsLite(
        extension);
    if (descriptor2.a != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    bdhe extensions2 = command.p;
    bdho field2 = descriptor2.d;
    bdjq fieldset2 = extensions2.b;
    if (!fieldset2.c && !fieldset2.e) {
      fieldset2.a();
    }
    int i2 = fieldset2.b(field2);
    Object value = null;
    if (i2 >= 0) {
      value = ((bdjn) fieldset2.a[i2]).a;
    }
    if (value instanceof LazyField) {
      LazyField lazyField = (LazyField) value;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        value = lazyField.d;
      } catch (InvalidProtocolBufferException e) {
        byte b = lazyField.b.b;
        value = lazyField.a;
      }
    }
    // An absent extension value yields the default instance, never null.
    UnpluggedActionExtension unpluggedAction =
        (UnpluggedActionExtension) (value == null ? descriptor2.b :
            descriptor2.b(value));
    presenter.onCommand(unpluggedAction, callback);
  }
}
