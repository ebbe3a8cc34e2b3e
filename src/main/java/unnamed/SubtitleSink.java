package unnamed;

/**
 * Receives the subtitle output state of a SubtitleController: its content info on attach, null on reset.
 */
public interface SubtitleSink {
  void accept(Object outputState);
}
