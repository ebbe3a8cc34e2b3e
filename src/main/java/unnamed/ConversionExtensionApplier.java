/*
 * Turns a command that carries the ElementsExtensionHolder extension into dialog data plus
 * conversion bytes, and sends both to the event sink. handleWith() reads the extension, resolving
 * a lazy value or using the default when there is no entry. It builds a DialogDataBuilder whose
 * icon and cancelable settings depend on the dialog flags and on the extension's bits. It then
 * reads the extension again to find a ConversionCommand in its metadata. The exporter's cache
 * source converts that command to bytes only when it exists, and handleBytesFallback is called
 * only then.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class ConversionExtensionApplier implements CommandHandler {
    
    private final ElementsEventSink eventSink;
    private final ElementsSubscriber exporter;
    /**
     * Only its flags are read, to decide whether the dialog gets an icon.
     */
    private final DialogConfig config;

    /**
     * The values are stored as given; none of them is checked for null here.
     */
    public ConversionExtensionApplier(ElementsEventSink eventSink, ElementsSubscriber exporter, DialogConfig config) {
        this.eventSink = eventSink;
        this.exporter = exporter;
        this.config = config;
    }

    @Override
    public final void handle(Command cmd) {
        throw null;
    }

    @Override
    public final void handleWith(Command commandWrapper, Map extras) {
        // The extension must belong to the command's message type; a mismatch throws
        // IllegalArgumentException before any lookup.
        // Without the extension this method returns and sends nothing.
        if (commandWrapper.hasExtension(ElementsExtensionHolder.extension)) {
            ExtensionDescriptor2 holderDescriptor = GeneratedMessageLite.checkIsLite(ElementsExtensionHolder.extension);
            if (holderDescriptor.containingType != commandWrapper.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionSet extensions = commandWrapper.extensions;
            ExtensionField field = holderDescriptor.field;
            ExtensionEntryTable table = extensions.table;
            // The lookup runs on a sorted table, which is sorted first unless it is already sorted
            // or immutable. A negative index means the field has no entry.
            if (!table.sorted && !table.immutable) {
                table.sort();
            }
            int index = table.indexOf(field);
            byte[] conversionData = null;
            Object value;
            if (index >= 0) {
                value = ((ExtensionEntry) table.slots[index]).value;
            } else {
                value = null;
            }
            // Resolve a lazily parsed extension value.
            if (value instanceof LazyField) {
                LazyField lazyValue = (LazyField) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.parsedValue;
                } catch (InvalidProtocolBufferException parseException) {
                    byte kind = lazyValue.source.kind;
                    value = lazyValue.rawValue;
                }
            }
            // A missing entry yields the descriptor's default instance, so the bit checks below
            // still work on an unset extension.
            ElementsExtensionHolder extensionWrap = (ElementsExtensionHolder) (value == null ? holderDescriptor.defaultValue : holderDescriptor.fromFieldValue(value));

            DialogDataBuilder builder = new DialogDataBuilder();
            // Base dialog values are style -1, orientationState 1 and dialogType 1; the flag and
            // extension settings are applied after them.
            builder.style = -1;
            builder.orientationState = 1;
            builder.dialogType = 1;
            // With the flags enabled, the dialog gets an icon whose target wraps the whole command
            // in an ElementsCommandPayload, with start and end index -1 and mode 3. Otherwise no
            // icon is set.
            if (config.flags.isEnabled()) {
                ConfigurableTarget target = new ConfigurableTarget();
                ConversionContext conversionContext = ConversionContext.DEFAULT;
                if (conversionContext == null) {
                    throw new NullPointerException("Null conversionContext");
                }
                target.conversionContext = conversionContext;
                target.startIndex = -1;
                target.endIndex = -1;
                target.mode = 3;
                target.model = new ElementsCommandPayload(null, null, commandWrapper);
                ParamsBuilder params = target.params;
                // The common properties are built from the target's own params builder, using its
                // size and entries.
                target.commonProperties = ParamsFactory.create(params.size, params.entries, params);
                builder.icon = target.build();
            }

            // Bit 4 marks cancelable as set. When the bit is clear, the builder keeps whatever
            // cancelable value it already had.
            if ((extensionWrap.bitField & 4) != 0) {
                builder.cancelable = extensionWrap.cancelable;
            }

            ElementsSubscriber exporter = this.exporter;
            // The extension is looked up again here. command stays null unless the extension is
            // present and its metadata holds data case 1 with the conversion extension number.
            ExtensionDescriptor2 metadataCheck = GeneratedMessageLite.checkIsLite(ElementsExtensionHolder.extension);
            if (metadataCheck.containingType != commandWrapper.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ConversionCommand command;
            if (commandWrapper.extensions.has(metadataCheck.field)) {
                ExtensionDescriptor2 metadataDescriptor = GeneratedMessageLite.checkIsLite(ElementsExtensionHolder.extension);
                if (metadataDescriptor.containingType != commandWrapper.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionSet metadataExtensions = commandWrapper.extensions;
                ExtensionField metadataField = metadataDescriptor.field;
                ExtensionEntryTable metadataTable = metadataExtensions.table;
                if (!metadataTable.sorted && !metadataTable.immutable) {
                    metadataTable.sort();
                }
                int metadataIndex = metadataTable.indexOf(metadataField);
                Object metadataValue;
                if (metadataIndex >= 0) {
                    metadataValue = ((ExtensionEntry) metadataTable.slots[metadataIndex]).value;
                } else {
                    metadataValue = null;
                }
                // Resolve a lazily parsed extension value.
                if (metadataValue instanceof LazyField) {
                    LazyField lazyValue = (LazyField) metadataValue;
                    metadataValue = lazyValue;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        metadataValue = lazyValue.parsedValue;
                    } catch (InvalidProtocolBufferException parseException) {
                        byte kind = lazyValue.source.kind;
                        metadataValue = lazyValue.rawValue;
                    }
                }
                ElementsExtensionHolder extension = (ElementsExtensionHolder) (metadataValue == null ? metadataDescriptor.defaultValue : metadataDescriptor.fromFieldValue(metadataValue));
                ElementsMetadata metadata = extension.metadata;
                // A missing metadata message falls back to the default instance, whose data case
                // then decides the branch below.
                if (metadata == null) {
                    metadata = ElementsMetadata.DEFAULT_INSTANCE;
                }
                // 153515154 is the extension number of the conversion command.
                if ((metadata.dataCase == 1 ? (MetadataExtension) metadata.data : MetadataExtension.DEFAULT_INSTANCE).extensionNumber == 153515154) {
                    ElementsMetadata currentMetadata = extension.metadata;
                    if (currentMetadata == null) {
                        currentMetadata = ElementsMetadata.DEFAULT_INSTANCE;
                    }
                    MetadataExtension metadataExtension;
                    if (currentMetadata.dataCase == 1) {
                        metadataExtension = (MetadataExtension) currentMetadata.data;
                    } else {
                        metadataExtension = MetadataExtension.DEFAULT_INSTANCE;
                    }
                    if (metadataExtension.extensionNumber == 153515154) {
                        command = (ConversionCommand) metadataExtension.extensionValue;
                    } else {
                        command = ConversionCommand.DEFAULT_INSTANCE;
                    }
                } else {
                    command = null;
                }
            } else {
                command = null;
            }
            // For example, metadata of another data case leaves command null, so no bytes are made
            // and the sink is never called. A matching command is converted, and its bytes are
            // sent with the built dialog data.
            if (command != null) {
                conversionData = exporter.cacheSource.convertToResult(command).toBytes();
            }
            if (conversionData != null) {
                eventSink.handleBytesFallback(conversionData, builder.build());
            }
        }
    }
}
