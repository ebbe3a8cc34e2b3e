/*
 * Protobuf extension handler that exposes ProtoExtensionRoot.messageExtension and returns the
 * Command held by a ProtoExtensionRoot, or Command.defaultInstance when that field is null.
 */
package unnamed;

import com.google.protobuf.ExtensionLite;

public final class StickyQualityDescriptor extends MessageExtensionHandler {
    @Override
    public final ExtensionLite getExtension() {
        return ProtoExtensionRoot.messageExtension;
    }

    @Override
    public final Command toMessage(Object obj) {
        Command ey;
        if (((ProtoExtensionRoot) obj).c == null) {
            ey = Command.defaultInstance;
        } else {
            ey = ((ProtoExtensionRoot) obj).c;
        }
        return ey;
    }
}
