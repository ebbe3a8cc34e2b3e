/*
 * Consumer that passes a VideoStreamType's number to the wrapped ActionEventBuilder through
 * setVideoStreamType, leaving presence bits and copying to that method.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class VideoStreamTypeConsumer implements java.util.function.Consumer {
  public final ActionEventBuilder builder;

  public VideoStreamTypeConsumer(ActionEventBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object value) {
    ActionEventBuilder builder = this.builder;
    // A value of any other type fails this cast with ClassCastException.
    VideoStreamType videoStreamType = (VideoStreamType) value;
    builder.setVideoStreamType(videoStreamType.number);
  }

  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
