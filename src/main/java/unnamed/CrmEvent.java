package unnamed;

/**
 * Event carrying a SegmentInfo value; CrmParamsMapper (registered for this class in
 * ComponentRegistrar) reports it as the "crm" parameter.
 */
public final class CrmEvent {
  public final SegmentInfo info;

  public CrmEvent(SegmentInfo info) {
    this.info = info;
  }
}
