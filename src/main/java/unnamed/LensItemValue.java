/*
 * Immutable lens item holding an id, renderer, rank, seconds and availability clip. The
 * constructor rejects a null id, renderer or clip with a NullPointerException naming the field.
 * Equality and hashing cover all five fields, which lets LensItemTracker.updateItem tell an
 * unchanged item from a changed one at the same position.
 */
package unnamed;

final class LensItemValue extends LensItemBase {

  public final String itemId;
  private final Renderer renderer;
  private final int rank;
  public final long seconds;
  public final LensClip availabilityClip;

  public LensItemValue(
      final String id,
      final Renderer renderer,
      final int rank,
      final long seconds,
      final LensClip availabilityClip) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.itemId = id;
    if (renderer == null) {
      throw new NullPointerException("Null renderer");
    }
    this.renderer = renderer;
    this.rank = rank;
    this.seconds = seconds;
    if (availabilityClip == null) {
      throw new NullPointerException("Null availabilityClip");
    }
    this.availabilityClip = availabilityClip;
  }

  @Override
  public final int getRank() {
    return rank;
  }

  @Override
  public final long getSeconds() {
    return seconds;
  }

  @Override
  public final Renderer getRenderer() {
    return renderer;
  }

  @Override
  public final LensClip getAvailabilityClip() {
    return availabilityClip;
  }

  @Override
  public final String getItemId() {
    return itemId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LensItemBase compares through its getters, not only another LensItemValue.
    if (o instanceof LensItemBase) {
      LensItemBase that = (LensItemBase) o;
      return this.itemId.equals(that.getItemId())
          && this.renderer.equals(that.getRenderer())
          && this.rank == that.getRank()
          && this.seconds == that.getSeconds()
          && this.availabilityClip.equals(that.getAvailabilityClip());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in by multiplying the running value and then XOR-ing in the field's
    // hash.
    int h = 1;
    h *= 1000003;
    h ^= this.itemId.hashCode();
    h *= 1000003;
    h ^= this.renderer.hashCode();
    h *= 1000003;
    h ^= this.rank;
    h *= 1000003;
    // The long is folded by XOR-ing its high and low halves; the compound assignment keeps the low
    // 32 bits of the result.
    h ^= (this.seconds >>> 32) ^ this.seconds;
    h *= 1000003;
    h ^= this.availabilityClip.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    final LensClip availabilityClip = this.availabilityClip;
    final String rendererString = this.renderer.toString();
    final String clipString = availabilityClip.toString();
    final StringBuilder builder;
    (builder = new StringBuilder(itemId.length() + 52 + rendererString.length() + clipString.length())).append("LensItem{id=");
    builder.append(itemId);
    builder.append(", renderer=");
    builder.append(rendererString);
    builder.append(", rank=");
    builder.append(rank);
    builder.append(", seconds=");
    builder.append(seconds);
    builder.append(", availabilityClip=");
    builder.append(clipString);
    builder.append("}");
    return builder.toString();
  }
}
