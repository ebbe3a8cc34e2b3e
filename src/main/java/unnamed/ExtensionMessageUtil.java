package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.FieldSet;
import com.google.protobuf.MessageLite;

import java.util.Iterator;
import java.util.Map;

/**
 * ExtensionMessageUtil - extracts an extension message from a MessageLite message.
 */
public final class ExtensionMessageUtil {

    /**
     * Returns null for a null message, a default-instance message, or when reading the extension
     * number throws. Otherwise returns the message for that extension number.
     * A message that does not hold that extension as an extension also gives null.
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
            // Looks the extension up by number among those the message holds. The app's generated
            // registry is left out (see README), so an extension parsed without a registry that
            // knows it stays an unknown field; then none is found and null is returned.
            for (Iterator it = message.extensions.iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                if (((FieldSet.FieldDescriptorLite) entry.getKey()).getNumber() == extensionNumber) {
                    lite = (MessageLite) entry.getValue();
                }
            }
        }
        return lite;
    }
}
