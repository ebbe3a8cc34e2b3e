/*
 * Holds one immutable set of event values that is sent with a dispatched command; EventDataBuilder
 * builds it, and readers use the GestureResult accessors. Each accessor returns one field:
 * getImageSupplier returns viewSupplier, getViewSupplier returns interactionLogger, getHeight
 * returns viewKey, getWidth returns nodeId and getScale returns displayDensity. equals accepts any
 * GestureResult and compares it through those accessors, and it compares senderState by its native
 * message rather than by identity.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbUtils;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMap;

/** Default implementation of GestureResult. */
public final class EventData extends GestureResult {
  public final Supplier viewSupplier;
  public final ImmutableMap customBlock;
  public final MessageView2 senderState;
  public final int eventType;
  public final Supplier interactionLogger;
  public final SparseArray nodeDataMap;
  /**
   * The builders shown here set viewKey and nodeId to -1 when the event is not tied to a node.
   */
  public final int viewKey;
  public final int nodeId;
  public final float displayDensity;

  public EventData(
      Supplier viewSupplier,
      ImmutableMap customBlock,
      MessageView2 nodeTree,
      int eventType,
      Supplier interactionLogger,
      SparseArray nodeDataMap,
      int viewKey,
      int nodeId,
      float displayDensity) {
    this.viewSupplier = viewSupplier;
    this.customBlock = null;
    this.senderState = nodeTree;
    this.eventType = eventType;
    this.interactionLogger = interactionLogger;
    this.nodeDataMap = nodeDataMap;
    this.viewKey = viewKey;
    this.nodeId = nodeId;
    this.displayDensity = displayDensity;
  }

  /** Returns the viewSupplier. */
  @Override
  public Supplier getImageSupplier() {
    return viewSupplier;
  }

  /** Always returns null; no custom block is kept. */
  @Override
  public ImmutableMap getLayoutConfig() {
    return null;
  }

  @Override
  public MessageView2 getNodeTree() {
    return senderState;
  }

  @Override
  public Supplier getViewSupplier() {
    return interactionLogger;
  }

  @Override
  public SparseArray getViewStates() {
    return nodeDataMap;
  }

  @Override
  public int getHeight() {
    return viewKey;
  }

  @Override
  public int getWidth() {
    return nodeId;
  }

  @Override
  public float getScale() {
    return displayDensity;
  }

  /** Gets the event type that fired. */
  @Override
  public int getType() {
    return eventType;
  }

  @Override
  public String toString() {
    // customData, customMap, blockRegistryRef and identifier are printed as fixed null text;
    // eventType is printed through EventTypes.describe.
    return "EventData"
        + "{"
        + "viewSupplier=" + viewSupplier
        + ", customData=null"
        + ", customMap=null"
        + ", blockRegistryRef=null"
        + ", identifier=null"
        + ", senderState=" + senderState
        + ", eventType=" + EventTypes.describe(eventType)
        + ", interactionLogger=" + interactionLogger
        + ", nodeDataMap=" + nodeDataMap
        + ", viewKey=" + viewKey
        + ", nodeId=" + nodeId
        + ", displayDensity=" + displayDensity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GestureResult may compare equal, so the other object's accessors supply its side of
    // every comparison.
    if (o instanceof GestureResult) {
      GestureResult that = (GestureResult) o;
      if (!((viewSupplier == null)
               ? (that.getImageSupplier() == null)
               : viewSupplier.equals(that.getImageSupplier()))) {
        return false;
      }
      that.reset();
      that.getLayoutConfig();
      that.clearCache();
      that.recycle();
      // Two null states match; otherwise the other state must be a MessageView2, and UpbUtils.a
      // must return true for the two messages.
      if (senderState == null) {
        if (that.getNodeTree() != null) {
          return false;
        }
      } else {
        MessageView2 otherState = that.getNodeTree();
        if (!(otherState instanceof MessageView2)) {
          return false;
        }
        UpbMessage message = senderState.message;
        UpbMessage otherMessage = otherState.message;
        if (!(otherMessage instanceof UpbMessage) || !UpbUtils.a(message, otherMessage)) {
          return false;
        }
      }
      return (eventType == 0
              ? that.getType() == 0
              : eventType == that.getType())
          && ((interactionLogger == null)
              ? (that.getViewSupplier() == null)
              : interactionLogger.equals(that.getViewSupplier()))
          && ((nodeDataMap == null)
              ? (that.getViewStates() == null)
              : nodeDataMap.equals(that.getViewStates()))
          && (viewKey == that.getHeight())
          && (nodeId == that.getWidth())
          && Float.floatToIntBits(displayDensity)
              == Float.floatToIntBits(that.getScale());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in the same order as equals, with a multiply by 1000003 after each xor.
    int h$ = (viewSupplier == null) ? 0 : viewSupplier.hashCode();
    h$ ^= 1000003;
    h$ *= -429739981;
    int serializedHash = 0;
    if (senderState != null) {
      UpbMessage message = senderState.message;
      // senderState contributes a hash of its serialized bytes, computed natively, rather than its
      // identity hash.
      serializedHash =
          message.jniSerializedBytesHashCode(
              message.a,
              message.b.b);
    }
    h$ ^= serializedHash;
    h$ *= 1000003;
    h$ ^= (eventType == 0) ? 0 : eventType;
    h$ *= 1000003;
    h$ ^= (interactionLogger == null) ? 0 : interactionLogger.hashCode();
    h$ *= 1000003;
    h$ ^=
        (nodeDataMap == null)
            ? 0
            : nodeDataMap.hashCode();
    h$ *= 1000003;
    h$ ^= viewKey;
    h$ *= 1000003;
    h$ ^= nodeId;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(displayDensity);
    return h$;
  }

  @Override
  public void clearCache() {
  }

  @Override
  @Deprecated
  public void reset() {
  }

  @Override
  public void recycle() {
  }
}
