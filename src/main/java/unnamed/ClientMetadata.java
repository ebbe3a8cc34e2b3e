package unnamed;

public final class ClientMetadata extends ValueGetterMap {
  public final AdBreakDefault getterMap;

  public ClientMetadata(AdBreakDefault getterMap) {
    // Rejected at construction, so getValueMap never returns null and toString never dereferences
    // null.
    if (getterMap == null) {
      throw new NullPointerException("Null getterMap");
    } else {
      this.getterMap = getterMap;
    }
  }

  public final AdBreakDefault getValueMap() {
    return this.getterMap;
  }

  public final String toString() {
    String h2 = this.getterMap.toString();
    return "ClientMetadata{getterMap=" + h2 + "}";
  }
}
