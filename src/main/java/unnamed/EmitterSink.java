package unnamed;

/**
 * Where OnesieController hands the player response of its response stream: emit passes a value on and
 * complete ends the stream. QueueEmitter implements it.
 */
public interface EmitterSink {
  void emit(Object value);

  void complete();
}
