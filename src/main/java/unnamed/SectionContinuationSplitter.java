/*
 * Pulls a SectionConfig out of the wrapper's config message through SectionExtensions.EXTENSION
 * and, when one is found, splits a section renderer configured with it into two lists. The
 * renderer that withConfig returns is converted through the listBuilder, viewed as a
 * ConverterRegistry3, using a map built from its context provider's binding. The first converted
 * item's nested items become the tracks, and the configured renderer's content items become the
 * second list. A null at any earlier step yields a null ListPair.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SectionContinuationSplitter implements ListPairSplitter {
  public final SectionRenderer sectionRenderer;
  public final ValueListMapper listBuilder;

  public SectionContinuationSplitter(final SectionRenderer sectionRenderer,
      final ValueListMapper listBuilder) {
    this.sectionRenderer = sectionRenderer;
    this.listBuilder = listBuilder;
  }

  /**
   * Returns null when the wrapper or its config is null, the extension is not set, or its value
   * reads as null; only a present SectionConfig produces a ListPair.
   */
  @Override
  public final ListPair split(final ConfigWrapper configWrapper) {
    ListPair result = null;
    SectionConfig field;
    if (configWrapper == null) {
      field = null;
    } else {
      final bdhp extension = SectionExtensions.EXTENSION;
      final ConfigMessage config = configWrapper.getConfig();
      Object value;
      if (config != null) {
        // Each lookup runs checkIsLite and throws IllegalArgumentException when the extension
        // belongs to a different message type than the config.
        final bdhp descriptor = GeneratedMessageLite.checkIsLite(extension);
        if (descriptor.a != config.getDefaultInstanceForType()) {
          throw new IllegalArgumentException(
              "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (config.p.m(descriptor.d)) {
          final bdhp descriptor2 = GeneratedMessageLite.checkIsLite(extension);
          if (descriptor2.a != config.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          final bdhe extensions = config.p;
          final bdho fieldDescriptor = descriptor2.d;
          final bdjq fields = extensions.b;
          if (!fields.c && !fields.e) {
            fields.a();
          }
          final int index = fields.b(fieldDescriptor);
          Object fieldValue;
          // A negative index means no entry is stored, so the value stays null and the result then
          // falls back to descriptor2.b below.
          if (index >= 0) {
            fieldValue = ((bdjn) fields.a[index]).a;
          } else {
            fieldValue = null;
          }
          // Lazily parsed extension values are unwrapped before conversion.
          if (fieldValue instanceof bdih) {
            final bdih lazyField = (bdih) fieldValue;
            fieldValue = lazyField;
            try {
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              fieldValue = lazyField.d;
            } catch (InvalidProtocolBufferException parseException) {
              byte registryMarker = lazyField.b.b;
              fieldValue = lazyField.a;
            }
          }
          value = fieldValue == null ? descriptor2.b : descriptor2.b(fieldValue);
        } else {
          value = null;
        }
      } else {
        value = null;
      }
      field = (SectionConfig) value;
    }

    if (field != null) {
      final ValueListMapper builder = this.listBuilder;
      final SectionRenderer renderer = this.sectionRenderer;
      // The listBuilder must be a ConverterRegistry3 at run time; any other ValueListMapper makes
      // this cast throw ClassCastException.
      final ConverterRegistry3 registry = (ConverterRegistry3) builder;
      final ItemProvider3 contextProvider = registry.contextProvider;
      // Both the conversion and the content items come from the renderer that withConfig returns,
      // not from sectionRenderer itself.
      final SectionRenderer configured = renderer.withConfig(field);
      final List converted =
          ConverterRegistry3.convertObject(configured, registry.buildMap(contextProvider.createBinding()));
      List tracks;
      // Only a compound first item supplies tracks. An empty result, a null first item or a
      // non-compound item gives ImmutableList.of().
      if (!converted.isEmpty() && converted.get(0) != null
          && ((DisplayItem) converted.get(0)).isCompound()) {
        final DisplayItem compoundItem = (DisplayItem) converted.get(0);
        if (!compoundItem.isCompound()) {
          throw new IllegalArgumentException();
        }
        tracks = compoundItem.getNestedItems();
      } else {
        tracks = ImmutableList.of();
      }
      final List contentItems = configured.getContentItems();
      // A null content list becomes a new empty ArrayList, so the pair's second list is never
      // null.
      result = new ListPair(tracks, contentItems == null ? new ArrayList<>() : contentItems);
    }
    return result;
  }
}
