package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageExtensionChecker {

  public static boolean hasStringExtension(Command command, String value) {
    // A null command never matches.
    if (command == null) {
      return false;
    }

    bdhp extension = GeneratedMessageLite.checkIsLite(FlowInfoExtensions.flowInfo);
    // The extension must belong to Command's message type, or IllegalArgumentException is thrown.
    if (extension.a != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // If the flowInfo extension is not set, the result is false, not an error.
    if (!command.p.m(extension.d)) {
      return false;
    }

    extension = GeneratedMessageLite.checkIsLite(FlowInfoExtensions.flowInfo);
    if (extension.a != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }

    bdhe extensionSet = command.p;
    bdho fieldDescriptor = extension.d;
    bdjq fieldSet = extensionSet.b;
    if (!fieldSet.c && !fieldSet.e) {
      fieldSet.a();
    }
    int index = fieldSet.b(fieldDescriptor);
    // A negative index means no stored value, so the default applies below.
    Object obj = index >= 0 ? ((bdjn) fieldSet.a[index]).a : null;
    if (obj instanceof bdih) {
        bdih lazyField = (bdih) obj;
        try {
          if (false) {
            throw (bdij) null;
          }
          obj = lazyField.d;
        } catch (bdij e) {
          byte bytes = lazyField.b.b;
          obj = lazyField.a;
        }
    }

    // With no stored value, the extension default is used; otherwise the raw value is converted. A
    // null value never matches.
    FlowInfo flowInfo = (FlowInfo) (obj == null ? extension.b : extension.b(obj));
    return flowInfo.name.equals(value);
  }
}
