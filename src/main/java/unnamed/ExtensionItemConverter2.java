/*
 * Dispatches a ContainerMessage's payload to the converter registry passed as the appender,
 * choosing the branch by the payload's valueCase. Two cases wrap their content in a freshly built
 * ByteString2 item, as ItemData or as SectionRenderer, before conversion. Two other cases pass the
 * payload value straight through. Any other case, or a container without bit 2 set, yields an
 * empty immutable list. Every conversion goes through ConverterRegistry3.convertObject with
 * arguments bound from the registry's context provider, so the appender must be a
 * ConverterRegistry3.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ExtensionItemConverter2 implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object data) {
        throw null;
    }

    @Override
    public final List buildFor(Object data, ValueListMapper appender) {
        ContainerMessage containerMessage = (ContainerMessage) data;
        List list;
        // Without bit 2 in bitField0_, the payload is ignored entirely and the empty list at the
        // end is returned.
        if ((containerMessage.bitField0_ & 2) != 0) {
            PayloadMessage payload = containerMessage.payload;
            // A null payload is read as PayloadMessage.DEFAULT_INSTANCE, so each valueCase test
            // works when the field is unset. Case 57988071 returns directly from inside this
            // block.
            if ((payload == null ? PayloadMessage.DEFAULT_INSTANCE : payload).valueCase == 57988071) {
                ItemProtoBuilder2 builder = (ItemProtoBuilder2) ByteString2.DEFAULT_INSTANCE.createBuilder();
                ItemSettingsBuilder itemSettings = (ItemSettingsBuilder) ExtraContentData.DEFAULT_INSTANCE.createBuilder();
                PayloadMessage settingsPayload = containerMessage.payload;
                if (settingsPayload == null) {
                    settingsPayload = PayloadMessage.DEFAULT_INSTANCE;
                }
                ContentSettings contentSettings;
                // The value is cast only when the case matches; otherwise
                // ContentSettings.DEFAULT_INSTANCE is stored.
                if (settingsPayload.valueCase == 57988071) {
                    contentSettings = (ContentSettings) settingsPayload.value;
                } else {
                    contentSettings = ContentSettings.DEFAULT_INSTANCE;
                }
                // copyOnWrite runs before each direct write to a builder's instance, so the write
                // lands on the builder's own copy rather than on a shared message. Bit 8 is set
                // together with the contentSettings field.
                itemSettings.copyOnWrite();
                ExtraContentData settingsInstance = (ExtraContentData) itemSettings.instance;
                contentSettings.getClass();
                settingsInstance.contentSettings = contentSettings;
                settingsInstance.bitField0_ |= 8;
                builder.copyOnWrite();
                ByteString2 itemInstance = (ByteString2) builder.instance;
                ExtraContentData extraContent = (ExtraContentData) itemSettings.build();
                // getClass() throws NullPointerException on a null built message before it is
                // stored. Bit 0x1000000 on the item is set together with the extraContent field.
                extraContent.getClass();
                itemInstance.extraContent = extraContent;
                itemInstance.bitField0_ |= 0x1000000;
                ByteString2 item = (ByteString2) builder.build();
                ItemData itemData = new ItemData(item);
                ConverterRegistry3 listBuilder = (ConverterRegistry3) appender;
                // context.getClass() throws NullPointerException when the registry has no context
                // provider. createBinding supplies the arguments for this single conversion.
                ItemProvider3 context = listBuilder.contextProvider;
                context.getClass();
                return ConverterRegistry3.convertObject(itemData, listBuilder.withArguments(context.createBinding()));
            }

            PayloadMessage currentPayload = containerMessage.payload;
            if ((currentPayload == null ? PayloadMessage.DEFAULT_INSTANCE : currentPayload).valueCase == 51431404) {
                ItemProtoBuilder2 sectionBuilder = (ItemProtoBuilder2) ByteString2.DEFAULT_INSTANCE.createBuilder();
                ItemSettingsBuilder sectionSettings = (ItemSettingsBuilder) ExtraContentData.DEFAULT_INSTANCE.createBuilder();
                PayloadMessage sectionPayload = containerMessage.payload;
                if (sectionPayload == null) {
                    sectionPayload = PayloadMessage.DEFAULT_INSTANCE;
                }
                SectionConfig sectionConfig;
                if (sectionPayload.valueCase == 51431404) {
                    sectionConfig = (SectionConfig) sectionPayload.value;
                } else {
                    sectionConfig = SectionConfig.DEFAULT_INSTANCE;
                }
                // Same shape as the first case, but the SectionConfig is stored with bit 4 on the
                // settings. The container's source text, or the default instance when null, is
                // also copied onto the item with bit 4 set.
                sectionSettings.copyOnWrite();
                ExtraContentData settingsInstance = (ExtraContentData) sectionSettings.instance;
                sectionConfig.getClass();
                settingsInstance.sectionConfig = sectionConfig;
                settingsInstance.bitField0_ |= 4;
                sectionBuilder.copyOnWrite();
                ByteString2 itemInstance = (ByteString2) sectionBuilder.instance;
                ExtraContentData extraContent = (ExtraContentData) sectionSettings.build();
                extraContent.getClass();
                itemInstance.extraContent = extraContent;
                itemInstance.bitField0_ |= 0x1000000;
                TextContent source = containerMessage.source;
                if (source == null) {
                    source = TextContent.DEFAULT_INSTANCE;
                }
                sectionBuilder.copyOnWrite();
                ByteString2 sourceInstance = (ByteString2) sectionBuilder.instance;
                source.getClass();
                sourceInstance.source = source;
                sourceInstance.bitField0_ |= 4;
                ByteString2 sectionItem = (ByteString2) sectionBuilder.build();
                // Wrapping the item in a SectionRenderer instead of ItemData changes the object
                // type handed to convertObject.
                SectionRenderer sectionRenderer = new SectionRenderer(sectionItem);
                ConverterRegistry3 listBuilder = (ConverterRegistry3) appender;
                ItemProvider3 context = listBuilder.contextProvider;
                context.getClass();
                list = ConverterRegistry3.convertObject(sectionRenderer, listBuilder.withArguments(context.createBinding()));
            } else if ((currentPayload == null ? PayloadMessage.DEFAULT_INSTANCE : currentPayload).valueCase == 118702303) {
                // For case 118702303 the EntityEntry value is converted directly, with no wrapper
                // item. ImmutableList.of() is reached only if that value itself is null.
                if (currentPayload == null) {
                    currentPayload = PayloadMessage.DEFAULT_INSTANCE;
                }
                EntityEntry entityEntry;
                if (currentPayload.valueCase == 118702303) {
                    entityEntry = (EntityEntry) currentPayload.value;
                } else {
                    entityEntry = EntityEntry.DEFAULT_INSTANCE;
                }
                ConverterRegistry3 listBuilder = (ConverterRegistry3) appender;
                ItemProvider3 context = listBuilder.contextProvider;
                context.getClass();
                list = entityEntry != null
                        ? ConverterRegistry3.convertObject(entityEntry, listBuilder.withArguments(context.createBinding()))
                        : ImmutableList.of();
            } else if ((currentPayload == null ? PayloadMessage.DEFAULT_INSTANCE : currentPayload).valueCase == 135842323) {
                // Case 135842323 mirrors the previous case for a ToolbarProto payload.
                if (currentPayload == null) {
                    currentPayload = PayloadMessage.DEFAULT_INSTANCE;
                }
                ToolbarProto toolbarProto;
                if (currentPayload.valueCase == 135842323) {
                    toolbarProto = (ToolbarProto) currentPayload.value;
                } else {
                    toolbarProto = ToolbarProto.DEFAULT_INSTANCE;
                }
                ConverterRegistry3 listBuilder = (ConverterRegistry3) appender;
                ItemProvider3 context = listBuilder.contextProvider;
                context.getClass();
                list = toolbarProto != null
                        ? ConverterRegistry3.convertObject(toolbarProto, listBuilder.withArguments(context.createBinding()))
                        : ImmutableList.of();
            } else {
                // Any valueCase outside the four handled ones yields an empty immutable list.
                list = ImmutableList.of();
            }
        } else {
            list = ImmutableList.of();
        }
        return list;
    }
}
