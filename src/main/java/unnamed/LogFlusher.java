package unnamed;

/** Something that sends out the log events it holds; the application flushes it on demand. */
public interface LogFlusher {
  void flush();
}
