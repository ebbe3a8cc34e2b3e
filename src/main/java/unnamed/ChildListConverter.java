/*
 * Wraps a PageSet's pages in one display item whose nested items are the pages converted through
 * the ConverterRegistry3 passed to buildFor. The page style from lastModified picks both the item
 * layout and the nested list style. The kicker bytes become the tracking params.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ChildListConverter implements ListStore {
  @Override
  public final List<DisplayItem> listAll() {
    throw null;
  }

  @Override
  public final List<DisplayItem> listFor(Object item) {
    throw null;
  }

  @Override
  public final List<DisplayItem> buildFor(Object item, ValueListMapper builder) {
    // The caller must pass a PageSet. In a complete set with three entries, only entries 1 and 2
    // are converted. The emptiness test keeps an empty complete set from reaching subList(1, 0),
    // which would throw.
    PageSet paging = (PageSet) item;
    // The first entry is skipped once the set is complete.
    List<ContainerMessage> pages = paging.complete
        && !paging.backingStore.isEmpty()
        ? paging.backingStore.subList(1, paging.backingStore.size())
        : paging.backingStore;

    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
    String simpleName = this.getClass().getSimpleName();
    EntryChecks.checkEntryNotNull("converter_name", simpleName);
    DefaultComponentBuilder builderState = (DefaultComponentBuilder) componentBuilder;
    builderState.logParams = ImmutableMap.of("converter_name", simpleName);
    // Style 2 selects listitem_leoj and, below, ListStyle(20, false) for the nested items; any
    // other style selects listitem_ctps and ListStyle(1, false).
    int style = PageStyle.fromProto(paging.lastModified);
    builderState.layout = style == 2
        ? R.layout.listitem_leoj
        : R.layout.listitem_ctps;
    builderState.presenceMask |= 0x1000;
    ByteString kicker = paging.kicker;
    int size = kicker.size();
    byte[] trackingParams;
    // An empty kicker shares EmptyByteArrays.EMPTY; otherwise its bytes are copied into a new array.
    if (size == 0) {
      trackingParams = EmptyByteArrays.EMPTY;
    } else {
      trackingParams = new byte[size];
      kicker.copyTo(trackingParams, 0, 0, size);
    }
    builderState.trackingParams = trackingParams;

    List<DisplayItem> children = new ArrayList<>();
    for (ContainerMessage message : pages) {
      ConverterRegistry3 registry = (ConverterRegistry3) builder;
      ConverterSource source = registry.source;
      // A null page adds nothing. Every other page is converted with a context taken from the
      // registry's current source at that moment, and its items are appended in page order.
      children.addAll(message != null
          ? ConverterRegistry3.convertMessage(message, registry.contextFor(source.current()))
          : ImmutableList.of());
    }

    builderState.pinned = true;
    builderState.presenceMask |= 0x40000;
    builderState.nestedItems = children;
    int nestedStyle = PageStyle.fromProto(paging.lastModified);
    if (nestedStyle == 2) {
      builderState.nestedItemsDisplayInfo = new ListStyle(20, false);
    } else {
      builderState.nestedItemsDisplayInfo = new ListStyle(1, false);
    }
    return Collections.<DisplayItem>singletonList(componentBuilder.build());
  }
}
