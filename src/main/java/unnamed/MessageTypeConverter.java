/*
 * Dispatches a SessionMessage by its content case to the converter registered for the contained
 * message. buildFor maps eight known case numbers to the type held in content, then asks
 * ConverterRegistry3.convertObject to convert that message. Unlike ItemConverter4 and
 * ListConverter3, the new binding is wrapped with contextFor rather than withArguments.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageTypeConverter implements ListStore {
    @Override
    public final List buildFor(Object obj, ValueListMapper builder) {
        GeneratedMessageLite messageLite;
        SessionMessage session_message = (SessionMessage) obj;

        // Each case casts content to one message type; if content holds a different type than its
        // case implies, the cast throws ClassCastException.
        switch (session_message.contentCase) {
            case 76886494:
                messageLite = (SessionMessage2) session_message.content;
                break;
            case 136304013:
                messageLite = (Capture2) session_message.content;
                break;
            case 136305018:
                messageLite = (OfflineVideoSettings) session_message.content;
                break;
            case 207762353:
                messageLite = (PlayerConfig2) session_message.content;
                break;
            case 2572:
                messageLite = (Frame3) session_message.content;
                break;
            case 128367724:
                messageLite = (SlotMessage) session_message.content;
                break;
            case 338077163:
                messageLite = (NoteMessage) session_message.content;
                break;
            case 339688886:
                messageLite = (Session4) session_message.content;
                break;
            default:
                messageLite = null;
                break;
        }

        // The builder must be a ConverterRegistry3; this cast runs before the null check, so a
        // different builder type fails even for unknown cases.
        ConverterRegistry3 registry = (ConverterRegistry3) builder;
        ItemProvider3 itemprovider = registry.contextProvider;
        // With no recognised content, ImmutableList.of() is returned and the registry is not called.
        return messageLite != null ? ConverterRegistry3.convertObject(messageLite, registry.contextFor(itemprovider.createBinding())) : ImmutableList.of();
    }

    @Override
    public final List listAll() {
        throw new NullPointerException();
    }

    @Override
    public final List listFor(Object obj) {
        throw new NullPointerException();
    }
}
