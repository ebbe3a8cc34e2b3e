/*
 * Value object pairing an optional tick name and an optional action info with an interaction
 * context. Instances compare equal to any PendingLogEntry whose three fields are equal.
 */
package unnamed;

import j$.util.Optional;

final class DeferredLog extends PendingLogEntry {
  private final Optional tickName;
  private final Optional latencyActionInfo;
  private final InteractionEventContext eventContext;

  public DeferredLog(Optional tick, Optional action, InteractionEventContext context) {
    this.tickName = tick;
    this.latencyActionInfo = action;
    this.eventContext = context;
  }

  @Override
  public final InteractionEventContext getEvent() {
    return eventContext;
  }

  @Override
  public final Optional getActionInfo() {
    return latencyActionInfo;
  }

  @Override
  public final Optional getTickName() {
    return tickName;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PendingLogEntry) {
      PendingLogEntry other = (PendingLogEntry) o;
      // Each field is compared with equals, so two empty Optionals match. An entry of any other
      // PendingLogEntry subclass with equal parts is equal too.
      return tickName.equals(other.getTickName())
          && latencyActionInfo.equals(other.getActionInfo())
          && eventContext.equals(other.getEvent());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Standard multiply-by-1000003 mix over the same three fields that equals compares, which
    // keeps hashCode consistent with equals.
    return ((((tickName.hashCode() ^ 1000003) * 1000003)
        ^ latencyActionInfo.hashCode()) * 1000003)
        ^ eventContext.hashCode();
  }

  @Override
  public final String toString() {
    return "DeferredLog{"
        + "tickName=" + tickName
        + ", latencyActionInfo=" + latencyActionInfo
        + ", eventContext=" + eventContext.toString()
        + "}";
  }
}
