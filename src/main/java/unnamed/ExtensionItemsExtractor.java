/*
 * Splits a config value into a list of display items and a list of continuations. It reads a
 * ContentSettings extension from the value's config message. It then rebuilds the stored item with
 * those settings in its extra content and converts that copy with the registry's converters.
 * Finally it collects a continuation from each continuation item whose flag bit 1 is set. Null is
 * returned when the value, its config or the extension is missing. NestedItemConverter creates one
 * of these with the item and builder it was converting.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

public final class ExtensionItemsExtractor implements ListPairSplitter {
    /**
     * Source item for split, which builds a modified copy of its proto through toBuilder.
     */
    public final ItemData extractExtensionItems;
    /**
     * Must be a ConverterRegistry3 when split runs, because split casts it to resolve converters.
     */
    public final ValueListMapper renderContext;

    public ExtensionItemsExtractor(ItemData extractExtensionItems, ValueListMapper renderContext) {
        this.extractExtensionItems = extractExtensionItems;
        this.renderContext = renderContext;
    }

    @Override
    public final ListPair split(ConfigValue instrumented) {
        ListPair result = null;
        ContentSettings collectedSettings = null;
        ContentSettings contentSettings;
        // Each missing link (null value, null config or absent extension) leaves contentSettings
        // null, which makes split return null.
        if (instrumented != null) {
            ConfigMessage configMessage = instrumented.getConfig();
            if (configMessage != null) {
                ExtensionDescriptor2 descriptor = ContentSettingsExtension.descriptor;
                // Confirms the descriptor is a lite extension and that it belongs to the config
                // message's type, throwing IllegalArgumentException on a mismatch.
                ExtensionDescriptor2 getRegistry = GeneratedMessageLite.checkIsLite(descriptor);
                if (getRegistry.containingType != configMessage.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException(
                            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (configMessage.extensions.hasExtension(getRegistry.descriptor)) {
                    // The descriptor is checked the same way again before its value is read.
                    ExtensionDescriptor2 isMiddlewareWatcher = GeneratedMessageLite.checkIsLite(descriptor);
                    if (isMiddlewareWatcher.containingType != configMessage.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException(
                                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    // Look up the raw extension value in the message's extension fields.
                    ExtensionFieldSet extensions = configMessage.extensions;
                    ExtensionFieldKey key = isMiddlewareWatcher.descriptor;
                    FieldEntryMap fields = extensions.fields;
                    // Sorts the field entries unless they are already sorted or frozen; a negative
                    // index from indexOf is then treated as an absent value.
                    if (!fields.sorted && !fields.frozen) {
                        fields.sort();
                    }
                    int index = fields.indexOf(key);
                    Object objectValue;
                    if (index >= 0) {
                        objectValue = ((FieldEntry) fields.entryArray[index]).value;
                    } else {
                        objectValue = null;
                    }
                    // A lazy field is replaced by its parsed value, or by its default value when
                    // parsing throws.
                    if (objectValue instanceof LazyField) {
                        LazyField lazyValue = (LazyField) objectValue;
                        objectValue = lazyValue;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            objectValue = lazyValue.value;
                        } catch (InvalidProtocolBufferException parseException) {
                            byte tag = lazyValue.source.tag;
                            objectValue = lazyValue.defaultValue;
                        }
                    }
                    // An absent value yields the descriptor's default; otherwise fromValue turns
                    // the stored value into ContentSettings.
                    contentSettings = (ContentSettings) (objectValue == null
                            ? isMiddlewareWatcher.defaultValue
                            : isMiddlewareWatcher.fromValue(objectValue));
                } else {
                    contentSettings = null;
                }
            } else {
                contentSettings = null;
            }
        } else {
            contentSettings = null;
        }
        if (contentSettings != null) {
            ValueListMapper listBuilder = this.renderContext;
            // Copies the item and gives it a new ExtraContentData holding the fetched settings.
            // Bit 8 marks the settings as present, which is the bit later checked both here and in
            // NestedItemConverter. Bit 0x1000000 is set on the item alongside the extra content.
            ItemProtoBuilder2 builder = (ItemProtoBuilder2) this.extractExtensionItems.proto.toBuilder();
            ExtraContentData settings = ExtraContentData.DEFAULT_INSTANCE;
            ItemSettingsBuilder settings1 = (ItemSettingsBuilder) settings.createBuilder();
            // copyOnWrite runs before each write to a builder's instance, so the edits land in the
            // builder's own message and not in the shared default instance.
            settings1.copyOnWrite();
            ExtraContentData settings2 = (ExtraContentData) settings1.instance;
            settings2.contentSettings = contentSettings;
            settings2.flags |= 8;
            builder.copyOnWrite();
            ItemProto2 updated = (ItemProto2) builder.instance;
            ExtraContentData gen = (ExtraContentData) settings1.build();
            gen.getClass();
            updated.extraContent = gen;
            updated.flags |= 0x1000000;
            ItemProto2 gen2 = (ItemProto2) builder.build();
            ItemData generated = new ItemData(gen2);
            ConverterRegistry3 registry = (ConverterRegistry3) listBuilder;
            ConverterSource source = registry.converterSource;
            source.getClass();
            // Converts the rebuilt item with every converter the registry resolves from its
            // converter source.
            List groupedResult = ConverterRegistry3.convertItem(generated, registry.resolveConverters(source.getConverters()));
            // An empty result becomes a new ArrayList. If the first item is nested and its style
            // is not 18, its nested children replace the whole result. Style 18 is the one
            // NestedItemConverter sets when it adds an expand toggle, and it keeps the wrapper
            // item.
            if (groupedResult.isEmpty()) {
                groupedResult = new ArrayList<>();
            } else if (groupedResult.get(0) != null && ((DisplayItem) groupedResult.get(0)).isNested()) {
                DisplayItem root = (DisplayItem) groupedResult.get(0);
                if (!root.isNested()) {
                    throw new IllegalArgumentException();
                }
                if (root.nestedDisplayInfo().style != 18) {
                    if (!root.isNested()) {
                        throw new IllegalArgumentException();
                    }
                    groupedResult = root.nestedItems();
                }
            }
            List continuations = new ArrayList<>();
            // Reads the settings back from the rebuilt item, falling back to the default
            // ExtraContentData when extra content is null. Since bit 8 was set above, this picks
            // up the fetched settings.
            ExtraContentData settings3 = generated.proto.extraContent;
            if (settings3 != null) {
                settings = settings3;
            }
            if ((settings.flags & 8) != 0) {
                collectedSettings = settings.contentSettings;
                if (collectedSettings == null) {
                    collectedSettings = ContentSettings.defaultInstance;
                }
            }
            // Every entry with flag bit 1 adds one continuation, built from its target or from the
            // default endpoint when the target is null. NestedItemConverter stops at the first
            // match, but here all matches are kept.
            if (collectedSettings != null && collectedSettings.continuationItems.size() != 0) {
                for (ContentSetting setting : (Iterable<ContentSetting>) collectedSettings.continuationItems) {
                    if ((setting.flags & 1) != 0) {
                        EndpointProto target = setting.target;
                        if (target == null) {
                            target = EndpointProto.defaultInstance;
                        }
                        Continuation continuation = ContinuationMapper.fromEndpoint(target);
                        // Throws NullPointerException if the mapper returns null, so no null
                        // continuation enters the list.
                        continuation.getClass();
                        continuations.add(continuation);
                    }
                }
            }
            // Example: two continuation items with bit 1 set and one without give the converted
            // items paired with two continuations.
            result = new ListPair(groupedResult, continuations);
        }
        return result;
    }
}
