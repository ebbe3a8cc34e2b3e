/*
 * Consumer that stores each accepted SegmentEvent2 in the event field of its FlowRequest,
 * replacing any previous event; StateFetchConsumer also uses it to hold a reference to that
 * request.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class StepSetter implements Consumer {
  public final FlowRequest request;

  public StepSetter(FlowRequest flowRequest) {
    this.request = flowRequest;
  }

  @Override
  public final void accept(Object obj) {
    SegmentEvent2 segmentEvent2 = (SegmentEvent2) obj;
    FlowRequest request = this.request;
    request.event = segmentEvent2;
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
