/*
 * SelectableChip whose key is a required id; a null id throws NullPointerException on
 * construction.
 */
package unnamed;

public final class IdentifiedItem extends SelectableChip {
  private final String id;

  public IdentifiedItem(String id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public final String getKey() {
    return id;
  }
}
