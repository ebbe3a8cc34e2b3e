/*
 * Converts a MessageData into an ordered immutable list. The list holds a music chip item built
 * here, then items from the sink section, then items converted from meta. A background item with
 * padding follows last, and only when clientConfig.isEnabled returns false. listBuilder must be a
 * ConverterRegistry3; its contextProvider supplies a fresh binding for each nested conversion, and
 * buildMap turns that binding into the map convertObject uses. Both the header items and the
 * section items go through it.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import android.text.Spanned;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class ShowCardConverter implements ListStore {
  private final LiteConverterUtil converterUtil;
  private final ClientConfig2 clientConfig;

  public ShowCardConverter(final LiteConverterUtil liteConverterUtil, final ClientConfig2 clientConfig2) {
    this.converterUtil = liteConverterUtil;
    this.clientConfig = clientConfig2;
  }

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
    final MessageData messageData = (MessageData) obj;
    // Read once, before any conversion; it decides only whether the trailing background item is
    // added.
    final boolean showCardInItem = this.clientConfig.isEnabled();

    LayoutConfig layoutConfig = messageData.meta;
    if (layoutConfig == null) {
      layoutConfig = LayoutConfig.DEFAULT_INSTANCE;
    }
    // Any other ValueListMapper fails here with ClassCastException.
    final ConverterRegistry3 registry = (ConverterRegistry3) listBuilder;
    final ItemProvider3 contextProvider = registry.contextProvider;
    List headerContent;
    if (layoutConfig != null) {
      // meta, or its default, is converted first, but its items are added to the result after the
      // sink items.
      headerContent = ConverterRegistry3.convertObject(layoutConfig, registry.buildMap(contextProvider.createBinding()));
    } else {
      headerContent = ImmutableList.of();
    }

    final ImmutableList.Builder arrayBuilder = ImmutableList.builder();
    final ComponentBuilder builder1 = DisplayItem.createDefaultBuilder();
    final String simpleName = this.getClass().getSimpleName();
    final Object[] converterArgs = {"converter_name", simpleName};
    final DisplayItemBuilder itemBuilder = (DisplayItemBuilder) builder1;
    itemBuilder.converterArgs = ImmutableMap.of(converterArgs[0], converterArgs[1]);
    itemBuilder.layoutRes = R.layout.homs_base_music_responsive_list_item_card_musicchip;
    final int presenceBits = itemBuilder.presenceBits;
    itemBuilder.enabled = false;
    // 0x11000 is 0x10000 plus the 0x1000 bit that accompanies layoutRes in these converters; both
    // bits are set together with enabled = false.
    itemBuilder.presenceBits = presenceBits | 0x11000;

    final ByteString body = messageData.body;
    final int size = body.size();
    byte[] trackingBytes;
    if (size == 0) {
      trackingBytes = Internal.EMPTY_BYTE_ARRAY;
    } else {
      trackingBytes = new byte[size];
      // The body bytes become the item's tracking params: a non-empty body is copied whole into a
      // fresh array starting at offset 0.
      body.copyTo(trackingBytes, 0, 0, size);
    }
    itemBuilder.trackingParams = trackingBytes;

    final TextContent createdAt = messageData.createdAt;
    itemBuilder.primaryText = FormattedStringUtils.buildSpanned(
        createdAt == null ? TextContent.DEFAULT_INSTANCE : createdAt, null, null, null);
    final TextContent sentAt = messageData.sentAt;
    itemBuilder.secondaryText = FormattedStringUtils.buildSpanned(
        sentAt == null ? TextContent.DEFAULT_INSTANCE : sentAt, null, null, null);

    final TextContent completedAt = messageData.completedAt;
    final Spanned buildSpanned =
        FormattedStringUtils.buildSpanned(
            completedAt == null ? TextContent.DEFAULT_INSTANCE : completedAt,
            null,
            null,
            null);

    final boolean descriptionEmpty = TextUtils.isEmpty(buildSpanned);
    final ViewBinder[] descriptionActions = new ViewBinder[1];
    // The details view gets 8 when the completedAt text is empty or null, and 0 otherwise. The
    // description is assigned in both cases.
    final Integer visibility = descriptionEmpty ? 8 : 0;
    descriptionActions[0] = new SpacedViewAction(2131429390, visibility);
    final List viewActions = itemBuilder.viewActions;
    if (viewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions.addAll(Arrays.asList(descriptionActions));
    itemBuilder.description = buildSpanned;

    final LiteConverterUtil converterUtil = this.converterUtil;
    MenuConfig storage;
    // Menu actions use storage only when bit 8 is set, and null otherwise.
    if ((messageData.bits & 8) != 0) {
      storage = messageData.storage;
      if (storage == null) {
        storage = MenuConfig.DEFAULT_INSTANCE;
      }
    } else {
      storage = null;
    }
    converterUtil.addMenuActions(builder1, storage);

    ActionProto source;
    // addImageActions receives null unless bit 0x100 is set and the source has bit 1. For example,
    // bit 0x100 with source bits 0 still passes null.
    if ((messageData.bits & 0x100) != 0) {
      source = messageData.source;
      if (source == null) {
        source = ActionProto.DEFAULT_INSTANCE;
      }
    } else {
      source = null;
    }
    ActionData actionData;
    if (source != null && (source.bits & 1) != 0) {
      actionData = source.data;
      if (actionData == null) {
        actionData = ActionData.DEFAULT_INSTANCE;
      }
    } else {
      actionData = null;
    }
    LiteConverterUtil.addImageActions(builder1, actionData, 2131430077, 0);

    // The chip item is always the first element of the result.
    arrayBuilder.add(builder1.build());

    final ExtraContentData sink = messageData.sink;
    List compoundContentItems;
    // Section items exist only when the sink, or its default, has bit 4; otherwise this
    // contributes nothing.
    if (((sink == null ? ExtraContentData.DEFAULT_INSTANCE : sink).bits & 4) != 0) {
      final SectionRenderer baseRenderer = new SectionRenderer(SectionTemplate.DEFAULT_INSTANCE);
      final ExtraContentData sinkData = messageData.sink;
      final SectionConfig sectionConfig =
          (sinkData == null ? ExtraContentData.DEFAULT_INSTANCE : sinkData).sectionConfig;
      final SectionRenderer renderer =
          baseRenderer.withConfig(sectionConfig == null ? SectionConfig.DEFAULT_INSTANCE : sectionConfig);
      compoundContentItems =
          ConverterRegistry3.convertObject(renderer, registry.buildMap(contextProvider.createBinding()));
      // An empty conversion yields no items. When the first item is compound, the whole list is
      // replaced by one container. A non-empty list whose first item is not compound is kept as
      // returned.
      if (compoundContentItems.isEmpty()) {
        compoundContentItems = Collections.EMPTY_LIST;
      } else if (compoundContentItems.get(0) != null
          && ((DisplayItem) compoundContentItems.get(0)).isCompound()) {
        // Wrap the nested items of the compound section in a container item.
        final DisplayItem compoundItem = (DisplayItem) compoundContentItems.get(0);
        final ComponentBuilder containerBuilder = DisplayItem.createDefaultBuilder();
        final DisplayItemBuilder containerItemBuilder = (DisplayItemBuilder) containerBuilder;
        containerItemBuilder.layoutRes = 2131624101;
        final int containerBits = containerItemBuilder.presenceBits;
        containerItemBuilder.isContainer = true;
        // The container sets presence bits 0x1020, and 0x40000 is added once nestedItems is
        // assigned. It copies the compound item's nested items, nested state and continuation.
        containerItemBuilder.presenceBits = containerBits | 0x1020;
        if (!compoundItem.isCompound()) {
          throw new IllegalArgumentException();
        }
        final List nestedItems = compoundItem.getNestedItems();
        containerItemBuilder.hasNestedItems = true;
        containerItemBuilder.presenceBits |= 0x40000;
        containerItemBuilder.nestedItems = nestedItems;
        if (!compoundItem.isCompound()) {
          throw new IllegalArgumentException();
        }
        containerItemBuilder.nestedState = compoundItem.getNestedState();
        if (!compoundItem.isCompound()) {
          throw new IllegalArgumentException();
        }
        containerItemBuilder.continuation = compoundItem.getContinuation();
        if (!compoundItem.isCompound()) {
          throw new IllegalArgumentException();
        }
        if (compoundItem.getContinuation() != null) {
          // A continuation resolver is attached only when the compound item has a continuation. It
          // is built from the same renderer and the original listBuilder.
          containerItemBuilder.continuationResolver = new SectionContinuationSplitter(renderer, listBuilder);
        }
        compoundContentItems = Collections.singletonList(containerBuilder.build());
      }
    } else {
      compoundContentItems = Collections.EMPTY_LIST;
    }

    arrayBuilder.addAll(compoundContentItems);

    arrayBuilder.addAll(headerContent);

    // The background item goes last and is skipped entirely when the config is enabled.
    if (!showCardInItem) {
      final boolean listEmpty = headerContent.isEmpty();
      final ComponentBuilder builder2 = DisplayItem.createDefaultBuilder();
      final DisplayItemBuilder backgroundBuilder = (DisplayItemBuilder) builder2;
      backgroundBuilder.layoutRes = R.layout.homs_shelf_header_list_item_background_view;
      backgroundBuilder.presenceBits |= 0x1000;
      final ViewBinder[] paddingActions = new ViewBinder[1];
      // Only the second padding slot depends on the header. An empty header gives {MIN_VALUE,
      // MIN_VALUE, MIN_VALUE, MIN_VALUE}, and a non-empty one puts
      // R.dimen.homs_item_default_padding in the second slot.
      final int topPadding = listEmpty ? Integer.MIN_VALUE : R.dimen.homs_item_default_padding;
      final int[] padding = new int[4];
      for (int i = 0; i < 4; i++) {
        padding[i] = 0;
      }
      padding[0] = Integer.MIN_VALUE;
      padding[1] = topPadding;
      padding[2] = Integer.MIN_VALUE;
      padding[3] = Integer.MIN_VALUE;
      paddingActions[0] = new PaddingAction(0, padding);
      final List backgroundViewActions = backgroundBuilder.viewActions;
      if (backgroundViewActions == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      backgroundViewActions.addAll(Arrays.asList(paddingActions));

      arrayBuilder.add(builder2.build());
    }

    // c is set before the contents are read. Zero items return the shared ImmutableList.of().
    return arrayBuilder.build();
  }
}
