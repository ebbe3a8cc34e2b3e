/*
 * Logs visual elements and raw byte payloads to an interaction logger and remembers each one so it
 * can be logged again after a new screen starts. onMessage and onBytes log at once and append to
 * pending lists. logInteraction builds a command whose elements-logging extension carries the last
 * and parent screen ids, starts the screen and stores the new token in the shared ScreenState2. It
 * then notifies a ChannelListener and either replays or discards the pending items. The logger is
 * cast to InteractionLoggerImpl to read its current screen.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class ScreenLoggingSink implements MessageSink {
    public static final batd LOGGER = batd.c();

    public final InteractionLogger channel;
    /**
     * Payloads from onBytes in arrival order, nulls included; logInteraction replays or clears
     * them.
     */
    private final List pendingBytes = new ArrayList();
    private final Provider listenerProvider;
    /**
     * Elements from onMessage in arrival order, kept for the same replay.
     */
    private final List pendingMessages = new ArrayList();
    /**
     * State shared with other holders of the same ScreenState2 instance; it holds the last screen
     * id.
     */
    private final ScreenState2 screenState;

    public ScreenLoggingSink(InteractionLogger interactionLoggerImpl, Provider provider, ScreenState2 screenState2) {
        channel = interactionLoggerImpl;
        // getClass makes a null provider or a null state fail at construction with
        // NullPointerException.
        provider.getClass();
        listenerProvider = provider;
        screenState2.getClass();
        screenState = screenState2;
    }

    @Override
    public final void onMessage(VisualElementRef element) {
        // Only the element's id is copied into the new VisualElementProto, with presence bit 2.
        LoggingEventBuilder builder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
        builder.copyOnWrite();
        VisualElementProto visualElementProto = (VisualElementProto) builder.instance;
        visualElementProto.bits |= 2;
        visualElementProto.identifier = element.id;
        InteractionLogEvent interactionLogEvent = new InteractionLogEvent((VisualElementProto) builder.build(), null);
        channel.log(interactionLogEvent);
        // Stored after logging, so a later logInteraction with replay logs it again.
        pendingMessages.add(element);
    }

    @Override
    public final void onBytes(byte[] bytes) {
        ByteString byteString;
        // A null payload is not logged but is still appended to pendingBytes; replay skips nulls.
        if (bytes != null) {
            InteractionLogger interactionLoggerImpl = channel;
            ByteString byteString2 = ByteString.EMPTY;
            int length = bytes.length;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // An empty array maps to ByteString.EMPTY. Otherwise the bytes are first copied
                // into a new array, so the logged ByteString never shares the caller's array.
                if (length == 0) {
                    byteString = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] copy = new byte[length];
                    System.arraycopy(bytes, 0, copy, 0, length);
                    byteString = ByteString.copyFrom(copy);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
            interactionLoggerImpl.log(new InteractionLogEvent(byteString, null));
        }
        pendingBytes.add(bytes);
    }

    /**
     * Starts a new screen for the element. When replayPending is set, the pending bytes and
     * visual elements are logged again into the new screen; otherwise they are dropped.
     */
    public final void logInteraction(VisualElementRef element, Command command, boolean replayPending) {
        // A null command starts from the default Command instance, so a builder is always
        // available.
        CommandBuilder commandBuilder = (CommandBuilder) (command == null ? Command.defaultInstance : command).toBuilder();
        ScreenState2 screenState2 = screenState;
        commandBuilder.getClass();
        // Only a command without an elementsLogging extension gets one added. It records the last
        // screen id from ScreenState2, with bit 1, when one is set; an existing extension is kept
        // unchanged.
        if (!commandBuilder.hasExtension(ElementsLoggingExtensions.elementsLogging)) {
            ElementsLoggingBuilder loggingBuilder = (ElementsLoggingBuilder) ElementsLogging.DEFAULT_INSTANCE.newBuilderForType();
            String screenId = screenState2.screenId;
            if (screenId != null) {
                loggingBuilder.copyOnWrite();
                ElementsLogging logging = (ElementsLogging) loggingBuilder.instance;
                logging.bits |= 1;
                logging.lastScreenId = screenId;
            }
            ElementsLogging logging = (ElementsLogging) loggingBuilder.build();
            commandBuilder.setExtension(ElementsLoggingExtensions.elementsLogging, logging);
        }
        String fallbackScreenId = "";
        // With replay, the extension also gets the logger's current screen token as parent screen
        // id, with bit 32, or an empty string when no screen is active. This runs before the new
        // screen is created, so the parent is the screen being left.
        if (replayPending) {
            GeneratedMessageLite existing = (ElementsLogging) commandBuilder.getExtension(ElementsLoggingExtensions.elementsLogging);
            if (existing != null) {
                ElementsLoggingBuilder parserBuilder = (ElementsLoggingBuilder) existing.toBuilder();
                InteractionLoggingScreen screen = ((InteractionLoggerImpl) this.channel).getScreen();
                String parentScreenId;
                if (screen != null) {
                    parentScreenId = screen.token;
                } else {
                    parentScreenId = "";
                }
                parserBuilder.copyOnWrite();
                ElementsLogging elementsLogging = (ElementsLogging) parserBuilder.instance;
                parentScreenId.getClass();
                elementsLogging.bits |= 32;
                elementsLogging.parentScreenId = parentScreenId;
                ElementsLogging updatedLogging = (ElementsLogging) parserBuilder.build();
                commandBuilder.setExtension(ElementsLoggingExtensions.elementsLogging, updatedLogging);
            }
        }
        InteractionLogger interactionLoggerImpl = channel;
        // Creating the screen replaces the logger's current screen. The token read right after it
        // becomes the new last screen id, or an empty string when no screen is present.
        interactionLoggerImpl.createScreenWithData(element, (Command) commandBuilder.build(), null);
        ScreenState2 screenState22 = screenState;
        InteractionLoggingScreen newScreen = ((InteractionLoggerImpl) interactionLoggerImpl).getScreen();
        screenState22.screenId = newScreen != null ? newScreen.token : fallbackScreenId;
        // The listener is optional: a null from the provider skips the notification.
        Object listener = listenerProvider.get();
        if (listener != null) {
            ((ChannelListener) listener).onChannelReady(interactionLoggerImpl);
        }
        // Replay logs all bytes first, then all elements, each in arrival order, into the new
        // screen. The lists are not cleared: if elements A and B are pending, they are logged once
        // here and again on the next replaying call.
        List list = pendingBytes;
        if (replayPending) {
            for (byte[] bytes : (List<byte[]>) list) {
                if (bytes != null) {
                    int length = bytes.length;
                    ByteString emptyString = ByteString.EMPTY;
                    ByteString byteString;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        if (length == 0) {
                            byteString = ByteString.EMPTY;
                        } else {
                            if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                            byte[] copy = new byte[length];
                            System.arraycopy(bytes, 0, copy, 0, length);
                            byteString = ByteString.copyFrom(copy);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                    }
                    interactionLoggerImpl.log(new InteractionLogEvent(byteString, null));
                }
            }
            for (VisualElementRef pending : (List<VisualElementRef>) pendingMessages) {
                if (pending != null) {
                    InteractionLogger current = channel;
                    LoggingEventBuilder builder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
                    builder.copyOnWrite();
                    VisualElementProto visualElementProto = (VisualElementProto) builder.instance;
                    visualElementProto.bits |= 2;
                    visualElementProto.identifier = pending.id;
                    VisualElementProto built = (VisualElementProto) builder.build();
                    current.log(new InteractionLogEvent(built, null));
                }
            }
        } else {
            // Without replay, both lists are emptied, so nothing from before this screen is
            // repeated later.
            list.clear();
            pendingMessages.clear();
        }
    }
}
