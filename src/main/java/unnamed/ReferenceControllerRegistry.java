/*
 * Maps extension numbers to controller factories and turns nodes whose layout carries the
 * ColorValue extension into ReferenceComponents. The constructor inserts each factory's key into a
 * CompactIntegerSet with an inlined open-addressing insert. The set's size before and after that
 * insert tells a new key from a repeat, and a repeated key is dropped from factoriesByType and
 * logged. createController reads the node's config, picks one extension number from its palette,
 * looks up its factory and builds a component carrying the context, the default factory and a
 * ReferenceSupplier. factoriesByType is filled in the constructor and only read afterwards.
 */
package unnamed;

import com.google.protobuf.Internal;
import android.util.SparseArray;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.ContextSubscriptionInput;

import j$.util.Optional;

import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import java.util.Set;

/**
 * Implementation of {@link ReferenceControllerFactory} that creates controllers from the
 * {@link ControllerFactory2} registered for the extension found in a node's config.
 *
 * <p>An extension key that more than one {@link ControllerFactory2} claims is dropped from the
 * lookup and reported as a configuration error.
 */
public final class ReferenceControllerRegistry implements ReferenceControllerFactory {

  /**
   * Handed to every component built. It is null when the capability flags are not available or the
   * Optional is empty.
   */
  private final DefaultReferenceControllerFactory controllerFactory;
  /**
   * Extension number to factory. Keys claimed more than once are absent, so get returns null for
   * them.
   */
  private final SparseArray<ControllerFactory2<?>> factoriesByType = new SparseArray<>();
  /**
   * When true, createController takes the palette's extension number through
   * getFirstExtensionNumber instead of the first entry of getExtensionNumbers.
   */
  private final boolean usesLegacyConfig;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public ReferenceControllerRegistry(
      Optional<DefaultReferenceControllerFactory> defaultControllerFactory,
      Set<ControllerFactory2<?>> controllerFactories,
      ErrorLogger7 logger,
      CapabilityFlags registeredReferenceExtensions) {

    // Adds the extension key of every ControllerFactory2 to a set. While the key is new the
    // factory is mapped to it; once the key repeats, it is removed from the mapping and logged.
    CompactIntegerSet set = new CompactIntegerSet(/* initialCapacity= */ 6);
    // Labelled so the nested probe loops can jump straight to the next factory once the key is
    // placed or found.
    nextFactory:
    for (ControllerFactory2<?> controllerFactory : controllerFactories) {
      int key = ReferenceExtensions.REFERENCE_KEY.fieldNumber;
      // Size before the insert; it is compared with the size afterwards to tell a new key from one
      // already present.
      int sizeBefore = set.size;
      // capacity serves as the bit mask for every slot index, so wrapping around the table is an
      // AND rather than a modulo.
      int capacity = set.capacity;

      // Open-addressing insert: each slot keeps 7 bits of the hash in the metadata words,
      // eight slots per group.
      int hashMix = (key >>> 16 ^ key) * -862048943;
      // Bits 7 and up (hashHigh) choose the starting slot, and the low 7 bits (hashLow) become the
      // metadata byte of an occupied slot.
      int hash = hashMix ^ hashMix >>> 16;
      int hashHigh = hash >>> 7;
      // Starting slot; for example, with capacity 15 and hashHigh 37, 37 & 15 = 5.
      int probeOffset = hashHigh & capacity;
      int insertSlot = -1;
      // The distance added grows by 8 for each group visited, so probes land 8, 24, 48, ... slots
      // past the start.
      int probeStep = 0;
      while (true) {
        int hashLow = hash & 0x7f;
        long[] metadata = set.metadata;
        int groupIndex = probeOffset >>> 3;
        long lowWord = metadata[groupIndex];
        // The eight bytes starting at probeOffset can straddle two words; byteShift is the bit
        // position of that slot's byte within its word.
        int byteShift = (probeOffset & 7) << 3;
        long highWord = metadata[groupIndex + 1] << 1;
        long h2 = hashLow;
        // Shifting by 1 and then by ~byteShift (63 - byteShift) shifts by 64 - byteShift in total.
        // When byteShift is 0 this yields 0, which a single shift by 64 would not, because Java
        // masks shift counts to six bits.
        long group = lowWord >>> byteShift | highWord << ~byteShift;
        long h2Pattern = 72340172838076673L * h2;
        long matchBits = group ^ h2Pattern;
        // This is the byte-parallel compare: candidates gets the high bit of each byte of group
        // that equals h2. A neighbouring byte can be flagged as well, and the element comparison
        // below rejects it.
        long candidates = matchBits + -72340172838076673L & ~matchBits & 0x8080808080808080L;
        // Walks the candidates of this group. A break moves on to the next group, and a continue
        // tries the next candidate.
        while (true) {
          int slot;
          found:
          {
            // No byte matched h2, so the code decides whether to keep probing or to insert here.
            if (candidates == 0L) {
              long inverted = ~group;
              // A high bit set with bit 0 clear marks an empty or deleted slot. The 255 sentinel
              // byte has bit 0 set and never qualifies.
              long emptyOrDeleted = group & inverted << 7 & 0x8080808080808080L;
              if (emptyOrDeleted == 0L) {
                probeStep += 8;
                probeOffset = probeOffset + probeStep & capacity;
                break;
              }
              // The first empty or deleted slot seen along the probe is kept as the insert
              // position, even if probing goes on.
              if (insertSlot == -1) {
                insertSlot = (Long.numberOfTrailingZeros(emptyOrDeleted) >>> 3) + probeOffset & capacity;
              }
              // A high bit set with bit 1 clear picks out only empty slots, because deleted bytes
              // (254) have bit 1 set. Without an empty slot the key may still lie further along
              // the chain, so probing continues.
              if ((group & inverted << 6 & 0x8080808080808080L) == 0L) {
                probeStep += 8;
                probeOffset = probeOffset + probeStep & capacity;
                break;
              }
              // An empty slot ends the chain, so the key is absent and goes to insertSlot.
              int growthLimit = set.growthLimit;
              long[] table = set.metadata;
              long slotWord = table[insertSlot >> 3];
              int slotShift = (insertSlot & 7) << 3;
              int reusesDeleted;
              // 254 is the deleted marker, and reusing such a slot does not use up the growth
              // budget.
              if ((slotWord >> slotShift & 0xffL) == 254L) {
                reusesDeleted = 1;
              } else {
                reusesDeleted = 0;
              }
              // With no budget left and an empty slot chosen, the table is cleaned or grown first.
              // insertSlot is then stale, and a new slot is searched for.
              if (growthLimit == 0) {
                if (reusesDeleted == 0) {
                  int currentCapacity = set.capacity;
                  int currentSize;
                  // Rehashes in place when capacity exceeds 8 and size*32 <= capacity*25, about
                  // 78% live. For example, at capacity 15 with the rest of the slots deleted, size
                  // 11 gives 352 <= 375 and stays in place, while size 12 gives 384 > 375 and
                  // grows.
                  if (currentCapacity > 8 && (long) (currentSize = set.size) << 5 <= currentCapacity * 25L) {
                    if (currentSize == 0) {
                      // Empty table: mark every slot empty and restore the sentinel byte.
                      int length = table.length;
                      Arrays.fill(table, 0, length, -9187201950435737472L);
                      long[] clearedMetadata = set.metadata;
                      int clearedCapacity = set.capacity;
                      int sentinelIndex = clearedCapacity >>> 3;
                      long sentinelWord = clearedMetadata[sentinelIndex];
                      // The fill also overwrote the sentinel at index capacity; this puts 255 back
                      // there.
                      long sentinelMask = 255L << ((clearedCapacity & 7) << 3);
                      clearedMetadata[sentinelIndex] = sentinelWord & ~sentinelMask | sentinelMask;
                      int resetCapacity = set.capacity;
                      long[] emptyGroup = ScatterTables.emptyGroup;
                      // The limit is capacity - capacity/8 (6 for capacity 7) minus the live size.
                      // For example, capacity 15 leaves 15 - 1 = 14 inserts when empty.
                      set.growthLimit = (resetCapacity == 7 ? 6 : resetCapacity - resetCapacity / 8) - set.size;
                    } else {
                      // Rehash in place to reclaim the deleted slots.
                      int[] elements = set.elements;
                      int groupLimit = currentCapacity + 7;
                      for (int word = 0; word < groupLimit >> 3; word++) {
                        long msb = table[word] & 0x8080808080808080L;
                        // Per byte, a full slot (high bit clear) becomes 254 and any other byte
                        // becomes 128. After this pass, 254 means still to be placed and 128 means
                        // empty.
                        table[word] = ~msb + (msb >>> 7) & 0xfefefefefefefefeL;
                      }
                      int length = table.length;
                      int lastIndex = length - 1;
                      int secondLastIndex = length - 2;
                      // Puts 255 back in the top byte of the second-to-last word, then copies word
                      // 0 into the last word, so groups read across the end see the bytes at the
                      // start.
                      table[secondLastIndex] = table[secondLastIndex] & 0xffffffffffffffL | 0xff00000000000000L;
                      table[lastIndex] = table[0];
                      int remaining = set.size;
                      int index = 0;
                      rehash:
                      while (index != currentCapacity) {
                        long indexWord = table[index >> 3];
                        int indexShift = (index & 7) << 3;
                        long indexByte = indexWord >> indexShift & 0xffL;
                        if (indexByte != 128L && indexByte == 254L) {
                          remaining--;
                          int element = elements[index];
                          int elementMix = (element ^ element >>> 16) * -862048943;
                          int elementHash = elementMix ^ elementMix >>> 16;
                          int elementLow = elementHash & 0x7f;
                          // home is where this element's probe sequence starts.
                          int home = elementHash >>> 7 & currentCapacity;
                          int probe = home;
                          int step = 0;
                          while (true) {
                            int probeGroupIndex = probe >>> 3;
                            int probeShift = (probe & 7) << 3;
                            long probeGroup = table[probeGroupIndex] >>> probeShift | table[probeGroupIndex + 1] << 1 << ~probeShift;
                            long empties = probeGroup & ~probeGroup << 7 & 0x8080808080808080L;
                            if (empties != 0L) {
                              long elementLowBits = elementLow;
                              int target = probe + (Long.numberOfTrailingZeros(empties) >>> 3) & currentCapacity;
                              // If the free slot lies in the same probe group, relative to home,
                              // as the element's current slot, moving gains nothing. The element
                              // stays, and its byte is set to its h2.
                              if ((target - home & currentCapacity) >> 3 == (index - home & currentCapacity) >> 3) {
                                int indexGroup = index >>> 3;
                                table[indexGroup] = table[indexGroup] & ~(255L << indexShift) | elementLowBits << indexShift;
                                table[lastIndex] = table[0];
                                if (remaining == 0) {
                                  break rehash;
                                }
                              } else {
                                long targetWord = table[target >> 3];
                                int targetShift = (target & 7) << 3;
                                long targetBits = elementLowBits << targetShift;
                                int targetGroup = target >>> 3;
                                long targetMask = ~(255L << targetShift);
                                // When the target is empty (128), the element moves there and its
                                // old slot becomes empty.
                                if ((targetWord >> targetShift & 0xffL) == 128L) {
                                  int indexGroup = index >>> 3;
                                  table[targetGroup] = table[targetGroup] & targetMask | targetBits;
                                  table[indexGroup] = table[indexGroup] & ~(255L << indexShift) | 128L << indexShift;
                                  elements[target] = elements[index];
                                  elements[index] = 0;
                                } else {
                                  // The target holds another unplaced element (254). The two are
                                  // swapped, and index steps back so the swapped-in element is
                                  // handled at this same slot.
                                  table[targetGroup] = table[targetGroup] & targetMask | targetBits;
                                  int swapped = elements[target];
                                  elements[target] = elements[index];
                                  elements[index] = swapped;
                                  index--;
                                }
                                // Refreshes the mirror word after the write, as each placement
                                // needs.
                                table[lastIndex] = table[0];
                                if (remaining == 0) {
                                  break rehash;
                                }
                              }
                              index++;
                              break;
                            }
                            step += 8;
                            probe = probe + step & currentCapacity;
                          }
                        } else {
                          index++;
                        }
                      }
                      int rehashedCapacity = set.capacity;
                      long[] emptyGroup = ScatterTables.emptyGroup;
                      set.growthLimit = (rehashedCapacity == 7 ? 6 : rehashedCapacity - rehashedCapacity / 8) - set.size;
                    }
                  } else {
                    // Grow the table and move every element into it.
                    long[] emptyGroup = ScatterTables.emptyGroup;
                    // Doubles the capacity and adds one, for example 15 to 31.
                    int newCapacity = currentCapacity == 0 ? 6 : (currentCapacity << 1) + 1;
                    long[] oldMetadata = set.metadata;
                    int[] oldElements = set.elements;
                    set.initializeStorage(newCapacity);
                    long[] newMetadata = set.metadata;
                    int[] newElements = set.elements;
                    int resizedCapacity = set.capacity;
                    int lastGroup = oldMetadata.length - 2;
                    for (int oldGroup = 0; oldGroup <= lastGroup; oldGroup++) {
                      // Bytes with the high bit clear are occupied, so fullSlots marks the
                      // elements of this old group.
                      long fullSlots = ~oldMetadata[oldGroup] & 0x8080808080808080L;
                      while (fullSlots != 0L) {
                        // The lowest set bit picks the next occupied slot, and its trailing-zero
                        // count divided by 8 is the byte index.
                        int element = oldElements[(oldGroup << 3) + (Long.numberOfTrailingZeros(fullSlots) >>> 3)];
                        int elementMix = (element ^ element >>> 16) * -862048943;
                        int elementHash = elementMix ^ elementMix >>> 16;
                        int probe = elementHash >>> 7 & resizedCapacity;
                        int step = 0;
                        while (true) {
                          int probeGroupIndex = probe >>> 3;
                          int probeShift = (probe & 7) << 3;
                          long probeGroup = newMetadata[probeGroupIndex] >>> probeShift | newMetadata[probeGroupIndex + 1] << 1 << ~probeShift;
                          long empties = probeGroup & ~probeGroup << 7 & 0x8080808080808080L;
                          // The new table has no deleted bytes, so the first free byte is taken
                          // without any element comparison.
                          if (empties != 0L) {
                            int target = probe + (Long.numberOfTrailingZeros(empties) >>> 3) & resizedCapacity;
                            int targetGroup = target >>> 3;
                            long targetWord = newMetadata[targetGroup];
                            int targetShift = (target & 7) << 3;
                            // Writes the word holding the byte and the word at its mirror
                            // position. For a target of 7 or more, both expressions name the same
                            // word.
                            newMetadata[(target - 7 & resizedCapacity) + 7 >> 3] = newMetadata[targetGroup] = targetWord & ~(255L << targetShift)
                                | (long) (elementHash & 0x7f) << targetShift;
                            newElements[target] = element;
                            // Clears the lowest set bit to move to the next occupied slot.
                            fullSlots &= fullSlots + -1L;
                            break;
                          }
                          step += 8;
                          probe = probe + step & resizedCapacity;
                        }
                      }
                    }
                  }
                  // The table layout changed, so a free slot is searched for again, starting from
                  // hashHigh in the current table.
                  long[] metadataAfterGrowth = set.metadata;
                  int capacityAfterGrowth = set.capacity;
                  int freeProbe = hashHigh & capacityAfterGrowth;
                  int freeStep = 0;
                  while (true) {
                    int probeGroupIndex = freeProbe >>> 3;
                    int probeShift = (freeProbe & 7) << 3;
                    long probeGroup = metadataAfterGrowth[probeGroupIndex] >>> probeShift | metadataAfterGrowth[probeGroupIndex + 1] << 1 << ~probeShift;
                    long empties = probeGroup & ~probeGroup << 7 & 0x8080808080808080L;
                    if (empties != 0L) {
                      slot = freeProbe + (Long.numberOfTrailingZeros(empties) >>> 3) & capacityAfterGrowth;
                      long freeWord = metadataAfterGrowth[slot >> 3];
                      int freeShift = (slot & 7) << 3;
                      // Only an empty slot, not a deleted one, reduces growthLimit.
                      int consumesGrowth = (freeWord >> freeShift & 0xffL) == 254L ? 0 : 1;
                      int freeGroup = slot >>> 3;
                      metadataAfterGrowth[(slot - 7 & capacityAfterGrowth) + 7 >> 3] = metadataAfterGrowth[freeGroup] = metadataAfterGrowth[freeGroup] & ~(255L << freeShift) | h2 << freeShift;
                      set.size++;
                      set.growthLimit -= consumesGrowth;
                      // Leaves the block with slot set; the key is stored just after it.
                      break found;
                    }
                    freeStep += 8;
                    freeProbe = freeProbe + freeStep & capacityAfterGrowth;
                  }
                }
                // Reached when the budget is 0 but insertSlot is a deleted slot. That slot is
                // reused without growing, so the limit stays 0.
                reusesDeleted = 1;
                growthLimit = 0;
              }
              int tableCapacity = set.capacity;
              int slotGroup = insertSlot >>> 3;
              // h2Pattern & 0x7f equals h2, the byte stored for an occupied slot, and the same
              // word is also written at its mirror position.
              table[(insertSlot - 7 & tableCapacity) + 7 >> 3] = table[slotGroup] = table[slotGroup] & ~(255L << slotShift) | (h2Pattern & 0x7fL) << slotShift;
              set.size++;
              // Subtracts 1 only when the slot used was empty rather than deleted.
              set.growthLimit = growthLimit - (reusesDeleted ^ 1);
              slot = insertSlot;
            } else {
              // Slot of the lowest candidate byte. For example, a lowest set bit of 23 gives byte
              // 2, so the slot is probeOffset + 2 masked by capacity.
              slot = probeOffset + (Long.numberOfTrailingZeros(candidates) >>> 3) & capacity;
              // A 7-bit metadata match can still be a different element, so that candidate is
              // cleared and the next one is tried.
              if (set.elements[slot] != key) {
                candidates &= candidates + -1L;
                continue;
              }
            }
          }
          // Stores the key for a new insert; for a key already present it rewrites the same value.
          set.elements[slot] = key;
          int sizeAfter = set.size;

          // The size grows only on insertion, so an unchanged size means the key was already
          // present.
          if (sizeAfter != sizeBefore) {
            // For a new key, this factory becomes the lookup result.
            factoriesByType.put(key, controllerFactory);
          } else {
            // The key was already in the set: no factory is kept for it.
            factoriesByType.remove(key);
            // Builds a configuration-error LogEvent whose eventTypes list carries the offending
            // extension number.
            LogEventBuilder builder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
            LogType logType = LogType.LOG_TYPE_CONFIGURATION_ERROR;
            // copyOnWrite precedes each change to builder.instance, so the changes go to the
            // builder's own copy.
            builder.copyOnWrite();
            LogEvent event = (LogEvent) builder.instance;
            event.type = logType.number;
            // Bit 2 of presenceBits records that type was set.
            event.presenceBits |= 2;
            builder.copyOnWrite();
            LogEvent eventWithTypes = (LogEvent) builder.instance;
            Internal.IntList eventTypes = eventWithTypes.eventTypes;
            // The list can be unmodifiable, so it is swapped for a mutable copy before addInt.
            if (!eventTypes.isModifiable()) {
              eventWithTypes.eventTypes = MessageBase.mutableCopy(eventTypes);
            }
            eventWithTypes.eventTypes.addInt(key);
            // A further factory with the same key also finds it present, so each repeat logs
            // again.
            logger.log(
                (LogEvent) builder.build(),
                "Multiple reference controller factories found and removed for extension.");
          }
          continue nextFactory;
        }
      }
    }

    this.controllerFactory =
        registeredReferenceExtensions.isAvailable()
            ? defaultControllerFactory.orElse(null)
            : null;
    defaultControllerFactory.isPresent();
    usesLegacyConfig = defaultControllerFactory.get() instanceof DefaultsProvider;
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public Component createController(
      ReferenceSpec referenceSpec,
      ConversionContext conversionContext,
      NodeInfo node,
      List<PropertyList2> properties,
      SessionFactory4 sessionFactory,
      boolean isRoot) {
    // Nodes that are not checked get no controller.
    if (!node.isChecked()) {
      return null;
    }

    // Validate Spec and Get Config
    MessageWrapper layout = node.getLayout();
    ExtensionField extensionKey = ColorValue.factory;
    int fieldNumber = extensionKey.fieldNumber;
    UpbMessage layoutMessage = layout.message;
    boolean hasExtension;
    // Wraps the JNI query so a NullPointerException surfaces as an IllegalStateException carrying
    // its message.
    try {
      hasExtension = UpbMessage.jniHasExtension(layoutMessage.a, fieldNumber);
    } catch (NullPointerException e) {
      throw new IllegalStateException(
          "jniHasExtension returned null: ".concat(String.valueOf(e.getMessage())), e);
    }
    ColorValue config;
    // A layout without the ColorValue extension ends in a null result.
    if (hasExtension) {
      config = (ColorValue) node.getLayout().getExtension(extensionKey);
    } else {
      return null;
    }
    EmptyOrMessageWrapper style =
        node.isVisible() ? node.getStyle() : DefaultImageProperties.defaultInstance;
    String nodeId = node.getName();

    // -1 means no extension was found. It stays -1 when the config is not visible or the palette
    // lists no extension numbers.
    int foundExtension = -1;
    if (config.isVisible()) {
      if (usesLegacyConfig) {
        foundExtension = ExtensionUtils.getFirstExtensionNumber(config.getPalette());
      } else {
        int[] extensionIntKeys = ExtensionUtils.getExtensionNumbers(config.getPalette());
        if (extensionIntKeys.length != 0) {
          foundExtension = extensionIntKeys[0];
        }
      }
    }

    // Create Controller
    if (foundExtension != -1) {
      // Null for numbers no factory registered and for numbers dropped as duplicates, and either
      // way the method returns null.
      ControllerFactory2<?> factory = factoriesByType.get(foundExtension);
      if (factory != null) {
        if (config.isEnabled()) {
          MessageWrapper color = config.getColor();

          // Only when the config is enabled and its color is an EmptyExtMessage is the context
          // rebuilt, with a ContextSubscriptionInput made from that message's handles.
          if (color instanceof EmptyExtMessage) {
            ConversionConfigBuilderImpl newBuilder =
                new ConversionConfigBuilderImpl(conversionContext);
            UpbMessage extension = color.message;
            newBuilder.subscriptionInput =
                new ContextSubscriptionInput(extension.a, extension.c.a, null);
            conversionContext = newBuilder.build();
            ConversionContextImpl builtContext = (ConversionContextImpl) conversionContext;
            // The rebuilt context may not combine an ElementsConfig with settings made directly on
            // the context; that combination throws.
            if (builtContext.elementsConfig != null && builtContext.hasDirectSettings) {
              throw new IllegalStateException(
                  "Setting an ElementsConfig overrides other values set on the ConversionContext, like useIncrementalMountOnChildren, useLegacyVisible, and elementsInteractionLogger. Configure them through the ElementsConfig instead of directly on the ConversionContext.");
            }
          }
        }

        // The builder tracks two required props: bit 1 is set after the context and bit 0 after
        // the supplier, and checkArgs(2, ...) checks both before the component is returned.
        ReferenceComponent controller = new ReferenceComponent();
        ReferenceComponentBuilder controllerBuilder =
            new ReferenceComponentBuilder(referenceSpec, controller);
        ReferenceComponent component = controllerBuilder.controller;
        component.context = conversionContext;
        BitSet requiredProps = controllerBuilder.requiredProps;
        requiredProps.set(1);
        component.defaultFactory = controllerFactory;
        // The supplier keeps the chosen factory, the context (rebuilt or not) and the config
        // together.
        component.supplier = new ReferenceSupplier(factory, conversionContext, config);
        requiredProps.set(0);
        ReferenceComponentBuilder.checkArgs(2, requiredProps, controllerBuilder.requiredPropNames);
        return component;
      }
    }

    return null;
  }

  @Override
  public ExtensionField getExtensionKey() {
    // The same extension key that createController looks for in the node's layout.
    return ColorValue.factory;
  }
}
