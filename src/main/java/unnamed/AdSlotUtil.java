/*
 * Static helpers that pick ad slots and ad break renderers out of player data. collectSlots and
 * collectSlotsInList stream a PlayerSlots list through filter and map steps into an ImmutableList,
 * and findInPlayerSlot scans the result of collectSlots. findSlotByTypeAndKind takes a ready slot
 * list instead. Slot types come from descriptor type numbers: a missing descriptor is read as
 * DEFAULT and an unknown number as unspecified. resolveOffsetMillis and findFirstAfterOffset work
 * on ad break renderers and their start times.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import com.google.common.collect.ImmutableList;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.stream.Collectors;

import java.util.List;
import java.util.NoSuchElementException;

// Utility class with static methods for accessing the various parts of a player slot.
public final class AdSlotUtil {

  /**
   * The outer test amounts to "type is not 8" and the inner ones to "type is 4" and "type is 3".
   * For example, with fallback 5000: type 8 gives 6000, type 3 with start 12000 gives 12000, type
   * 4 gives 5000 and type 0 gives 0.
   */
  public static long resolveOffsetMillis(Optional optionalRenderer, long fallbackMillis) {
    long offsetMillis = 0;
    AdBreakRenderer2 renderer = (AdBreakRenderer2) optionalRenderer.orElse(null);
    // Type 4 keeps the fallback, type 3 uses the renderer's start, other types give 0;
    // type 8 or a missing renderer lands one second after the fallback.
    if (renderer != null
        && (AdBreakRendererType.typeNumber(renderer.rendererType) == 0
            || AdBreakRendererType.typeNumber(renderer.rendererType) != 8)) {
      if (AdBreakRendererType.typeNumber(renderer.rendererType) != 0
          && AdBreakRendererType.typeNumber(renderer.rendererType) == 4) {
        offsetMillis = fallbackMillis;
      } else if (AdBreakRendererType.typeNumber(renderer.rendererType) != 0
          && AdBreakRendererType.typeNumber(renderer.rendererType) == 3) {
        offsetMillis = renderer.startMillis;
      }
    } else {
      offsetMillis = fallbackMillis + 1000;
    }

    return offsetMillis;
  }

  /**
   * Which slots survive and what they become depend on SlotFilter and SlotConverter; the shared
   * slot-list collector builds the ImmutableList.
   */
  public static ImmutableList collectSlots(PlayerSlots playerSlots) {
    return (ImmutableList)
        Collection$_EL.stream(playerSlots.slots)
            .filter(
                new SlotFilter())
            .map(
                new SlotConverter())
            .collect(
                SlotCollectors.TO_SLOT_LIST);
  }

  /**
   * Uses a different filter and converter from collectSlots, then narrows the converted entries
   * with a membership filter built from requiredTypes.
   */
  public static ImmutableList collectSlotsInList(PlayerSlots playerSlots, List requiredTypes) {
    return (ImmutableList)
        Collection$_EL.stream(playerSlots.slots)
            .filter(
                new SlotTypeFilter())
            .map(
                new SlotConverterTwo())
            .filter(
                new SlotMembershipFilter(
                    requiredTypes))
            .collect(
                SlotCollectors.TO_SLOT_LIST);
  }

  /**
   * Linear scan that returns the first in-player slot whose descriptor id equals targetId. Slots
   * without a descriptor or with an unknown type number count as DEFAULT or unspecified. Unless
   * those fallbacks happen to be in-player with a matching id, such slots never match.
   */
  public static Optional findInPlayerSlot(PlayerSlots playerSlots, String targetId) {
    ImmutableList slots = collectSlots(playerSlots);
    int slotCount = slots.size();

    int index = 0;
    while (index < slotCount) {
      SlotEntry slot = (SlotEntry) slots.get(index);
      SlotDescriptor descriptor =
          slot.descriptor == null ? SlotDescriptor.DEFAULT : slot.descriptor;
      AdSlotType slotType = AdSlotType.fromNumber(descriptor.typeNumber);
      if (slotType == null) {
        slotType = AdSlotType.SLOT_TYPE_UNSPECIFIED;
      }

      if (slotType.equals(AdSlotType.SLOT_TYPE_IN_PLAYER)
          && descriptor.id.equals(targetId)) {
        return Optional.of(slot);
      }
      index++;
    }

    return Optional.empty();
  }

  /**
   * Returns the next non-null break after the first break whose start equals minOffset exactly.
   * For example, starts 0, 30000, 60000 with minOffset 30000 give the 60000 break. If only the
   * last break matches, or none does, the result is empty.
   */
  public static Optional findFirstAfterOffset(
      PlayerResponseModel playerResponseModel, long minOffset) {
    boolean foundExact = false;
    List<AdBreakRenderer2> breaksList =
        (List)
            Collection$_EL.stream(playerResponseModel.I())
                .filter(
                    new RendererFilter())
                .collect(
                    Collectors.toCollection(
                        new ArrayListSupplier()));

    for (AdBreakRenderer2 breakRenderer : breaksList) {
      if (breakRenderer == null) {
        continue;
      }

      // Checked before the offset test, so the matching break itself is never returned, only its
      // successor.
      if (foundExact) {
        return Optional.of(breakRenderer);
      }

      long offset = breakRenderer.startMillis;
      if (offset == minOffset) {
        foundExact = true;
      }
    }

    return Optional.empty();
  }

  /**
   * The list of allowed entries holds AdSlotType values. Slots are tried in order, and the first
   * one is returned whose type equals any allowed type and whose placement maps to 2. An empty
   * slot list or empty type list yields an empty result.
   */
  public static Optional findSlotByTypeAndKind(
      ImmutableList slots, List allowedPairs) {
    int slotCount = slots.size();

    int slotIndex = 0;
    while (slotIndex < slotCount) {
      SlotEntry currentSlot = (SlotEntry) slots.get(slotIndex);
      // A new iterator is made for each slot, so every slot is compared against the full type
      // list.
      SlotListIterator pairIterator = ((ImmutableList) allowedPairs).listIterator(0);

      while (true) {
        // Walks the allowed types through the iterator's position and backing list.
        IndexedIterator indexedIterator = (IndexedIterator) pairIterator;
        int size = indexedIterator.size;
        int position = indexedIterator.position;
        if (position >= size) {
          break;
        }
        if (position >= size) {
          throw new NoSuchElementException();
        }
        indexedIterator.position = position + 1;
        AdSlotType pairType =
            (AdSlotType) ((ListBackedIterator) pairIterator).list.get(position);
        SlotDescriptor descriptor =
            currentSlot.descriptor == null
                ? SlotDescriptor.DEFAULT
                : currentSlot.descriptor;
        AdSlotType currentType = AdSlotType.fromNumber(descriptor.typeNumber);
        if (currentType == null) {
          currentType = AdSlotType.SLOT_TYPE_UNSPECIFIED;
        }

        if (currentType.equals(pairType)) {
          SlotDescriptor layoutDescriptor =
              currentSlot.descriptor == null
                  ? SlotDescriptor.DEFAULT
                  : currentSlot.descriptor;
          // A placement of 0 is read as 1, so such slots never satisfy the placement-2 test.
          int placement = SlotPlacement.fromNumber(layoutDescriptor.placementNumber);
          if (placement == 0) {
            placement = 1;
          }

          if (placement == 2) {
            return Optional.of(currentSlot);
          }
        }
      }
      slotIndex++;
    }

    return Optional.empty();
  }
}
