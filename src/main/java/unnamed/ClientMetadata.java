package unnamed;

import com.google.common.collect.ImmutableMap;

public final class ClientMetadata extends ValueGetterMap {
  public final ImmutableMap getterMap;

  public ClientMetadata(ImmutableMap getterMap) {
    // Rejected at construction, so getters never returns null and toString never dereferences
    // null.
    if (getterMap == null) {
      throw new NullPointerException("Null getterMap");
    } else {
      this.getterMap = getterMap;
    }
  }

  public final ImmutableMap getters() {
    return this.getterMap;
  }

  public final String toString() {
    String h2 = this.getterMap.toString();
    return "ClientMetadata{getterMap=" + h2 + "}";
  }
}
