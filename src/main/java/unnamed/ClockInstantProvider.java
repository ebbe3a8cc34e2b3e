/*
 * Adapts a millisecond TimeSource into Instants: each currentInstant() reads nowMillis() once and
 * converts it with Instant.ofEpochMilli.
 */
package unnamed;

import j$.time.Instant;

public final class ClockInstantProvider implements TimeSource {

  public final TimeSource clock;

  public ClockInstantProvider(TimeSource clock) {
    this.clock = clock;
  }

  @Override
  public final Instant currentInstant() {
    return Instant.ofEpochMilli(clock.nowMillis());
  }
}
