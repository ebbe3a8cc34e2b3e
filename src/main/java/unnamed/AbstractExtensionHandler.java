/*
 * Base handler for Command messages that carry one extension, the one getExtension() names. Each
 * of the three final entry points first calls getClass() on the message, which throws
 * NullPointerException for null. It then throws IllegalArgumentException when the extension is
 * absent. Otherwise it hands the extension value to a subclass hook: convertValue, toText or
 * valuesEqual. normalize returns its input unchanged unless a subclass overrides it.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class AbstractExtensionHandler implements PlaybackProtoHandler {
    /**
     * By default a message is treated as already normal and returned as is.
     */
    @Override
    public Command normalize(Command message) {
        return message;
    }

    @Override
    public final PlaybackStartSettingsProto toLocalProto(Command message) {
        message.getClass();
        if (!message.hasExtension(getExtension())) {
            throw new IllegalArgumentException();
        }
        // A missing value becomes the extension default before convertValue sees it.
        return convertValue(message.getExtension(getExtension()));
    }

    @Override
    public final String describe(Command message) {
        message.getClass();
        if (!message.hasExtension(getExtension())) {
            throw new IllegalArgumentException();
        }
        return toText(message.getExtension(getExtension()));
    }

    /**
     * Both messages must carry the extension. The first value is read before the second message is
     * checked, and valuesEqual alone decides compatibility.
     */
    @Override
    public final boolean isCompatible(Command message, Command message2) {
        message.getClass();
        if (!message.hasExtension(getExtension())) {
            throw new IllegalArgumentException();
        }
        Object firstValue = message.getExtension(getExtension());
        message2.getClass();
        if (!message2.hasExtension(getExtension())) {
            throw new IllegalArgumentException();
        }
        return valuesEqual(firstValue, message2.getExtension(getExtension()));
    }

    public abstract PlaybackStartSettingsProto convertValue(Object obj);

    public abstract String toText(Object obj);

    public abstract boolean valuesEqual(Object obj, Object obj2);
}
