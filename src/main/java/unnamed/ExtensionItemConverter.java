/*
 * Converts a HeaderMessage4's settings container through the ConverterRegistry3 given to buildFor,
 * but only when that container carries the querySpecific command extension. If conversion yields
 * exactly one item, that item is rebuilt with the header's name as label, its extra bytes as
 * tracking params and its mode as both layout values. Zero or several items pass through
 * unchanged.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.common.collect.ImmutableMap;
import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * Converts the wrapped container and, when it yields a single item, relabels it.
 */
public final class ExtensionItemConverter implements ListStore {
  @Override
  public final List<DisplayItem> listAll() {
    throw null;
  }

  @Override
  public final List<DisplayItem> listFor(Object item) {
    throw null;
  }

  @Override
  public final List<DisplayItem> buildFor(
      Object item, ValueListMapper originItem) {
    HeaderMessage4 shelfItem = (HeaderMessage4) item;
    List<DisplayItem> children;
    ContainerMessage container = (shelfItem.settings == null)
        ? ContainerMessage.DEFAULT_INSTANCE
        : shelfItem.settings;
    // The extension must belong to ContainerMessage, or an IllegalArgumentException is thrown. A
    // container lacking the field yields an empty immutable list.
    LiteExtension extension = LiteMessage.checkIsLite(CommandExtension.querySpecific);
    if (extension.containingTypeDefaultInstance != container.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    if (!container.extensions.hasField(extension.descriptor)) {
      return ImmutableList.of();
    }
    ContainerMessage settings = (shelfItem.settings == null)
        ? ContainerMessage.DEFAULT_INSTANCE
        : shelfItem.settings;
    ConverterRegistry3 registry = (ConverterRegistry3) originItem;
    ConverterSource source = registry.source;
    if (settings != null) {
      children = ConverterRegistry3.convertMessage(settings, registry.contextFor(source.current()));
    } else {
      children = ImmutableList.of();
    }

    // For example, two converted items are returned exactly as produced, without relabeling.
    if (children.size() == 1) {
      ComponentBuilder componentBuilder =
          children.get(0).copyAsBuilder();
      String simpleName = this.getClass().getSimpleName();
      EntryChecks.checkEntryNotNull("converter_name", simpleName);
      DefaultComponentBuilder builderState = (DefaultComponentBuilder) componentBuilder;
      builderState.logParams = ImmutableMap.of("converter_name", simpleName);
      builderState.label = shelfItem.name;
      // An empty extra reuses EmptyByteArrays.EMPTY; otherwise its bytes are copied into a new
      // array.
      ByteString extra = shelfItem.extra;
      int size = extra.size();
      byte[] trackingParams;
      if (size == 0) {
        trackingParams = EmptyByteArrays.EMPTY;
      } else {
        trackingParams = new byte[size];
        extra.copyTo(trackingParams, 0, 0, size);
      }
      builderState.trackingParams = trackingParams;
      // The mode is written to layoutValue and also copied to layoutPoolValue.
      int layoutValue = builderState.layoutValue = shelfItem.mode;
      builderState.layoutPoolValue = layoutValue;
      builderState.presenceMask |= 0x6000;
      // The loop rejects a null built item with a NullPointerException naming index 0 before the
      // immutable copy.
      Object[] items = {componentBuilder.build()};
      for (int index = 0; index <= 0; index++) {
        if (items[index] == null) {
          throw new NullPointerException(StringConcat.concatInt(index, "at index "));
        }
      }
      children = ImmutableList.copyOf(items);
    }
    return children;
  }
}
