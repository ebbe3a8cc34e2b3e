/*
 * Reads a BundleMessage root. getBundle wraps the first envelope entry, and getPrimaryEntry builds
 * an EventBatch from the root settings extension. getEndpoints gathers endpoint extractors from
 * every envelope. collectAllLabels collects item titles, first from the bundle entries and then
 * from the primary entry. The bundle and endpoint results are cached once they are non-null; the
 * primary entry is rebuilt on each call.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import com.google.protobuf.LazyField;

public final class ResponseParser {
    private ResponseBundle bundle;
    private List endpoints;
    public final BundleMessage root;

    public ResponseParser(BundleMessage root) {
        super();
        this.root = root;
    }

    /**
     * A null item group counts as having no items. Only items with bit 1 add a title, and a
     * missing title adds the default instance's text.
     */
    private static final void collectLabels(EventBatch batch, List labels) {
        ItemGroup group = batch.itemGroup;
        for(ItemEntry entry : (Iterable<ItemEntry>)(group != null ? group.items : EmptyLists.EMPTY)) {
            if((entry.bits & 1) != 0) {
                TextContent title = entry.title;
                if(title == null) {
                    title = TextContent.DEFAULT_INSTANCE;
                }

                labels.add(title.text);
            }
        }
    }

    /**
     * Returns null when bit 0x40 is unset or the settings lack the bundle extension. Each call
     * creates a new EventBatch.
     */
    public final EventBatch getPrimaryEntry() {
        BundleMessage root = this.root;
        SettingsMessage settings;
        EventBatch entry = null;
        if((root.bits & 0x40) != 0) {
            settings = root.settings;
            if(settings == null) {
                settings = SettingsMessage.DEFAULT_INSTANCE;
            }
        }
        else {
            settings = null;
        }

        if(settings != null) {
            LiteExtension bundleSettings = SettingsExtensions.BUNDLE_SETTINGS;
            LiteExtension extension = GeneratedLiteMessage.checkIsLite(bundleSettings);
            if(extension.containingTypeDefault != settings.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            if(settings.extensions.hasField(extension.descriptor)) {
                LiteExtension settingsExtension = GeneratedLiteMessage.checkIsLite(bundleSettings);
                if(settingsExtension.containingTypeDefault != settings.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }

                // Look the extension up in the sorted field map and unwrap a lazily parsed value.
                SortedFieldMap fields = settings.extensions.fields;
                if(!fields.isSorted && !fields.isFrozen) {
                    fields.sort();
                }

                int index = fields.indexOf(settingsExtension.descriptor);
                Object value = index >= 0 ? ((SortedFieldEntry)fields.entries[index]).value : null;
                if(value instanceof LazyField) {
                    value = ((LazyField)value).value;
                }

                // A null value yields the extension default, so a present extension always
                // produces a batch.
                ItemGroup group = (ItemGroup)(value == null ? settingsExtension.defaultValue : settingsExtension.fromStoredValue(value));
                entry = new EventBatch(group);
            }
        }

        return entry;
    }

    /**
     * When no entry has the envelope case, null is returned and the scan repeats on the next call.
     */
    public final ResponseBundle getBundle() {
        if(this.bundle == null) {
            for(BundleEntry entry : (Iterable<BundleEntry>)this.root.entries) {
                // Oneof case of a response envelope; only the first one is used.
                if(entry.entryCase == 77108254) {
                    this.bundle = new ResponseBundle(((ResponseEnvelope)entry.entry));
                    break;
                }
            }
        }

        return this.bundle;
    }

    /**
     * Unlike getBundle, this scans every envelope entry, then each group item, then each wrapper
     * with case 62381864. Example: two envelopes, each with one group of two endpoint wrappers,
     * one of which carries the persona extension, give two extractors. Wrapper order is kept, and
     * the unmodifiable list is cached even when it is empty.
     */
    public final List getEndpoints() {
        List endpoints = this.endpoints;
        if(endpoints == null) {
            LinkedList found = new LinkedList();
            for(BundleEntry entry : (Iterable<BundleEntry>)this.root.entries) {
                if(entry.entryCase != 77108254) {
                    continue;
                }

                for(ResponseItem item : (Iterable<ResponseItem>)((ResponseEnvelope)entry.entry).items) {
                    if(item.itemCase != 63434476) {
                        continue;
                    }

                    for(ItemWrapper wrapper : (Iterable<ItemWrapper>)((ItemGroup)item.item).wrappers) {
                        if(wrapper.wrapperCase != 62381864) {
                            continue;
                        }

                        PayloadExtractor extractor = new PayloadExtractor(((EndpointInfo)wrapper.wrapper));
                        EndpointInfo endpoint = extractor.endpoint;
                        TextContent name;
                        if((endpoint.bits & 4) != 0) {
                            name = endpoint.name;
                            if(name == null) {
                                name = TextContent.DEFAULT_INSTANCE;
                            }
                        }
                        else {
                            name = null;
                        }

                        FormattedStringUtils.buildSpanned(name, null, null, null);
                        // A missing command is replaced by its default instance so the extension
                        // type check and presence test can run.
                        Command command = endpoint.command;
                        if(command == null) {
                            command = Command.defaultInstance;
                        }

                        LiteExtension extension = GeneratedLiteMessage.checkIsLite(PersonaExtensionKey.KEY_EXTENSION);
                        if(extension.containingTypeDefault != command.getDefaultInstanceForType()) {
                            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                        }

                        // Endpoints that carry the persona extension are skipped.
                        if(!command.extensions.hasField(extension.descriptor)) {
                            found.add(extractor);
                        }
                    }
                }
            }

            endpoints = DesugarCollections.unmodifiableList(((List)found));
            this.endpoints = endpoints;
        }

        return endpoints;
    }

    /**
     * Bundle labels come first and primary-entry labels after them; duplicates are kept.
     */
    public final List collectAllLabels() {
        ArrayList labels = new ArrayList();
        ResponseBundle bundle = this.getBundle();
        if(bundle != null) {
            for(EventBatch batch : (List<EventBatch>)bundle.getEntries()) {
                ResponseParser.collectLabels(batch, ((List)labels));
            }
        }

        EventBatch primary = this.getPrimaryEntry();
        if(primary != null) {
            ResponseParser.collectLabels(primary, ((List)labels));
        }

        return ImmutableCollections.copyOf(labels);
    }
}
