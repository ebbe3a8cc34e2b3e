/*
 * Immutable holder of the container's two flags and overlay list, with value equality that accepts
 * any ElementsPlayerOverlaysContainer.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class ElementsPlayerOverlaysContainerValue extends ElementsPlayerOverlaysContainer {

private final boolean removeAllElementsOverlays;

private final boolean removeAllPersistentElementsOverlays;

/**
 * Not null-checked here, because the builder rejects a null list; toString, equals and hashCode
 * all call methods on it.
 */
private final ImmutableList playerOverlays;

  public ElementsPlayerOverlaysContainerValue(
      boolean removeAllElementsOverlays,
      boolean removeAllPersistentElementsOverlays,
      ImmutableList playerOverlays) {
    this.removeAllElementsOverlays = removeAllElementsOverlays;
    this.removeAllPersistentElementsOverlays = removeAllPersistentElementsOverlays;
    this.playerOverlays = playerOverlays;
  }

  @Override
  public final boolean removeAllElementsOverlays() {
    return removeAllElementsOverlays;
  }

  @Override
  public final boolean removeAllPersistentElementsOverlays() {
    return removeAllPersistentElementsOverlays;
  }

  @Override
  public final ImmutableList playerOverlays() {
    return playerOverlays;
  }

  @Override
  public final String toString() {
    // Prints the fields in declaration order, e.g.
    // ElementsPlayerOverlaysContainer{removeAllElementsOverlays=true,
    // removeAllPersistentElementsOverlays=false, playerOverlays=[...]}.
    return "ElementsPlayerOverlaysContainer{"
        + "removeAllElementsOverlays=" + removeAllElementsOverlays
        + ", "
        + "removeAllPersistentElementsOverlays=" + removeAllPersistentElementsOverlays
        + ", "
        + "playerOverlays=" + playerOverlays.toString()
        + "}";
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Matches any ElementsPlayerOverlaysContainer implementation, comparing the overlay lists
    // element by element.
    if (obj instanceof ElementsPlayerOverlaysContainer) {
      ElementsPlayerOverlaysContainer that = (ElementsPlayerOverlaysContainer) obj;
      return (this.removeAllElementsOverlays == that.removeAllElementsOverlays())
           && (this.removeAllPersistentElementsOverlays == that.removeAllPersistentElementsOverlays())
           && this.playerOverlays.equals(that.playerOverlays());
    }
    // Anything that is not a container, including null, is unequal.
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in by XOR and then multiplied by 1000003. Booleans contribute 1231 or
    // 1237, the values Boolean.hashCode uses, so equal containers get equal hashes.
    int h = 1000003;
    h ^= this.removeAllElementsOverlays ? 1231 : 1237;
    h *= 1000003;
    h ^= this.removeAllPersistentElementsOverlays ? 1231 : 1237;
    h *= 1000003;
    h ^= this.playerOverlays.hashCode();
    return h;
  }

}
