/*
 * Builds one highlight-lens DisplayItem from a RecordMessage. Its title text, an optional icon and
 * the first impression log found among its items' tagged extensions are bundled into a
 * HighlightLensAdditionalInfo, which a single HighlightLensBinder binds. The item also carries
 * converter_name extra params, the highlight-lens layout, and the record's extra bytes as tracking
 * params. The appender is never used, and the result is a mutable one-element ArrayList.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.protobuf.InvalidProtocolBufferException;
import android.text.Spanned;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.protobuf.ByteString;

/**
 * Converts a {@link RecordMessage} instance into a list of {@link DisplayItem}s.
 */
public final class PreferenceItemConverter implements ListStore {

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
        RecordMessage record = (RecordMessage) data;
        ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
        TextContent title = record.title;
        Spanned formattedTitle = FormattedStringUtils.buildSpanned(
                title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null);
        IconMessage iconMessage;
        // Bit 8 of bitField0_ decides whether the icon is passed on. When the bit is clear the
        // info gets a null icon; when it is set, a null field becomes
        // IconMessage.DEFAULT_INSTANCE.
        if ((record.bitField0_ & 8) != 0) {
            iconMessage = record.icon;
            if (iconMessage == null) {
                iconMessage = IconMessage.DEFAULT_INSTANCE;
            }
        } else {
            iconMessage = null;
        }
        // Takes the impression log of the first item whose tagged extension carries one.
        ImpressionLog impressionLog = null;
        for (ExtendableItem item : (Iterable<ExtendableItem>) record.items) {
            // Each item must be of the extension's containing type; a mismatch throws
            // IllegalArgumentException and aborts the whole conversion. Items without the
            // extension are skipped.
            LiteExtension extension = LiteMessage.checkIsLite(TaggedMessageExtensions.taggedExtension);
            if (extension.containingTypeDefaultInstance != item.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (!item.extensions.hasField(extension.descriptor)) {
                continue;
            }
            LiteExtension taggedExtension = LiteMessage.checkIsLite(TaggedMessageExtensions.taggedExtension);
            if (taggedExtension.containingTypeDefaultInstance != item.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet extensions = item.extensions;
            ExtensionFieldDescriptor descriptor = taggedExtension.descriptor;
            SortedFieldMap fields = extensions.fields;
            if (!fields.immutable && !fields.compacted) {
                fields.compact();
            }
            // A negative index means no value is stored, so the extension's defaultValue is used
            // further down.
            int index = fields.indexOf(descriptor);
            Object value;
            if (index >= 0) {
                value = ((FieldMapEntry) fields.entries[index]).value;
            } else {
                value = null;
            }
            // A lazily stored value is read through parsedValue. If parsing raises
            // InvalidProtocolBufferException, the lazy value's defaultValue is used instead.
            if (value instanceof LazyFieldValue) {
                LazyFieldValue lazyValue = (LazyFieldValue) value;
                value = lazyValue;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyValue.parsedValue;
                } catch (InvalidProtocolBufferException parseException) {
                    byte flags = lazyValue.source.flags;
                    value = lazyValue.defaultValue;
                }
            }
            // A null value yields the extension's defaultValue; otherwise fromFieldSetType
            // converts the stored form to a TaggedValue.
            TaggedValue taggedValue = (TaggedValue) (value == null
                    ? taggedExtension.defaultValue
                    : taggedExtension.fromFieldSetType(value));
            TagInfo tagInfo = taggedValue.tagInfo;
            if (tagInfo == null) {
                tagInfo = TagInfo.DEFAULT_INSTANCE;
            }
            // Only tag kindCase 65153809 carries an impression log, and other kinds move on to the
            // next item. The break keeps the first match even if later items also have one. With
            // no match, impressionLog stays null.
            if (tagInfo.kindCase != 65153809) {
                continue;
            }
            TagInfo logTagInfo = taggedValue.tagInfo;
            if (logTagInfo == null) {
                logTagInfo = TagInfo.DEFAULT_INSTANCE;
            }
            impressionLog = logTagInfo.kindCase == 65153809
                    ? (ImpressionLog) logTagInfo.kind
                    : ImpressionLog.DEFAULT_INSTANCE;
            break;
        }
        HighlightLensAdditionalInfo highlightLensAdditionalInfo = new HighlightLensAdditionalInfo(formattedTitle, iconMessage, impressionLog);
        String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] keysAndValues = {"converter_name", simpleName};
        keysAndValues[0].getClass();
        simpleName.getClass();
        ImmutableMap extraParams = ImmutableMap.of(keysAndValues[0], keysAndValues[1]);
        ItemModelBuilder itemModel = (ItemModelBuilder) componentBuilder;
        itemModel.extraParams = extraParams;
        itemModel.layoutResId = R.layout.wm_settings_menu_highlight_lens;
        itemModel.presenceMask |= 0x1000;
        ByteString extra = record.extra;
        // Empty extra bytes share ProtoInternal.EMPTY_BYTE_ARRAY. Otherwise a new array of that
        // length is filled; for example, 5 bytes become copyTo(trackingParams, 0, 0, 5), copying
        // from offset 0 into offset 0.
        int size = extra.size();
        byte[] trackingParams;
        if (size == 0) {
            trackingParams = ProtoInternal.EMPTY_BYTE_ARRAY;
        } else {
            trackingParams = new byte[size];
            extra.copyTo(trackingParams, 0, 0, size);
        }
        itemModel.trackingParams = trackingParams;
        ViewBinder[] viewActions = {new HighlightLensBinder(highlightLensAdditionalInfo)};
        // A null viewActions list throws IllegalStateException before the binder is added.
        List actions = itemModel.viewActions;
        if (actions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        actions.addAll(Arrays.asList(viewActions));
        List displayItems = new ArrayList<>();
        displayItems.add(componentBuilder.build());
        return displayItems;
    }
}
