/*
 * Holds a list of entries, a capacity of 5, and start and end bounds that begin at zero.
 */
package unnamed;

import java.util.ArrayList;

public final class SampleWindow {
  public final ArrayList entries = new ArrayList<>();
  public final int capacity;

  long windowStart;
  long windowEnd;

  public SampleWindow() {
    capacity = 5;
    windowStart = 0L;
    windowEnd = 0L;
  }
}
