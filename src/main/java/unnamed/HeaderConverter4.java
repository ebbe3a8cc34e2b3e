/*
 * Builds one display item from a DvrScheduleProto. The same PageExtension extension is read from
 * two MessageOptions fields, channelId and programId, giving two ImpressionLog values that may
 * each be null. The first supplies the item's command, image actions for one view and an optional
 * background tint. The second supplies image actions for another view. The builder also gets
 * logging params, flags, a title, a numeric subtitle and the copied extra bytes. An inset action
 * is added only on SDK 30 and above, and the result is a mutable list holding the single built
 * item.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.common.collect.ImmutableMap;
import android.os.Build;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class HeaderConverter4 implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object model) {
        throw null;
    }

    @Override
    public final List buildFor(Object model, ValueListMapper listBuilder) {
        DvrScheduleProto dvrScheduleProto = (DvrScheduleProto) model;
        ComponentBuilder components = DisplayItem.createDefaultBuilder();
        // A null channelId is swapped for the default instance, so the null branch at the bottom
        // of this block is reached only if that default is itself null.
        MessageOptions messageOptions = dvrScheduleProto.channelId;
        if (messageOptions == null) {
            messageOptions = MessageOptions.DEFAULT_INSTANCE;
        }
        ImpressionLog impressionLog;
        if (messageOptions != null) {
            // Before any read, the extension's containing default must be this message's default
            // instance; otherwise an IllegalArgumentException is thrown.
            ExtensionDescriptor2 extension = LiteMessageBase.checkIsLite(PageExtension.extension);
            if (extension.containingDefault != messageOptions.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // When the extension is not set, impressionLog becomes null, not the extension's
            // default value.
            if (messageOptions.extensions.hasField(extension.descriptor)) {
                ExtensionDescriptor2 extension2 = LiteMessageBase.checkIsLite(PageExtension.extension);
                if (extension2.containingDefault != messageOptions.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionFieldSet extensions = messageOptions.extensions;
                ExtensionFieldDescriptor descriptor = extension2.descriptor;
                SortedFieldMap fields = extensions.fields;
                // A mutable map that is not yet sorted is sorted before indexOf, so the lookup
                // runs on sorted entries.
                if (!fields.immutable && !fields.sorted) {
                    fields.sortEntries();
                }
                // A negative index means there is no entry for the descriptor, so value stays null
                // and defaultValue is used further down.
                int index = fields.indexOf(descriptor);
                Object value;
                if (index >= 0) {
                    value = ((FieldEntry) fields.entries[index]).value;
                } else {
                    value = null;
                }
                // Lazily parsed extensions fall back to their stored value when parsing fails.
                if (value instanceof LazyField) {
                    LazyField lazyField = (LazyField) value;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyField.parsedValue;
                    } catch (InvalidProtocolBufferException exception) {
                        byte flag = lazyField.delayedBytes.flag;
                        value = lazyField.fallbackValue;
                    }
                }
                // A null value yields extension2.defaultValue; otherwise convertValue turns the
                // stored value into the ImpressionLog.
                impressionLog = (ImpressionLog) (value == null ? extension2.defaultValue : extension2.convertValue(value));
            } else {
                impressionLog = null;
            }
        } else {
            impressionLog = null;
        }
        // This repeats the channelId lookup for programId. Its result, impressionLog2, feeds only
        // the second image action.
        MessageOptions messageOptions2 = dvrScheduleProto.programId;
        if (messageOptions2 == null) {
            messageOptions2 = MessageOptions.DEFAULT_INSTANCE;
        }
        ImpressionLog impressionLog2;
        if (messageOptions2 != null) {
            ExtensionDescriptor2 extension = LiteMessageBase.checkIsLite(PageExtension.extension);
            if (extension.containingDefault != messageOptions2.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (messageOptions2.extensions.hasField(extension.descriptor)) {
                ExtensionDescriptor2 extension2 = LiteMessageBase.checkIsLite(PageExtension.extension);
                if (extension2.containingDefault != messageOptions2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                ExtensionFieldSet extensions = messageOptions2.extensions;
                ExtensionFieldDescriptor descriptor = extension2.descriptor;
                SortedFieldMap fields = extensions.fields;
                if (!fields.immutable && !fields.sorted) {
                    fields.sortEntries();
                }
                int index = fields.indexOf(descriptor);
                Object value;
                if (index >= 0) {
                    value = ((FieldEntry) fields.entries[index]).value;
                } else {
                    value = null;
                }
                if (value instanceof LazyField) {
                    LazyField lazyField = (LazyField) value;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = lazyField.parsedValue;
                    } catch (InvalidProtocolBufferException exception) {
                        byte flag = lazyField.delayedBytes.flag;
                        value = lazyField.fallbackValue;
                    }
                }
                impressionLog2 = (ImpressionLog) (value == null ? extension2.defaultValue : extension2.convertValue(value));
            } else {
                impressionLog2 = null;
            }
        } else {
            impressionLog2 = null;
        }
        String simpleName = getClass().getSimpleName();
        // The map gets one entry, "converter_name" mapped to this class's simple name, e.g.
        // "HeaderConverter4". Guava's ImmutableMap.of also rejects null keys and values.
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        objArr[0].getClass();
        simpleName.getClass();
        ItemModelBuilder builder = (ItemModelBuilder) components;
        builder.loggingParams = ImmutableMap.of(objArr[0], objArr[1]);
        builder.focusable = false;
        // 69632 is 0x11000, so bits 4096 and 65536 are both ORed into the existing flags.
        builder.buildFlags |= 69632;
        builder.layoutRes = 2131624297;
        TextContent textContent = dvrScheduleProto.startTime;
        if (textContent == null) {
            textContent = TextContent.DEFAULT_INSTANCE;
        }

        builder.title = FormattedStringUtils.buildSpanned(textContent, null, null, null);
        // The subtitle is the decimal text of bitField; for example, a bitField of 5 becomes "5".
        builder.subtitle = String.valueOf(dvrScheduleProto.bitField);
        // With no extension, or a null navigationCommand, the command falls back to
        // Command.defaultInstance.
        Command command = impressionLog == null ? null : impressionLog.navigationCommand;
        if (command == null) {
            command = Command.defaultInstance;
        }
        builder.command = command;
        ByteSequence byteString = dvrScheduleProto.extras;
        int d = byteString.size();

        byte[] bArr;

        // Empty extras share Internal.EMPTY_BYTE_ARRAY. Otherwise exactly size() bytes are copied
        // into a new array.
        if (d == 0) {
            bArr = Internal.EMPTY_BYTE_ARRAY;
        } else {
            bArr = new byte[d];
            byteString.copyTo(bArr, 0, 0, d);
        }
        builder.trackingParams = bArr;
        // Either ImpressionLog may be null here, and each is passed to addImageActions as it is.
        LiteConverterUtil.addImageActions(components, impressionLog, 2131429645, 0);
        LiteConverterUtil.addImageActions(components, impressionLog2, 2131428422, 0);
        // payloadCase 17 selects the ComponentStyle payload. Any other case, or a null
        // impressionLog, uses the default style. styleCase 118483990 then selects its ColorStyle,
        // and bit 1 of that style's bitField must be set for a tint to be added.
        ComponentStyle componentStyle = impressionLog != null && impressionLog.payloadCase == 17 ? (ComponentStyle) impressionLog.payload : ComponentStyle.DEFAULT_INSTANCE;
        if (((componentStyle.styleCase == 118483990 ? (ColorStyle) componentStyle.style : ColorStyle.DEFAULT_INSTANCE).bitField & 1) != 0) {
            ComponentStyle componentStyle2 = componentStyle;

            ViewBinder[] viewActionArr = new ViewBinder[1];
            // The color is read from the same style whose bit was checked, so the tint matches the
            // condition above.
            viewActionArr[0] = new BackgroundTintBinder(2131429645, (componentStyle2.styleCase == 118483990 ? (ColorStyle) componentStyle2.style : ColorStyle.DEFAULT_INSTANCE).color);
            List viewActions = builder.viewActions;
            // viewActions must already exist on the builder. If it doesn't, this throws
            // IllegalStateException rather than creating the list.
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(viewActionArr));
        }
        if (Build.VERSION.SDK_INT >= 30) {

            ViewBinder[] viewActionArr2 = new ViewBinder[1];
            viewActionArr2[0] = new InsetViewAction(2131428203);
            List viewActions2 = builder.viewActions;
            if (viewActions2 == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions2.addAll(Arrays.asList(viewActionArr2));
        }
        DisplayItem[] objArr2 = {components.build()};
        // The list is an ArrayList with capacity 6 holding one item, so callers get a mutable
        // list, unlike the immutable lists returned by the other converters here.
        ArrayList arrayList2 = new ArrayList(6);
        Collections.addAll(arrayList2, objArr2);
        return arrayList2;
    }
}
