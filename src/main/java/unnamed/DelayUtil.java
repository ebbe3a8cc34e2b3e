package unnamed;

import kotlin.Unit;

import j$.time.Duration;

public final class DelayUtil {

  // Suspends for the given duration, or only yields when it is not positive.
  public static final Object delayOrYield(Duration duration, bwoc continuation) throws bwxk {
    // Both branches pass the suspension marker through and turn any other result into Unit.INSTANCE.
    return duration.compareTo(Duration.ZERO) > 0 ? Delays.delay(duration, continuation) == bwol.COROUTINE_SUSPENDED ? bwol.COROUTINE_SUSPENDED : Unit.INSTANCE : bxak.a(continuation) == bwol.COROUTINE_SUSPENDED ? bwol.COROUTINE_SUSPENDED : Unit.INSTANCE;
  }
}
