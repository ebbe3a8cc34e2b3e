package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

/**
 * ExtensionMessageUtil - extracts an extension message from a MessageLite message.
 */
public final class ExtensionMessageUtil {

    /**
     * Returns null for a null message, a default-instance message, or when reading the extension
     * number throws. Otherwise returns the message for that extension number.
     */
    public static MessageLite getExtensionMessage(RendererMessage message) {
        MessageLite lite = null;
        if (message != null && !message.equals(message.getDefaultInstanceForType())) {
            int extensionNumber;
            try {
                extensionNumber = ExtensionNumberReader.a(message);
            } catch (Exception e) {
                return lite;
            }
            // Looks the extension up by number. The app's generated registry is left out, so this
            // asks protobuf's empty registry, which holds no extension (see README).
            lite = (MessageLite) message.getExtension(
                    ExtensionRegistryLite.getEmptyRegistry().findLiteExtensionByNumber(RendererMessage.defaultInstance, extensionNumber));
        }
        return lite;
    }
}
