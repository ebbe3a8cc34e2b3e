/*
 * Builds a single display item from a Span and returns it in a mutable ArrayList. buildFor fills
 * one builder in sequence: converter name, layout, optional sizes, the LENS_ITEM style for both
 * orientations, tracking bytes and style code. It then adds view binders for a fixed string
 * resource, the title and the subtitle. Finally it derives accessibility text for the title and
 * subtitle, reads a Cue from each entry of span.extensions, and passes both to a closing
 * TeamStatsBinder.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class LensCardConverter implements ListStore {
  @Override
  public final List listFor(Object o) {
    throw null;
  }

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List buildFor(Object o, ValueListMapper context) {
    Span span = (Span) o;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
    String simpleName = getClass().getSimpleName();
    EntryChecks.checkEntryNotNull("converter_name", simpleName);
    Object[] arg = {"converter_name", simpleName};
    arg[0].getClass();
    simpleName.getClass();
    ImmutableMap converterArgs = ImmutableMap.of(arg[0], arg[1]);
    ItemModelBuilder itemModelBuilder = ((ItemModelBuilder) componentBuilder);
    // Unlike ButtonRowConverter2, this converter puts the name map into converterArgs rather than
    // extras.
    itemModelBuilder.converterArgs = converterArgs;
    itemModelBuilder.layoutId = 2131624264;
    itemModelBuilder.buildFlags |= 0x1000;
    // sizes is set only when bit 2 of bitField0 is set, and secondarySizes only when bit 8 is set.
    // A clear bit leaves the builder field null, while a set bit with a null field gives
    // SizeList.DEFAULT_INSTANCE. For bitField0 = 2 the item gets sizes and a null secondarySizes.
    SizeList sizes = (((span.bitField0 & 2) != 0)
      ? (span.sizes == null ? SizeList.DEFAULT_INSTANCE : span.sizes)
          : null);
    SizeList secondarySizes = (((span.bitField0 & 8) != 0)
      ? (span.secondarySizes == null ? SizeList.DEFAULT_INSTANCE : span.secondarySizes)
          : null);
    itemModelBuilder.sizes = sizes;
    itemModelBuilder.secondarySizes = secondarySizes;
    int i = ItemLayoutStyle.LENS_ITEM.layoutCode;
    int buildFlags = itemModelBuilder.buildFlags;
    itemModelBuilder.portraitLayoutStyle = i;
    itemModelBuilder.landscapeLayoutStyle = i;
    // 0x6000 combines the two bits that PortraitLayoutConverter sets separately with
    // portraitLayoutStyle (0x2000) and landscapeLayoutStyle (0x4000).
    itemModelBuilder.buildFlags = buildFlags | 0x6000;
    byte[] trackingParams;
    ByteString byteString = span.trackingParams;
    int size = byteString.size();
    // Empty tracking bytes reuse Internal.EMPTY_BYTE_ARRAY. Otherwise the bytes are copied into a new
    // array.
    if (size == 0) {
      trackingParams = Internal.EMPTY_BYTE_ARRAY;
    } else {
      trackingParams = new byte[size];
      byteString.copyTo(trackingParams, 0, 0, size);
    }
    itemModelBuilder.trackingParams = trackingParams;
    itemModelBuilder.styleCode = span.styleCode;
    List actions = itemModelBuilder.viewActions;
    ViewBinder[] viewActions = {new ResourceAction(2131428150, new StringResource(2132018662))};
    if (actions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    actions.addAll(Arrays.asList(viewActions));
    actions = itemModelBuilder.viewActions;
    viewActions = new ViewBinder[]{new TextAction(2131429724, (span.title == null)
        ? TextContent.DEFAULT_INSTANCE
        : span.title)};
    if (actions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    actions.addAll(Arrays.asList(viewActions));
    actions = itemModelBuilder.viewActions;
    viewActions = new ViewBinder[]{new TextAction(2131428270, (span.subtitle == null)
        ? TextContent.DEFAULT_INSTANCE
        : span.subtitle)};
    if (actions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    actions.addAll(Arrays.asList(viewActions));
    TextContent titleForSegments = (span.title == null
      ? TextContent.DEFAULT_INSTANCE
          : span.title);
    CharSequence defaultText = FormattedStringUtils.DEFAULT_TEXT;
    // The title's content description is taken only when its metadata has bit 1 set. The text then
    // comes from the metadata's contentDescription, or from ContentDescription.DEFAULT_INSTANCE
    // when that is null. With bit 1 clear the result is null.
    String contentDescription = (!((titleForSegments == null)
      || ((titleForSegments.metadata == null ? TextMetadata.DEFAULT_INSTANCE : titleForSegments.metadata).bitField0 & 1) == 0)
    ? ((titleForSegments.metadata == null ? TextMetadata.DEFAULT_INSTANCE : titleForSegments.metadata).contentDescription == null
        ? ContentDescription.DEFAULT_INSTANCE
        : (titleForSegments.metadata == null ? TextMetadata.DEFAULT_INSTANCE : titleForSegments.metadata).contentDescription).text
      : null);
    TextContent result = (span.subtitle == null
      ? TextContent.DEFAULT_INSTANCE
          : span.subtitle);
    // The subtitle's description follows the same rule as the title's.
    String contentDescription2 = (!((result == null)
      || ((result.metadata == null ? TextMetadata.DEFAULT_INSTANCE : result.metadata).bitField0 & 1) == 0)
    ? ((result.metadata == null ? TextMetadata.DEFAULT_INSTANCE : result.metadata).contentDescription == null
        ? ContentDescription.DEFAULT_INSTANCE
        : (result.metadata == null ? TextMetadata.DEFAULT_INSTANCE : result.metadata).contentDescription).text
      : null);
    // There is one slot per extension entry. An entry without the cue extension leaves its slot
    // null, so TeamStatsBinder can receive null elements.
    Cue[] cues = new Cue[span.extensions.size()];
    for (int index = 0; index < cues.length; index++) {
      ExtensionDescriptor checkIsLite = GeneratedMessageLite.checkIsLite(SpanExtensions.cueExtension);
      // checkIsLite confirms the cue extension belongs to this entry's message type; a mismatch
      // throws IllegalArgumentException before any lookup.
      if (checkIsLite.containingType != ((ExtendedSpan) span.extensions.get(index)).getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      if (((ExtendedSpan) span.extensions.get(index)).extensionSet.has(checkIsLite.fieldDescriptor)) {
        ExtensionDescriptor checkIsLite2 = GeneratedMessageLite.checkIsLite(SpanExtensions.cueExtension);
        ExtendedSpan extendedSpan = ((ExtendedSpan) span.extensions.get(index));
        if (checkIsLite2.containingType != extendedSpan.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        FieldDescriptor fieldDescriptor = checkIsLite2.fieldDescriptor;
        FieldSet fieldSet = extendedSpan.extensionSet.fieldSet;
        Object obj;
        if (!fieldSet.immutable && !fieldSet.hasLazy) {
          fieldSet.makeImmutable();
        }
        // The value is located by indexOf in the field set's entry array; a negative index means
        // the field is absent, giving obj = null.
        int entryIndex = fieldSet.indexOf(fieldDescriptor);
        if (entryIndex >= 0) {
          obj = ((FieldEntry) fieldSet.entries[entryIndex]).value;
        } else {
          obj = null;
        }
        // A LazyField stored in the set is replaced by its value before conversion.
        if (obj instanceof LazyField) {
          LazyField lazyField = (LazyField) obj;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            obj = lazyField.value;
          } catch (InvalidProtocolBufferException e) {
            byte registryFlag = lazyField.registry.b;
            obj = lazyField.raw;
          }
        }
        // An absent value yields the extension's defaultValue; a present value goes through
        // fromValue before the cast to Cue.
        cues[index] = (Cue) (obj == null ? checkIsLite2.defaultValue : checkIsLite2.fromValue(obj));
      }
    }
    actions = itemModelBuilder.viewActions;
    ViewBinder[] viewActions2 = {new TeamStatsBinder(cues, contentDescription, contentDescription2)};
    if (actions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    actions.addAll(Arrays.asList(viewActions2));
    // The result is a plain ArrayList with one element, so it can be modified, unlike the ItemList
    // returned by ButtonRowConverter2.
    DisplayItem[] args = {componentBuilder.build()};
    ArrayList<Object> itemModel = new ArrayList<Object>();
    itemModel.add(((Object) args[0]));
    return itemModel;
  }
}
