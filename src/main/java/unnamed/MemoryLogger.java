/*
 * Keeps the latest 128 log lines in an EvictingQueue, which drops the oldest when full, each
 * stamped with clock.now().
 */
package unnamed;

import com.google.common.collect.EvictingQueue;
import j$.util.DesugarDate;

import java.text.SimpleDateFormat;
import java.util.Queue;

public class MemoryLogger implements LogSink {

  private static final ThreadLocal timeFormat = new TimeFormatHolder();
  private final TimeSource clock;
  protected final Queue entries = EvictingQueue.create(128);

  public MemoryLogger(TimeSource clock) {
    this.clock = clock;
  }

  @Override
  public synchronized void log(String tag, String message) {
    // For tag "net" and message "ok", the entry reads the time, a space, then "[net] ok".
    tag = "[" + tag + "] " + message;
    message = ((SimpleDateFormat) timeFormat.get()).format(DesugarDate.from(clock.now())) + " " + tag;
    this.entries.add(message);
  }
}
