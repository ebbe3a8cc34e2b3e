/*
 * Flattens an OptionsMessage2 into a list of items. Each MessageOptions in entries is converted
 * through the ConverterRegistry3 behind listBuilder, and its results are appended in order. When
 * version has bit 8 or bit 16 set, one extra clickable item follows them, carrying logging params,
 * copied flag bytes, a badge from limit and image actions from the PageExtension ImpressionLog
 * read from mode. The ArrayListBuilder is then sealed, and its filled part is copied into an
 * immutable list.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class MultiItemConverter2 implements ListStore {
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
        OptionsMessage2 optionsMessage2 = (OptionsMessage2) model;
        // Starts with capacity 4. Entry results come first, and the optional extra item is
        // appended last.
        ArrayListBuilder listBuilder2 = new ArrayListBuilder(4);
        for (MessageOptions options : (Iterable<MessageOptions>) optionsMessage2.entries) {
            // The cast throws ClassCastException for any other ValueListMapper, but only once at
            // least one entry exists.
            ConverterRegistry3 converterRegistry3 = (ConverterRegistry3) listBuilder;

            // A null entry adds nothing. Each non-null entry gets a fresh binding from
            // contextProvider, passed through resolve.
            listBuilder2.addAll(options != null ? ConverterRegistry3.convertObject(options, converterRegistry3.resolve(converterRegistry3.contextProvider.createBinding())) : ImmutableList.of());
        }
        // For example, a version of 8, 16 or 24 adds the extra item, while 4 or 0 does not.
        if ((optionsMessage2.version & 8) != 0 || (optionsMessage2.version & 16) != 0) {
            ComponentBuilder components = DisplayItem.createDefaultBuilder();
            String simpleName = getClass().getSimpleName();
            EntryChecks.checkEntryNotNull("converter_name", simpleName);
            Object[] objArr = {"converter_name", simpleName};
            objArr[0].getClass();
            simpleName.getClass();
            ItemModelBuilder builder = (ItemModelBuilder) components;
            builder.loggingParams = ImmutableMap.of(objArr[0], objArr[1]);
            builder.layoutRes = 2131624270;
            builder.buildFlags |= 4096;
            ByteSequence byteString = optionsMessage2.flags;
            int d = byteString.size();

            byte[] bArr;

            if (d == 0) {
                bArr = Internal.EMPTY_BYTE_ARRAY;
            } else {
                bArr = new byte[d];
                byteString.copyTo(bArr, 0, 0, d);
            }
            builder.trackingParams = bArr;
            builder.clickable = true;
            // Marks the extra item clickable and ORs bit 128 into its flags.
            builder.buildFlags |= 128;
            TextContent textContent = optionsMessage2.limit;
            ViewBinder[] viewActionArr = new ViewBinder[1];
            viewActionArr[0] = new BadgeViewAction(2131429338, textContent == null ? TextContent.DEFAULT_INSTANCE : textContent);
            List viewActions = builder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(viewActionArr));
            MessageOptions messageOptions = optionsMessage2.mode;
            if (messageOptions == null) {
                messageOptions = MessageOptions.DEFAULT_INSTANCE;
            }
            // There is no hasField check here. A missing extension gives a negative index and a
            // null value, so extension.defaultValue is passed to addImageActions.
            ExtensionDescriptor2 extension = LiteMessageBase.checkIsLite(PageExtension.extension);
            if (extension.containingDefault != messageOptions.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldSet extensions = messageOptions.extensions;
            ExtensionFieldDescriptor descriptor = extension.descriptor;
            SortedFieldMap fields = extensions.fields;
            if (!fields.immutable && !fields.sorted) {
                fields.sortEntries();
            }
            int index = fields.indexOf(descriptor);
            Object value = null;
            if (index >= 0) {
                value = ((FieldEntry) fields.entries[index]).value;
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
            LiteConverterUtil.addImageActions(components, (ImpressionLog) (value == null ? extension.defaultValue : extension.convertValue(value)), 2131429332, 0);
            listBuilder2.add(components.build());
        }
        // The builder is sealed before its array is read. Only the first size elements are copied,
        // so spare capacity never reaches the result, and size 0 returns ImmutableList.of().
        listBuilder2.sealed = true;
        Object[] objArr2 = listBuilder2.elements;
        int i6 = listBuilder2.size;
        return i6 == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(objArr2, i6));
    }
}
