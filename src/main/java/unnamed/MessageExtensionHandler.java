/*
 * Extension handler whose extension value is itself turned into a Command by toMessage. Each
 * operation is then delegated to whatever handler HandlerRegistry finds for that inner message.
 * When no handler is found, conversion yields PlaybackStartSettingsProto.DEFAULT_INSTANCE, text
 * yields an empty string, and normalize returns the inner message unchanged. Nesting can repeat,
 * since the found handler may itself be a MessageExtensionHandler.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Objects;

public abstract class MessageExtensionHandler extends AbstractExtensionHandler {
    @Override
    public final PlaybackStartSettingsProto convertValue(Object obj) {
        Command message = toMessage(obj);
        PlaybackProtoHandler findHandler = HandlerRegistry.findHandler(message);
        return findHandler != null ? findHandler.toLocalProto(message) : PlaybackStartSettingsProto.DEFAULT_INSTANCE;
    }

    @Override
    public final Command normalize(Command message) {
        message.getClass();
        if (!message.hasExtension(getExtension())) {
            throw new IllegalArgumentException();
        }
        // The result is normalized again through the nested handler, if any.
        Command converted = toMessage(message.getExtension(getExtension()));
        PlaybackProtoHandler findHandler = HandlerRegistry.findHandler(converted);
        return findHandler != null ? findHandler.normalize(converted) : converted;
    }

    @Override
    public final String toText(Object obj) {
        Command message = toMessage(obj);
        PlaybackProtoHandler findHandler = HandlerRegistry.findHandler(message);
        return findHandler != null ? findHandler.describe(message) : "";
    }

    @Override
    public final boolean valuesEqual(Object obj, Object obj2) {
        // Equal raw values (including two nulls) match at once; otherwise HandlerRegistry.canMerge
        // decides on the two converted inner messages.
        if (Objects.equals(obj, obj2)) {
            return true;
        }
        return HandlerRegistry.canMerge(toMessage(obj), toMessage(obj2));
    }

    public abstract Command toMessage(Object value);
}
