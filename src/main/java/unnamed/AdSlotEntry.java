/*
 * Ties an ad renderer to its slot, its layout and a metadata map. One constructor starts with
 * empty metadata, and the other copies an existing entry and gives it new metadata.
 */
package unnamed;

import j$.util.Objects;

import java.util.Arrays;

/** A renderer with its slot, layout and metadata; ordered by index, then by renderer label. */
public final class AdSlotEntry implements Comparable<AdSlotEntry> {
  public final int index;

  public final AdRenderable renderer;

  public final AbstractAdSlot slot;

  public final AdLayout layout;

  public final ValueGetterMap metadata;

  /**
   * Metadata starts as a map built from an empty list of values.
   */
  public AdSlotEntry(int index, AdRenderable renderer, AbstractAdSlot slot, AdLayout layout) {
    this.index = index;
    this.renderer = renderer;
    this.slot = slot;
    this.layout = layout;
    this.metadata = ValueGetterMap.of(Arrays.asList(new Value[0]));
  }

  /**
   * Copies every field except metadata from entry, so metadata can be attached without changing
   * the original entry.
   */
  public AdSlotEntry(AdSlotEntry entry, ValueGetterMap metadata) {
    this.index = entry.index;
    this.renderer = entry.renderer;
    this.slot = entry.slot;
    this.layout = entry.layout;
    this.metadata = metadata;
  }

  @Override
  public final int compareTo(AdSlotEntry o) {
    // Ordering looks only at index and label, so two entries can compare as 0 while equals returns
    // false because their slot, layout or metadata differ.
    if (this.index == o.index) {
      return this.renderer.getLabel().compareTo(o.renderer.getLabel());
    }
    // Subtracts the indices, so lower indices sort first: index 2 against index 5 gives -3.
    return this.index - o.index;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof AdSlotEntry) {
      AdSlotEntry other = (AdSlotEntry) o;
      return index == other.index
          && Objects.equals(renderer, other.renderer)
          && Objects.equals(slot, other.slot)
          && Objects.equals(layout, other.layout)
          && Objects.equals(metadata, other.metadata);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(index, renderer, slot, layout, metadata);
  }
}
