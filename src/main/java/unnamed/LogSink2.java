package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Where client log events go: the event loggers and logging tasks hand it an event's builder and the
 * interaction context the event is logged in.
 */
public interface LogSink2 {
  /** Logs the event, possibly later on the sink's own executor. */
  void log(GeneratedMessageLite.Builder event, InteractionEventContext context);

  /** Logs the event before returning, on the calling thread. */
  void logBlocking(GeneratedMessageLite.Builder event, InteractionEventContext context);
}
