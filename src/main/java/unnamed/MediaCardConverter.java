/*
 * Converts a Card into a one-element list holding a vertical grid video item. Base fields come
 * first: layout, command, thumbnail, texts that depend on presence bits, tracking bytes and
 * expiration time. View actions are then appended in a fixed order: video actions, then a count or
 * time-range action, then the menu and tag binder. After those come the placement or layout
 * action, the overlay, badge and visibility actions, the text container overlay, and finally the
 * details view. Later actions follow earlier ones in the builder's viewActions list. The converter
 * holds only the LiteConverterUtil given by MediaCardConverterProvider.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal;

public final class MediaCardConverter implements ListStore {
  private final LiteConverterUtil converterUtil;

  public MediaCardConverter(final LiteConverterUtil liteConverterUtil) {
    this.converterUtil = liteConverterUtil;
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
    final Card card = (Card) obj;
    final ComponentBuilder builder = DisplayItem.createDefaultBuilder();
    final String simpleName = this.getClass().getSimpleName();
    final Object[] converterArgs = {"converter_name", simpleName};
    final DisplayItemBuilder itemBuilder = (DisplayItemBuilder) builder;
    // Tags the item with key converter_name and the runtime class name, for example
    // MediaCardConverter.
    itemBuilder.converterArgs = ImmutableMap.of(converterArgs[0], converterArgs[1]);
    itemBuilder.layoutRes = R.layout.video_list_item_vertical_grid;
    itemBuilder.presenceBits |= 0x1000;
    final Command capacity = card.capacity;
    // card.capacity serves as both the item command here and the command passed to addVideoActions
    // below; null falls back to Command.defaultInstance both times.
    itemBuilder.command = capacity == null ? Command.defaultInstance : capacity;
    final ThumbnailDetails eviction = card.eviction;
    itemBuilder.thumbnail = eviction == null ? ThumbnailDetails.DEFAULT_INSTANCE : eviction;
    itemBuilder.aspectRatio = AspectRatio.LANDSCAPE_16_TO_9;

    TextContent promotion;
    // Primary text uses promotion only when bit 2 is set. Otherwise buildSpanned receives null. A
    // set bit with a missing message uses the default TextContent.
    if ((card.bit & 2) != 0) {
      promotion = card.promotion;
      if (promotion == null) {
        promotion = TextContent.DEFAULT_INSTANCE;
      }
    } else {
      promotion = null;
    }
    itemBuilder.primaryText = FormattedStringUtils.buildSpanned(promotion, null, null, null);

    TextContent refill;
    // Secondary text follows the same rule with bit 8 and refill.
    if ((card.bit & 8) != 0) {
      refill = card.refill;
      if (refill == null) {
        refill = TextContent.DEFAULT_INSTANCE;
      }
    } else {
      refill = null;
    }
    itemBuilder.secondaryText = FormattedStringUtils.buildSpanned(refill, null, null, null);

    final ByteString key = card.key;
    final int size = key.size();
    byte[] trackingBytes;
    // An empty key uses the shared Internal.EMPTY_BYTE_ARRAY array. Otherwise exactly size bytes are copied.
    if (size == 0) {
      trackingBytes = Internal.EMPTY_BYTE_ARRAY;
    } else {
      trackingBytes = new byte[size];
      key.copyTo(trackingBytes, 0, 0, size);
    }
    itemBuilder.trackingParams = trackingBytes;
    // misses is read as seconds, so misses 90 gives an expirationTime of 90000 ms. Presence bit
    // 0x800 is set right after.
    itemBuilder.expirationTime = TimeUnit.SECONDS.toMillis(card.misses);
    itemBuilder.presenceBits |= 0x800;

    final String label = card.label;
    final Placement claim = card.claim;
    // The claim and its entryList each fall back to their default instances, so addVideoActions
    // never receives a null entry list.
    final EntryList placementEntries = (claim == null ? Placement.DEFAULT_INSTANCE : claim).entryList;
    final EntryList videoEntries = placementEntries == null ? EntryList.DEFAULT_INSTANCE : placementEntries;
    final ProtobufList entries = card.entries;
    final Command command = card.capacity;
    LiteConverterUtil.addVideoActions(
        builder,
        label,
        videoEntries,
        entries,
        command == null ? Command.defaultInstance : command);

    // A positive generation adds a CountAction and skips the time-range check. For example, 3
    // gives CountAction(3), while 0 or a negative value takes the else branch.
    final int playCountMaybe = card.generation;
    if (playCountMaybe > 0) {
      final ViewBinder[] countActions = new ViewBinder[1];
      final Integer playCount = playCountMaybe;
      countActions[0] = new CountAction(playCount);
      final List countViewActions = itemBuilder.viewActions;
      if (countViewActions == null) {
        // viewActions must already be set on the builder; otherwise each append in this method
        // throws IllegalStateException.
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      countViewActions.addAll(Arrays.asList(countActions));
    } else {
      final TimeUnit unit = TimeUnit.MILLISECONDS;
      // Whole seconds since the epoch, compared directly with hits and misses, which are also in
      // seconds.
      final long someTimeMs = System.currentTimeMillis() / 1000L;
      // Both bounds are inclusive and the label must be non-empty. With hits 100, misses 200 and a
      // current second of 150, a TimeRangeAction gets the pair (100000, 200000) in milliseconds.
      if (!card.label.isEmpty()
          && someTimeMs >= card.hits
          && someTimeMs <= card.misses) {
        final long startMillis = TimeUnit.SECONDS.toMillis(card.hits);
        final long endMillis = TimeUnit.SECONDS.toMillis(card.misses);
        final ViewBinder[] rangeActions = new ViewBinder[1];
        final Long start = startMillis;
        final Long end = endMillis;
        final ObjectPair timeRange = new ObjectPair(start, end);
        rangeActions[0] = new TimeRangeAction(timeRange);
        final List rangeViewActions = itemBuilder.viewActions;
        if (rangeViewActions == null) {
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        rangeViewActions.addAll(Arrays.asList(rangeActions));
      }
    }

    final LiteConverterUtil converterUtil = this.converterUtil;
    MenuConfig storage;
    // Menu actions use storage only when bit 0x20 is set, and null otherwise; addMenuActions is
    // called in both cases.
    if ((card.bit & 0x20) != 0) {
      storage = card.storage;
      if (storage == null) {
        storage = MenuConfig.DEFAULT_INSTANCE;
      }
    } else {
      storage = null;
    }
    converterUtil.addMenuActions(builder, storage);

    MenuConfig tagMenu = card.storage;
    if (tagMenu == null) {
      tagMenu = MenuConfig.DEFAULT_INSTANCE;
    }
    // Unlike the menu, the tag binder ignores bit 0x20. It is added whenever storage, or its
    // default, has this rendererCase.
    if (tagMenu != null && tagMenu.rendererCase == 66439850) {
      final ViewBinder[] tagActions = new ViewBinder[1];
      final MenuConfig tagStorage = card.storage;
      tagActions[0] = new FlagsTagBinder(tagStorage == null ? MenuConfig.DEFAULT_INSTANCE : tagStorage);
      final List tagViewActions = itemBuilder.viewActions;
      if (tagViewActions == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      tagViewActions.addAll(Arrays.asList(tagActions));
    }

    final int bits = card.bit;
    EntryList entryList;
    // Bit 0x1000 adds a PlacementAction. Its entry list is the placement overlay, and only when
    // the placement has bit 2; otherwise the entry list stays null.
    if ((bits & 0x1000) != 0) {
      final ViewBinder[] placementActions = new ViewBinder[1];
      final Placement placement = card.claim;
      placementActions[0] = new PlacementAction(placement == null ? Placement.DEFAULT_INSTANCE : placement);
      final List placementViewActions = itemBuilder.viewActions;
      if (placementViewActions == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      placementViewActions.addAll(Arrays.asList(placementActions));
      final Placement overlayPlacement = card.claim;
      if (((overlayPlacement == null ? Placement.DEFAULT_INSTANCE : overlayPlacement).bits & 2) != 0) {
        entryList = (overlayPlacement == null ? Placement.DEFAULT_INSTANCE : overlayPlacement).overlay;
        if (entryList == null) {
          entryList = EntryList.DEFAULT_INSTANCE;
        }
      } else {
        entryList = null;
      }
    } else {
      // Without 0x1000, bit 0x40000 selects card.placeholder. The LayoutAction is appended even
      // when the entry list is null.
      if ((bits & 0x40000) != 0) {
        entryList = card.placeholder;
        if (entryList == null) {
          entryList = EntryList.DEFAULT_INSTANCE;
        }
      } else {
        entryList = null;
      }
      final ViewBinder[] layoutActions = {new LayoutAction(R.id.watch_card_background_placeholder, entryList)};
      final List layoutViewActions = itemBuilder.viewActions;
      if (layoutViewActions == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      layoutViewActions.addAll(Arrays.asList(layoutActions));
    }

    // There are three outcomes. A non-null list gets thumbnail overlays, then either the badge
    // path or the middle-container overlay path; a null list hides three views instead.
    if (entryList != null) {
      converterUtil.addThumbnailOverlays(builder, entryList);
      // Bit 0x4000 on the entry list adds a BadgeBinder, defaulting a missing badgeStyle. It also
      // passes hidden to the placeholder and middle-container views.
      if ((entryList.bits & 0x4000) != 0) {
        final BadgeStyle badgeStyle = entryList.badgeStyle;
        final ViewBinder[] badgeActions = {
          new BadgeBinder(badgeStyle == null ? BadgeStyle.DEFAULT_INSTANCE : badgeStyle)
        };
        final List badgeViewActions = itemBuilder.viewActions;
        if (badgeViewActions == null) {
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        badgeViewActions.addAll(Arrays.asList(badgeActions));
        final ViewBinder[] placeholderActions = new ViewBinder[1];
        // Every SpacedViewAction in this method passes the value named hidden.
        final Integer hidden = 8;
        placeholderActions[0] = new SpacedViewAction(R.id.watch_card_background_placeholder, hidden);
        final List placeholderViewActions = itemBuilder.viewActions;
        if (placeholderViewActions == null) {
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        placeholderViewActions.addAll(Arrays.asList(placeholderActions));
        final ViewBinder[] middleActions = {new SpacedViewAction(R.id.watch_card_middle_container, hidden)};
        final List middleViewActions = itemBuilder.viewActions;
        if (middleViewActions == null) {
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        middleViewActions.addAll(Arrays.asList(middleActions));
      } else {
        // Without the badge bit, hidden goes to the primary info view, and the entry list becomes
        // the overlay on the middle container.
        final ViewBinder[] primaryInfoActions = new ViewBinder[1];
        final Integer hidden = 8;
        primaryInfoActions[0] = new SpacedViewAction(R.id.watch_card_primary_info, hidden);
        final List primaryInfoViewActions = itemBuilder.viewActions;
        if (primaryInfoViewActions == null) {
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        primaryInfoViewActions.addAll(Arrays.asList(primaryInfoActions));
        converterUtil.addOverlayAction(
            builder,
            R.id.watch_card_middle_container,
            entryList);
      }
    } else {
      // With no entry list, for example bit 0x1000 set but the placement lacking bit 2, the
      // placeholder, middle container and primary info views all get hidden.
      final ViewBinder[] placeholderActions = new ViewBinder[1];
      final Integer hidden = 8;
      placeholderActions[0] = new SpacedViewAction(R.id.watch_card_background_placeholder, hidden);
      final List placeholderViewActions = itemBuilder.viewActions;
      if (placeholderViewActions == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      placeholderViewActions.addAll(Arrays.asList(placeholderActions));
      final ViewBinder[] middleActions = {new SpacedViewAction(R.id.watch_card_middle_container, hidden)};
      final List middleViewActions = itemBuilder.viewActions;
      if (middleViewActions == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      middleViewActions.addAll(Arrays.asList(middleActions));
      final ViewBinder[] primaryInfoActions = {new SpacedViewAction(R.id.watch_card_primary_info, hidden)};
      final List primaryInfoViewActions = itemBuilder.viewActions;
      if (primaryInfoViewActions == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      primaryInfoViewActions.addAll(Arrays.asList(primaryInfoActions));
    }

    final EntryList handle = card.handle;
    // Always added, after all the actions above. A missing handle uses the default EntryList.
    converterUtil.addOverlayAction(
        builder,
        R.id.watch_card_text_container,
        handle == null ? EntryList.DEFAULT_INSTANCE : handle);

    TextContent record;
    // The details text comes from record, and only when bit 0x10 is set; otherwise buildSpanned
    // receives null.
    if ((card.bit & 0x10) != 0) {
      record = card.record;
      if (record == null) {
        record = TextContent.DEFAULT_INSTANCE;
      }
    } else {
      record = null;
    }
    final Spanned buildSpanned = FormattedStringUtils.buildSpanned(record, null, null, null);

    // TextUtils.isEmpty treats a null and a zero-length result alike. Either one adds the details
    // view action, and description is left unset.
    if (TextUtils.isEmpty(buildSpanned)) {
      final ViewBinder[] detailsActions = new ViewBinder[1];
      final Integer hidden = 8;
      detailsActions[0] = new SpacedViewAction(2131429390, hidden);
      final List detailsViewActions = itemBuilder.viewActions;
      if (detailsViewActions == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      detailsViewActions.addAll(Arrays.asList(detailsActions));
    } else {
      itemBuilder.description = buildSpanned;
    }

    // Exactly one built item is returned, in a mutable ArrayList.
    final DisplayItem[] displayItems = {builder.build()};
    final ArrayList items = new ArrayList<>(6);
    Collections.addAll(items, displayItems);
    return items;
  }
}
