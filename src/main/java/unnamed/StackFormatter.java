package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The frames of a throwable's stack trace, each formatted as its StackTraceElement prints it, which
 * callers join into one string.
 */
public final class StackFormatter {
  private final List<String> frames;

  private StackFormatter(final List<String> frames) {
    this.frames = frames;
  }

  /** The formatted frames of the throwable's own stack trace. */
  public static StackFormatter format(final Throwable throwable) {
    final List<String> frames = new ArrayList<>();
    for (final StackTraceElement element : throwable.getStackTrace()) {
      frames.add(element.toString());
    }
    return new StackFormatter(frames);
  }

  /** Joins at most limit frames, starting at the frame start, with the delimiter between them. */
  public String join(final int start, final int limit, final String delimiter) {
    final int from = Math.min(Math.max(start, 0), frames.size());
    final int to = Math.min(from + Math.max(limit, 0), frames.size());
    return String.join(delimiter, frames.subList(from, to));
  }
}
