/*
 * Immutable tick identity in which the tick type is the name and the tick key is the nonce. It is
 * equal to any TickIdentity with the same type and key.
 */
package unnamed;

final class TickInfo extends TickIdentity {
  public final String tickName;
  public final String actionNonce;

  public TickInfo(String name, String nonce) {
    this.tickName = name;
    this.actionNonce = nonce;
  }

  @Override
  public final String getTickKey() {
    return actionNonce;
  }

  @Override
  public final String getTickType() {
    return tickName;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TickIdentity) {
      TickIdentity other = (TickIdentity) o;
      // Compares through the TickIdentity getters, so another implementation with the same type
      // and key counts as equal.
      return tickName.equals(other.getTickType()) && actionNonce.equals(other.getTickKey());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (tickName.hashCode() ^ 1000003) * 1000003 ^ actionNonce.hashCode();
  }

  @Override
  public final String toString() {
    return "TickInfo{tickName=" + tickName + ", actionNonce=" + actionNonce + "}";
  }
}
