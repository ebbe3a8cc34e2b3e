/*
 * Abstract seek result: exposes a duration, an optional text, and start and end hooks for
 * subclasses to implement.
 */
package unnamed;

import j$.time.Duration;
import j$.util.Optional;

abstract class SeekResultBase {
  public SeekResultBase() {
  }

  public abstract void onSeekEnd();

  public abstract Duration getSeekDuration();

  public abstract void onSeekStart();

  public abstract Optional getSeekText();
}
