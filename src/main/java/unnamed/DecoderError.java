package unnamed;

/**
 * A decoder error handed to VideoEventSink.onDecoderError and kept as the payload of a
 * DECODER_ERROR event. The recorders read only its time, which they write as seconds from the
 * writer's base time.
 */
public final class DecoderError {
  public long timestamp;
}
