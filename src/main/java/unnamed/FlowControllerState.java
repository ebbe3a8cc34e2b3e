package unnamed;

public final class FlowControllerState extends AbstractStreamSource {
  public final AdBreakDefault steps;

  public FlowControllerState(AdBreakDefault steps) {
    this.steps = steps;
  }

  @Override
  public final AdBreakDefault getProvider() {
    return steps;
  }

  /**
   * Equal to any AbstractStreamSource whose provider equals these steps, not only to a
   * FlowControllerState.
   */
  @Override
  public final boolean equals(Object o) {
    Object self = this;
    boolean v3;
    if (o == self) {
      v3 = true;
    }
    else {
      if (o instanceof AbstractStreamSource) {
        AbstractStreamSource result = (AbstractStreamSource) o;
        AdBreakDefault provider = result.getProvider();
        AdBreakDefault v1 = this.steps;
        // steps must be non-null, or equals throws NullPointerException.
        v3 = v1.equals(provider);
      }
      else {
        v3 = false;
      }
    }
    return v3;
  }

  @Override
  public final int hashCode() {
    AdBreakDefault v2 = this.steps;
    int v4 = HashUtil.hash(v2.entries());
    // The hash covers steps.entries() XORed with 1000003.
    return 1000003 ^ v4;
  }

  @Override
  public final String toString() {
    AdBreakDefault v2 = this.steps;
    String v3 = v2.toString();
    return "FlowControllerState{steps=" + v3 + "}";
  }
}
