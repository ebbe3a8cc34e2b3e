/*
 * Turns a SessionConfig into a one-element mutable list holding a single-column text card. The
 * card gets its converter name, layout, model from content, the LENS_ITEM layout code and a copy
 * of the tracking bytes. A range chosen from the presence bits may add an ActionGroup on the card
 * background, and a HighlightLensBinder is always appended after it.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class LensItemConverter implements ListStore {

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object item) {
    throw null;
  }

  @Override
  public final List buildFor(final Object obj, final ValueListMapper listBuilder) {
    final SessionConfig sessionConfig = (SessionConfig) obj;
    final ComponentBuilder builder = DisplayItem.createDefaultBuilder();
    final String simpleName = this.getClass().getSimpleName();
    final Object[] converterArgs = {"converter_name", simpleName};
    Range range = null;
    final DisplayItemBuilder itemBuilder = (DisplayItemBuilder) builder;
    itemBuilder.converterArgs = ImmutableMap.of(converterArgs[0], converterArgs[1]);
    itemBuilder.layoutRes = R.layout.homs_homebase_list_item_card_singlecolumn_primary_text;
    itemBuilder.presenceBits |= 0x1000;
    itemBuilder.model = sessionConfig.content;
    // The LENS_ITEM value is written to clientLayoutCode and reused as viewType, so both fields
    // always hold the same code.
    final int layoutCode = itemBuilder.clientLayoutCode = ItemLayoutStyle.LENS_ITEM.value;
    final int presenceBits = itemBuilder.presenceBits;
    itemBuilder.viewType = layoutCode;
    // The earlier 0x1000 bit is kept, so the presence bits end up including 0x7000.
    itemBuilder.presenceBits = presenceBits | 0x6000;

    // Copy the tracking params out of the proto bytes.
    final ByteString trackingParams = sessionConfig.trackingParams;
    final int size = trackingParams.size();
    byte[] trackingBytes;
    // An empty tracking param uses the shared Internal.EMPTY_BYTE_ARRAY array. Otherwise exactly size bytes are
    // copied into a new array.
    if (size == 0) {
      trackingBytes = Internal.EMPTY_BYTE_ARRAY;
    } else {
      trackingBytes = new byte[size];
      trackingParams.copyTo(trackingBytes, 0, 0, size);
    }
    itemBuilder.trackingParams = trackingBytes;

    // Bit 0x100 wins over 0x200. For example, bits 0x300 select range, bits 0x200 alone select
    // fallbackRange, and neither bit leaves range null. A chosen but absent message becomes
    // Range.DEFAULT_INSTANCE.
    final int bits = sessionConfig.bits;
    if ((bits & 0x100) != 0) {
      range = sessionConfig.range;
      if (range == null) {
        range = Range.DEFAULT_INSTANCE;
      }
    } else if ((bits & 0x200) != 0) {
      range = sessionConfig.fallbackRange;
      if (range == null) {
        range = Range.DEFAULT_INSTANCE;
      }
    }

    // A group action is added only when the chosen range has bit 8 set. A null range, or one
    // without that bit, skips straight to the highlight action.
    if (range != null && (range.bits & 8) != 0) {
      final RangeHolder rangeHolder = new RangeHolder(range);
      final ViewBinder[] groupActions = new ViewBinder[1];
      final DisplayConfig defaultConfig = DisplayConfig.DEFAULT_INSTANCE;
      final DisplayConfigBuilder configBuilder = new DisplayConfigBuilder();
      // The display config gets flags 1 and weight 1, with the range wrapped in a RangeHolder as
      // its layout config. It is attached to the continue-watching background view.
      configBuilder.flags = 1;
      configBuilder.weight = 1;
      configBuilder.layoutConfig = rangeHolder;
      final DisplayConfig displayConfig = configBuilder.buildItem();
      groupActions[0] = new ActionGroup(R.id.continue_watching_card_background, displayConfig);
      final List groupViewActions = itemBuilder.viewActions;
      if (groupViewActions == null) {
        // viewActions must already be a list on the builder; otherwise this throws instead of
        // adding the action.
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      groupViewActions.addAll(Arrays.asList(groupActions));
      builder.build();
    }

    // The highlight binder is appended after any group action, so it always comes last in
    // viewActions.
    final ViewBinder[] highlightActions = {new HighlightLensBinder(sessionConfig)};
    final List viewActions = itemBuilder.viewActions;
    if (viewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions.addAll(Arrays.asList(highlightActions));

    final List items = new ArrayList();
    items.add(builder.build());

    return items;
  }
}
