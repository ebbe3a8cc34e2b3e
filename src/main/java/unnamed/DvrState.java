/*
 * Immutable value holding an entity key, a boolean exposed through isRecording and an int DVR
 * state. Equality checks any DvrRecordingKey through its three getters, and the hash and toString
 * use all three fields.
 */
package unnamed;

public final class DvrState
    extends DvrRecordingKey {
  private final String entityKey;

  private final boolean initialState;
  private final int rawState;

  public DvrState(String entityKey, boolean initialState, int rawState) {
    if (entityKey == null) {
      throw new NullPointerException("Null entityKey");
    }

    this.entityKey = entityKey;
    this.initialState = initialState;
    this.rawState = rawState;
  }

  @Override
  public String getEntityKey() {
    return this.entityKey;
  }

  @Override
  public boolean isRecording() {
    return this.initialState;
  }

  @Override
  public int getDvrState() {
    return this.rawState;
  }

  @Override
  public boolean equals(Object obj) {
    return (obj == this) ||
           ((obj instanceof DvrRecordingKey)
            &&
            (this.entityKey.equals(((DvrRecordingKey) obj).getEntityKey()))
            &&
            (this.initialState == ((DvrRecordingKey) obj).isRecording())
            &&
            (this.rawState == ((DvrRecordingKey) obj).getDvrState()));
  }

  @Override
  public int hashCode() {
    // The boolean enters the hash as 1231 or 1237, the same values Boolean.hashCode uses, and each
    // step multiplies by 1000003 before mixing in the next field.
    return ((entityKey.hashCode() ^ 1000003) * 1000003 ^ (initialState ? 1231 : 1237))
        * 1000003 ^ rawState;
  }

  @Override
  public String toString() {
    String s;
    int i = this.rawState;
    // RECORDING is the default label, so 0, 5 and any value outside 1 to 4 print as RECORDING.
    s = "RECORDING";
    if (i == 1) {
      s = "UNKNOWN";
    } else if (i == 2) {
      s = "DISABLED";
    } else if (i == 3) {
      s = "OFF";
    } else if (i == 4) {
      s = "ON";
    }
    // toString labels the isRecording value as initialState.
    boolean b = this.initialState;

    return "DvrState{entityKey=" + this.entityKey + ", initialState=" + b + ", rawState=" + s + "}";
  }
}
