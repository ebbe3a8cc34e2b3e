/*
 * Immutable snapshot of five connectivity flags and two integer network codes, set once in the
 * constructor and read through the ConnectivityStatusBase getters. equals compares against any
 * ConnectivityStatusBase through those getters, and hashCode folds the same seven values in
 * constructor order, so equal instances of this class hash alike.
 */
package unnamed;

public final class ConnectivityStatus extends ConnectivityStatusBase {

  private final boolean connectedOrConnecting;
  private final boolean connected;
  private final boolean temporarilyUnmetered;
  private final boolean chargeable;
  private final boolean dataSaverEnabled;
  private final int connectionType;
  /**
   * Stored and compared as given; only toString shifts it.
   */
  private final int detailedNetworkType;

  public ConnectivityStatus(
      boolean connectedOrConnecting,
      boolean connected,
      boolean temporarilyUnmetered,
      boolean chargeable,
      boolean dataSaverEnabled,
      int connectionType,
      int detailedNetworkType) {
    this.connectedOrConnecting = connectedOrConnecting;
    this.connected = connected;
    this.temporarilyUnmetered = temporarilyUnmetered;
    this.chargeable = chargeable;
    this.dataSaverEnabled = dataSaverEnabled;
    this.connectionType = connectionType;
    this.detailedNetworkType = detailedNetworkType;
  }

  @Override
  public boolean isConnectedOrConnecting() {
    return connectedOrConnecting;
  }

  @Override
  public boolean isConnected() {
    return connected;
  }

  @Override
  public boolean isTemporarilyUnmetered() {
    return temporarilyUnmetered;
  }

  @Override
  public boolean isChargeable() {
    return chargeable;
  }

  @Override
  public boolean isDataSaverEnabled() {
    return dataSaverEnabled;
  }

  @Override
  public int getConnectionType() {
    return connectionType;
  }

  @Override
  public int getDetailedNetworkType() {
    return detailedNetworkType;
  }

  @Override
  public String toString() {
    // detailedNetworkType is printed less one (a stored 3 shows as 2), while connectionType is
    // printed raw and equals and hashCode use raw values, so log text and comparisons differ by
    // one for this field.
    return "ConnectivityStatus{"
        + "connectedOrConnecting="
        + connectedOrConnecting
        + ", connected="
        + connected
        + ", temporarilyUnmetered="
        + temporarilyUnmetered
        + ", chargeable="
        + chargeable
        + ", dataSaverEnabled="
        + dataSaverEnabled
        + ", connectionType="
        + connectionType
        + ", detailedNetworkType="
        + Integer.toString(detailedNetworkType - 1)
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The type test is against ConnectivityStatusBase, not this class, so another implementation
    // with the same seven getter values is equal to this one.
    if (o instanceof ConnectivityStatusBase) {
      ConnectivityStatusBase that = (ConnectivityStatusBase) o;
      return (this.connectedOrConnecting == that.isConnectedOrConnecting())
          && (this.connected == that.isConnected())
          && (this.temporarilyUnmetered == that.isTemporarilyUnmetered())
          && (this.chargeable == that.isChargeable())
          && (this.dataSaverEnabled == that.isDataSaverEnabled())
          && (this.connectionType == that.getConnectionType())
          && (this.detailedNetworkType == that.getDetailedNetworkType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field; booleans contribute 1231 for
    // true and 1237 for false, the same values Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= true == this.connectedOrConnecting ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= true == this.connected ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= true == this.temporarilyUnmetered ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= true == this.chargeable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= true == this.dataSaverEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.connectionType;
    h$ *= 1000003;
    h$ ^= this.detailedNetworkType;
    return h$;
  }
}
