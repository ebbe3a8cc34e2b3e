/*
 * Gives access to the entries, extras, settings and header of one response. Data comes either from
 * a ResponseEnvelope that is read lazily or from lists passed in directly. Each getter stores what
 * it derives in its field, so later calls return the same object. The list constructors copy their
 * input into new ArrayLists and leave envelope null, so settings and header stay null unless the
 * four-argument constructor supplied them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.LazyField;

public final class ResponseBundle {
    private List entryList;
    private List extraList;
    private SettingsBlock settings;
    private HeaderInfo3 header;
    private ResponseEnvelope envelope;

    /**
     * Leaves every derived field null, so the getters fill them from the envelope on first use.
     */
    public ResponseBundle(ResponseEnvelope envelope) {
        super();
        this.envelope = envelope;
    }

    public ResponseBundle(List entries) {
        super();
        this.entryList = new ArrayList(entries.size());
        this.entryList.addAll(entries);
    }

    public ResponseBundle(List entries, List extras, SettingsBlock settings, HeaderInfo3 header) {
        super();
        this.entryList = new ArrayList(entries.size());
        this.entryList.addAll(entries);
        this.extraList = new ArrayList(extras.size());
        this.extraList.addAll(extras);
        this.settings = settings;
        this.header = header;
    }

    /**
     * Returns null when there is no envelope, bit 1 is unset or the holder lacks the settings
     * extension. A null result is not stored, so the lookup runs again on the next call. A missing
     * holder message is replaced by its default instance before the extension type check.
     */
    public final SettingsBlock getSettings() {
        if(this.settings == null) {
            ResponseEnvelope envelope = this.envelope;
            if(envelope != null && (envelope.bits & 1) != 0) {
                EnvelopeSettingsHolder holder = envelope.settingsHolder;
                if(holder == null) {
                    holder = EnvelopeSettingsHolder.DEFAULT_INSTANCE;
                }

                LiteExtension extension = GeneratedLiteMessage.checkIsLite(SettingsExtensions.ENVELOPE_SETTINGS);
                if(extension.containingTypeDefault != holder.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }

                if(holder.extensions.hasField(extension.descriptor)) {
                    EnvelopeSettingsHolder currentHolder = this.envelope.settingsHolder;
                    if(currentHolder == null) {
                        currentHolder = EnvelopeSettingsHolder.DEFAULT_INSTANCE;
                    }

                    LiteExtension settingsExtension = GeneratedLiteMessage.checkIsLite(SettingsExtensions.ENVELOPE_SETTINGS);
                    if(settingsExtension.containingTypeDefault != currentHolder.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }

                    // Look the extension up in the sorted field map and unwrap a lazily parsed value.
                    SortedFieldMap fields = currentHolder.extensions.fields;
                    // The map is sorted before lookup unless it is already sorted or frozen.
                    if(!fields.isSorted && !fields.isFrozen) {
                        fields.sort();
                    }

                    int index = fields.indexOf(settingsExtension.descriptor);
                    Object value = index >= 0 ? ((SortedFieldEntry)fields.entries[index]).value : null;
                    if(value instanceof LazyField) {
                        value = ((LazyField)value).value;
                    }

                    // A null or absent stored value yields the extension default instead of null.
                    this.settings = (SettingsBlock)(value == null ? settingsExtension.defaultValue : settingsExtension.fromStoredValue(value));
                }
            }
        }

        return this.settings;
    }

    public final HeaderInfo3 getHeader() {
        if(this.header != null) {
            return this.header;
        }

        ResponseEnvelope envelope = this.envelope;
        // Bit 4 marks the header as present. A present bit with a null message caches the default
        // instance.
        if(envelope != null && (envelope.bits & 4) != 0) {
            HeaderInfo3 header = envelope.header;
            this.header = header == null ? HeaderInfo3.DEFAULT_INSTANCE : header;
            return this.header;
        }

        return this.header;
    }

    /**
     * Builds one EventBatch per item whose oneof case is 63434476, in envelope order; other items
     * are dropped. The list is sized for all items, though it may end up shorter. Callers receive
     * the internal ArrayList itself.
     */
    public final List getEntries() {
        if(this.entryList != null) {
            return this.entryList;
        }

        if(this.envelope != null) {
            this.entryList = new ArrayList(this.envelope.items.size());
            for(ResponseItem item : (Iterable<ResponseItem>)this.envelope.items) {
                // Oneof case of an item group.
                if(item.itemCase == 63434476) {
                    this.entryList.add(new EventBatch(((ItemGroup)item.item)));
                }
            }

            return this.entryList;
        }

        // With neither a list nor an envelope, an immutable empty list is cached and returned.
        this.entryList = Collections.emptyList();
        return this.entryList;
    }

    /**
     * Keeps only extras of case 93418219 (ExtraWidget) and 2138 (ExtraNote), in envelope order.
     * Example: widget, other, note gives [widget, note].
     */
    public final List getExtras() {
        if(this.extraList != null) {
            return this.extraList;
        }

        if(this.envelope != null && this.envelope.extras.size() != 0) {
            this.extraList = new ArrayList();
            for(ExtraItem extra : (Iterable<ExtraItem>)this.envelope.extras) {
                int extraCase = extra.extraCase;
                if(extraCase == 93418219) {
                    this.extraList.add(((ExtraWidget)extra.extra));
                    continue;
                }

                if(extraCase == 2138) {
                    this.extraList.add(((ExtraNote)extra.extra));
                }
            }

            return this.extraList;
        }

        // No envelope or no extras caches an immutable empty list. A list of only unknown cases
        // instead caches an empty ArrayList.
        this.extraList = Collections.emptyList();
        return this.extraList;
    }
}
