/*
 * A value keyed by one string. equals accepts any UniqueWorkSpecBase with an equal key, and
 * toString always reports the UPDATE policy.
 */
package unnamed;

/** Uniqueness key of a unit of work, applied with the UPDATE existing-work policy. */
public final class UniqueWorkSpec extends UniqueWorkSpecBase {
  public final String uniquenessKey;

  /**
   * The key is not checked, so a null key later fails with NullPointerException in equals or
   * hashCode.
   */
  public UniqueWorkSpec(String uniquenessKey) {
    this.uniquenessKey = uniquenessKey;
  }

  @Override
  public final String getUniquenessKey() {
    return uniquenessKey;
  }

  @Override
  public final void applyExistingPolicy() {
    return;
  }

  public final boolean equals(Object object) {
    boolean z = true;
    if (object != this) {
      // When the keys match, the other object's applyExistingPolicy runs before true is returned.
      if (object instanceof UniqueWorkSpecBase) {
        UniqueWorkSpecBase uwsObj = (UniqueWorkSpecBase) object;
        if (this.uniquenessKey.equals(uwsObj.getUniquenessKey())) {
            uwsObj.applyExistingPolicy();
            return z;
        }
      }
      z = false;
    }
    return z;
  }

  public final int hashCode() {
    int u = uniquenessKey.hashCode();
    int i = 3;
    // XORs the key's hash with 1000003, multiplies by 1000003 with int overflow and XORs with 3.
    // For example, key hash 0 gives (1000003 * 1000003) ^ 3.
    return i ^ (1000003 * (1000003 ^ u));
  }

  public final String toString() {
    String uniquenessKey = this.uniquenessKey;

    StringBuilder sb = new StringBuilder("UniqueWorkSpec{uniquenessKey=");
    sb.append(uniquenessKey);
    sb.append(", existingWorkPolicy=");
    sb.append("UPDATE");
    sb.append("}");

    return sb.toString();
  }
}
