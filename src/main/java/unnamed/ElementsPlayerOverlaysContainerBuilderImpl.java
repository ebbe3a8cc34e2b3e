/*
 * Collects the three container properties in public fields and turns them into an
 * ElementsPlayerOverlaysContainerValue, failing when any of them is missing.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class ElementsPlayerOverlaysContainerBuilderImpl extends ElementsPlayerOverlaysContainerBuilder {

/**
 * Bit 1 marks removeAllElementsOverlays as set and bit 2 marks
 * removeAllPersistentElementsOverlays; whoever fills those boolean fields must also set the
 * matching bit.
 */
public byte initBits;

public boolean removeAllElementsOverlays;

public boolean removeAllPersistentElementsOverlays;

public ImmutableList playerOverlays;

  public ElementsPlayerOverlaysContainerBuilderImpl() {
}

  @Override
  public final ElementsPlayerOverlaysContainer build() {
    if (initBits == 3
        && playerOverlays != null) {
      return
          new ElementsPlayerOverlaysContainerValue(
              removeAllElementsOverlays,
              removeAllPersistentElementsOverlays,
              playerOverlays);
    }
    // Example: initBits 1 with a null list throws "Missing required properties:
    // removeAllPersistentElementsOverlays playerOverlays".
    StringBuilder builder = new StringBuilder();
    if ((initBits & 1) == 0) {
      builder.append(" removeAllElementsOverlays");
    }
    if ((initBits & 2) == 0) {
      builder.append(" removeAllPersistentElementsOverlays");
    }
    if (playerOverlays == null) {
      builder.append(" playerOverlays");
    }
    throw new IllegalStateException("Missing required properties:" + builder);
  }

}
