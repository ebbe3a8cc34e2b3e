/*
 * Immutable value pairing an entity key with an int follow state. Equality accepts any
 * BellFollowKey whose getters report the same key and state, the hash mixes both, and toString
 * prints a name for the state.
 */
package unnamed;

public final class BellFollowState extends BellFollowKey {
  private final String entityKey;

  private final int rawState;

  public BellFollowState(String entityKey, int rawState) {
    if (entityKey == null) {
      throw new NullPointerException("Null entityKey");
    }

    this.entityKey = entityKey;
    this.rawState = rawState;
  }

  @Override
  public String getEntityKey() {
    return this.entityKey;
  }

  @Override
  public int getFollowState() {
    return this.rawState;
  }

  @Override
  public boolean equals(Object o) {
    // Compares through the getters, so an instance of another BellFollowKey subclass with the same
    // key and state counts as equal.
    return o == this || ((o instanceof BellFollowKey) && entityKey.equals(((BellFollowKey)o).getEntityKey()) && rawState == ((BellFollowKey)o).getFollowState());
  }

  @Override
  public int hashCode() {
    return (entityKey.hashCode() ^ 1000003) * 1000003 ^ rawState;
  }

  @Override
  public String toString() {
    String s;
    int i = rawState;
    // Every value other than 1, 2 and 3, including 0 and negatives, prints as FOLLOWED.
    if (i == 1) {
      s = "UNKNOWN";
    } else if (i == 2) {
      s = "DISABLED";
    } else if (i == 3) {
      s = "UNFOLLOWED";
    } else {
      s = "FOLLOWED";
    }

   return "BellFollowState{entityKey=" + entityKey + ", rawState=" + s + "}";
  }
}
