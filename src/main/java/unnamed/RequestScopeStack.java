package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Pushes a labeled value onto a shared deque when created with a value and, if it pushed one,
 * removes the head of that deque on close. The deque's oldest entries can be described for diagnostics.
 */
public final class RequestScopeStack implements AutoCloseable {
  public final ArrayDeque frames;
  private final boolean pushed;

  public RequestScopeStack(Object obj, String resourceName, ArrayDeque frames) {
    this.frames = frames;
    this.pushed = obj != null;
    if (pushed) {
      frames.addFirst(new LabeledValue(obj, resourceName));
    }
  }

  final String describeStack() {
    StringBuilder sb = new StringBuilder();

    ArrayDeque frames = this.frames;
    int maxFramesToPrint = 8;

    int framesToPrint = Math.min(frames.size(), maxFramesToPrint);
    int l = framesToPrint;
    // Walks from the oldest entry and prints at most 8. For example, 10 frames give 8 descriptions
    // followed by "[...]".
    Iterator frameIterator = frames.descendingIterator();

    while (frameIterator.hasNext()) {
      l -= 1;
      // The loop stops before calling next(), so an unprinted frame is still there for the hasNext
      // check below.
      if (framesToPrint <= 0) break;
      LabeledValue lv = (LabeledValue) frameIterator.next();
      sb.append(lv.describe());
      framesToPrint = l;
    }

    // More frames remain than were printed.
    if (frameIterator.hasNext()) {
      sb.append("[...]");
    }

    return sb.toString();
  }

  @Override
  public final void close() {
    ArrayDeque frames = this.frames;
    // This removes the newest entry, so scopes must close in the reverse order of their creation.
    if (pushed) {
      frames.removeFirst();
    }
  }
}
