package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.LazyField;

/**
 * Resolves a continuation from the section config extension on the returned renderer message. The
 * config's items are converted with the stored converter context.
 */
public final class ExtensionItemsResolver implements ListPairSplitter {

    public final SectionRenderer messageWrapper;

    public final ValueListMapper converterContext;

    public ExtensionItemsResolver(SectionRenderer messageWrapper, ValueListMapper converterContext) {
        this.messageWrapper = messageWrapper;
        this.converterContext = converterContext;
    }

    @Override
    public final ListPair split(ConfigHolder cfg) {
        // A null cfg, a null message or a missing extension all lead to a null pair.
        ListPair pair = null;
        SectionConfig config;
        if (cfg == null) {
            config = null;
        } else {
            ExtensionList extension = ShelfExtensions.SECTION_CONFIG_EXTENSION;
            ExtendableConfig message = cfg.getRendererMessage();
            Object value;
            if (message != null) {
                // Reads the section config extension stored on the message.
                ExtensionList checked = LiteMessageBase.checkIsLite(extension);
                // The extension must belong to this message's type; any other type throws
                // IllegalArgumentException.
                if (checked.containingTypeDefault != message.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                if (message.extensions.hasExtension(checked.key)) {
                    ExtensionList checkedAgain = LiteMessageBase.checkIsLite(extension);
                    if (checkedAgain.containingTypeDefault != message.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionFieldSet extensions = message.extensions;
                    ExtensionKey key = checkedAgain.key;
                    SortedEntryArray entries = extensions.entries;
                    // Entries are sorted before the lookup, so indexOf runs on sorted order.
                    // Frozen arrays are not re-sorted.
                    if (!entries.sorted && !entries.frozen) {
                        entries.sort();
                    }
                    int index = entries.indexOf(key);
                    Object stored;
                    // A negative index means the key is absent, which falls through to the
                    // extension default.
                    if (index >= 0) {
                        stored = ((StoredEntry) entries.slots[index]).value;
                    } else {
                        stored = null;
                    }
                    // A lazily held value yields its parsed form. If parsing fails, the raw value
                    // is used instead.
                    if (stored instanceof LazyField) {
                        LazyField lazyValue = (LazyField) stored;
                        stored = lazyValue;
                        try {
                            if (false) {
                                throw (ExtensionParseException) null;
                            }
                            stored = lazyValue.parsedValue;
                        } catch (ExtensionParseException e) {
                            byte originFlags = lazyValue.origin.flags;
                            stored = lazyValue.rawValue;
                        }
                    }
                    // A null stored value gives the extension's default; any other value is
                    // converted to the extension's type.
                    value = stored == null ? checkedAgain.defaultValue : checkedAgain.toExtensionValue(stored);
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            config = (SectionConfig) value;
        }
        // Both lists in the pair are never null: a null list is replaced by an empty one.
        if (config != null) {
            ValueListMapper converter = this.converterContext;
            SectionRenderer section = this.messageWrapper.withConfig(config);
            List nested = ContainerConverter.convertNestedItems(section.getLites(), converter);
            if (nested == null) {
                nested = new ArrayList();
            }
            List content = section.getContentItems();
            if (content == null) {
                content = new ArrayList();
            }
            pair = new ListPair(nested, content);
        }
        return pair;
    }
}
