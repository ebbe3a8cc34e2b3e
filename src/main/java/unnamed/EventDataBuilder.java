/*
 * Mutable builder for EventData whose callers assign the public fields directly and record
 * viewKey, nodeId and displayDensity as bits 1, 2 and 4 of initBits.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.util.SparseArray;

import com.google.common.base.Supplier;

public final class EventDataBuilder extends ResultBuilder3 {
  public Supplier viewSupplier;
  public ImmutableMap customBlock;
  public MessageView2 senderState;
  public Supplier interactionLogger;
  public SparseArray nodeDataMap;
  public int viewKey;
  public int nodeId;
  public float displayDensity;
  public byte initBits;
  public int eventType;

  @Override
  public GestureResult build() {
    // Example: initBits 3 throws "Missing required properties: displayDensity".
    if (this.initBits != 7) {
      StringBuilder missing = new StringBuilder();
      if ((this.initBits & 1) == 0) {
        missing.append(" viewKey");
      }
      if ((this.initBits & 2) == 0) {
        missing.append(" nodeId");
      }
      if ((this.initBits & 4) == 0) {
        missing.append(" displayDensity");
      }
      throw new IllegalStateException("Missing required properties:".concat(
          missing.toString()));
    }
    return new EventData(this.viewSupplier, null, this.senderState, this.eventType,
              this.interactionLogger, this.nodeDataMap, this.viewKey, this.nodeId, this.displayDensity);
  }
}
