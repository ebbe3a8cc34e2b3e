/*
 * Logs a watch screen and its visual elements through an InteractionLogger. createScreen rebuilds
 * the incoming command and reads two optional ScreenLoggingData extensions from its metadata. It
 * then logs the screen, then every visible element, then every deferred element; logAllElements
 * repeats only the element part. The element lists are fixed at construction. The list constructor
 * needs ImmutableList arguments with no null entries. The varargs constructor wraps the array as
 * it is and leaves the deferred list empty.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public class DefaultScreenLoggingBehavior implements ScreenLoggingBehavior {
    /**
     * Logged with logVisualElement. It can hold nulls only when built through the varargs
     * constructor, which is why logVisibleElements skips them.
     */
    private final List visibleElements;
    /**
     * Logged with logDeferredVisualElement. It is always an ImmutableList, because the list
     * constructor casts to it and the varargs constructor uses ImmutableList.of().
     */
    private final List deferredElements;

    /**
     * Both arguments must be ImmutableList instances, or the casts below throw ClassCastException;
     * the lists are stored as given.
     */
    public DefaultScreenLoggingBehavior(List visibleElements, List deferredElements) {
        // Walks both lists to make sure no element reference is null.
        barf iterator = ((ImmutableList) visibleElements).listIterator(0);
        while (true) {
            badx indexedIterator = (badx) iterator;
            int size = indexedIterator.a;
            int position = indexedIterator.b;
            if (position >= size) {
                break;
            }
            if (position >= size) {
                throw new NoSuchElementException();
            }
            // The index moves on before the element is fetched at the old position, and getClass()
            // on a null entry throws NullPointerException, which rejects the whole list.
            indexedIterator.b = position + 1;
            ((VisualElementRef) ((bain) iterator).c.get(position)).getClass();
        }
        // Same walk for the deferred list; a null entry there also stops construction before
        // either field is assigned.
        barf iterator2 = ((ImmutableList) deferredElements).listIterator(0);
        while (true) {
            badx indexedIterator = (badx) iterator2;
            int size = indexedIterator.a;
            int position = indexedIterator.b;
            if (position >= size) {
                break;
            }
            if (position >= size) {
                throw new NoSuchElementException();
            }
            indexedIterator.b = position + 1;
            ((VisualElementRef) ((bain) iterator2).c.get(position)).getClass();
        }
        this.visibleElements = visibleElements;
        this.deferredElements = deferredElements;
    }

    /**
     * Returns whatever logScreen returns, possibly null, and still logs the elements. With a null
     * command both extension lookups are skipped, so logScreen gets a null command, null
     * loggingData and null additionalData.
     */
    @Override
    public InteractionLoggingScreen createScreen(InteractionLogger interactionLogger, Command command) {
        ScreenLoggingData additionalData = null;
        Object value = null;
        GeneratedMessageLite.Builder builder;
        if (command == null) {
            builder = null;
        } else {
            // The command is rebuilt through toBuilder().build(), and the rebuilt message, not the
            // argument, is what reaches logScreen.
            builder = (CommandBuilder) command.toBuilder();
        }
        Command commandCopy;
        if (builder == null) {
            commandCopy = null;
        } else {
            commandCopy = (Command) builder.build();
        }
        AtomicInteger mode = VisualElementRefFactory.mode;
        // The screen ref passes the fixed ID 3832 and the WatchScreenProto class name. It also
        // passes whether VisualElementRefFactory.mode equals 1 at the moment of the call.
        VisualElementRef screenRef = new VisualElementRef(VisualElementRefFactory.mode.get() == 1, VisualElementRefFactory.defaultType, 3832, WatchScreenProto.class.getName());
        VisualElementContainer container = VisualElementContainer.DEFAULT;
        bdhp loggingDataExtension = ScreenLoggingExtensions.loggingData;
        ScreenLoggingData loggingData;
        // Metadata that is unset falls back to CommandMetadata.DEFAULT_INSTANCE, so the lookup
        // never works on a null metadata.
        if (commandCopy != null) {
            CommandMetadata metadata = commandCopy.metadata;
            if (metadata == null) {
                metadata = CommandMetadata.DEFAULT_INSTANCE;
            }
            bdhp extension = GeneratedMessageLite.checkIsLite(loggingDataExtension);
            // The extension must target the metadata's own message type; otherwise
            // IllegalArgumentException is thrown instead of reading a field of another type.
            if (extension.a != metadata.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // The value is read only when the extension is present; when it is absent, loggingData
            // is null.
            if (metadata.p.m(extension.d)) {
                CommandMetadata extensionMetadata = commandCopy.metadata;
                if (extensionMetadata == null) {
                    extensionMetadata = CommandMetadata.DEFAULT_INSTANCE;
                }
                bdhp checkedExtension = GeneratedMessageLite.checkIsLite(loggingDataExtension);
                if (checkedExtension.a != extensionMetadata.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensionSet = extensionMetadata.p;
                bdho descriptor = checkedExtension.d;
                bdjq fieldMap = extensionSet.b;
                if (!fieldMap.c && !fieldMap.e) {
                    fieldMap.a();
                }
                // A negative position means no stored entry, and the value then goes on as null.
                int position = fieldMap.b(descriptor);
                Object extensionValue;
                if (position >= 0) {
                    extensionValue = ((bdjn) fieldMap.a[position]).a;
                } else {
                    extensionValue = null;
                }
                // A lazily parsed value is unwrapped before it is converted to ScreenLoggingData.
                if (extensionValue instanceof LazyField) {
                    LazyField lazyField = (LazyField) extensionValue;
                    extensionValue = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        extensionValue = lazyField.d;
                    } catch (InvalidProtocolBufferException exception) {
                        byte lazyState = lazyField.b.b;
                        extensionValue = lazyField.a;
                    }
                }
                loggingData = (ScreenLoggingData) (extensionValue == null ? checkedExtension.b : checkedExtension.b(extensionValue));
            } else {
                loggingData = null;
            }
        } else {
            loggingData = null;
        }
        // Same lookup for additionalLoggingData, except that additionalData simply keeps its
        // initial null when the extension is absent or the command is null.
        bdhp additionalDataExtension = ScreenLoggingExtensions.additionalLoggingData;
        if (commandCopy != null) {
            CommandMetadata metadata = commandCopy.metadata;
            if (metadata == null) {
                metadata = CommandMetadata.DEFAULT_INSTANCE;
            }
            bdhp extension = GeneratedMessageLite.checkIsLite(additionalDataExtension);
            if (extension.a != metadata.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (metadata.p.m(extension.d)) {
                CommandMetadata extensionMetadata = commandCopy.metadata;
                if (extensionMetadata == null) {
                    extensionMetadata = CommandMetadata.DEFAULT_INSTANCE;
                }
                bdhp checkedExtension = GeneratedMessageLite.checkIsLite(additionalDataExtension);
                if (checkedExtension.a != extensionMetadata.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                bdhe extensionSet = extensionMetadata.p;
                bdho descriptor = checkedExtension.d;
                bdjq fieldMap = extensionSet.b;
                if (!fieldMap.c && !fieldMap.e) {
                    fieldMap.a();
                }
                int position = fieldMap.b(descriptor);
                if (position >= 0) {
                    value = ((bdjn) fieldMap.a[position]).a;
                }
                if (value instanceof LazyField) {
                    LazyField lazyField = (LazyField) value;
                    value = lazyField;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyField.d;
                    } catch (InvalidProtocolBufferException exception) {
                        byte lazyState = lazyField.b.b;
                        value = lazyField.a;
                    }
                }
                additionalData = (ScreenLoggingData) (value == null ? checkedExtension.b : checkedExtension.b(value));
                value = additionalData;
            }
        }
        // The screen is logged before any element, and visible elements come before deferred ones.
        // Both lists are logged even when logScreen returns null.
        InteractionLoggingScreen screen = interactionLogger.logScreen(screenRef, container, commandCopy, loggingData, additionalData);
        logVisibleElements(interactionLogger);
        logDeferredElements(interactionLogger);
        return screen;
    }

    /**
     * Logs the elements again without creating a screen, in the same visible-then-deferred order
     * as createScreen.
     */
    @Override
    public final void logAllElements(InteractionLogger interactionLogger) {
        logVisibleElements(interactionLogger);
        logDeferredElements(interactionLogger);
    }

    /**
     * Logs each deferred ref as a VisualElementProto that carries only its element ID, and returns
     * once the index reaches the list size. The cast holds because both constructors store an
     * ImmutableList here.
     */
    protected final void logDeferredElements(InteractionLogger interactionLogger) {
        barf iterator = ((ImmutableList) this.deferredElements).listIterator(0);
        while (true) {
            badx indexedIterator = (badx) iterator;
            int size = indexedIterator.a;
            int position = indexedIterator.b;
            if (position >= size) {
                return;
            }
            if (position >= size) {
                break;
            }
            indexedIterator.b = position + 1;
            VisualElementRef visualElementRef = (VisualElementRef) ((bain) iterator).c.get(position);
            // Each proto starts from a fresh builder of the default instance. copyOnWrite gives
            // the builder its own instance before fields are written into it directly.
            LoggingEventBuilder createBuilder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
            int elementId = visualElementRef.id;
            createBuilder.copyOnWrite();
            VisualElementProto visualElementProto = (VisualElementProto) createBuilder.instance;
            // The presence bit in bitField0_ is set together with elementId, as a generated setter
            // does; the record's second argument is always null.
            visualElementProto.bitField0_ |= 2;
            visualElementProto.elementId = elementId;
            VisualElementProto builtProto = (VisualElementProto) createBuilder.build();
            interactionLogger.logDeferredVisualElement(new VisualElementRecord(builtProto, null));
        }
        throw new NoSuchElementException();
    }

    /**
     * Uses a plain for-each rather than an ImmutableList cast, because the varargs constructor
     * stores an Arrays.asList list here; null refs are skipped.
     */
    protected final void logVisibleElements(InteractionLogger interactionLogger) {
        for (VisualElementRef visualElementRef : (List<VisualElementRef>) this.visibleElements) {
            if (visualElementRef != null) {
                LoggingEventBuilder createBuilder = (LoggingEventBuilder) VisualElementProto.DEFAULT_INSTANCE.createBuilder();
                createBuilder.copyOnWrite();
                VisualElementProto visualElementProto = (VisualElementProto) createBuilder.instance;
                visualElementProto.bitField0_ |= 2;
                visualElementProto.elementId = visualElementRef.id;
                VisualElementProto builtProto = (VisualElementProto) createBuilder.build();
                interactionLogger.logVisualElement(new VisualElementRecord(builtProto, null));
            }
        }
    }

    /**
     * Does nothing: both lists are final and no other state is kept.
     */
    @Override
    public final void onReset() {
    }

    /**
     * Arrays.asList keeps the array as backing store, so later writes to the array show through,
     * and no null check is made. With the deferred list empty, logDeferredElements logs nothing.
     */
    public DefaultScreenLoggingBehavior(VisualElementRef... visualElementRefArr) {
        this.visibleElements = Arrays.asList(visualElementRefArr);
        this.deferredElements = ImmutableList.of();
    }
}
