package unnamed;

public final class TraceDescriptorSet extends bdhk implements bdiw {
  public TraceDescriptorSet() {
    // Built around the TraceProto2 default instance.
    super(TraceProto2.DEFAULT_INSTANCE);
  }

}
