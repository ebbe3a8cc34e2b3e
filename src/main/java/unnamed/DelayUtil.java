package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

import j$.time.Duration;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.YieldKt;

public final class DelayUtil {

  // Suspends for the given duration, or only yields when it is not positive.
  public static final Object delayOrYield(Duration duration, Continuation continuation) throws CancellationException {
    // Both branches pass the suspension marker through and turn any other result into Unit.INSTANCE.
    return duration.compareTo(Duration.ZERO) > 0 ? DelayKt.delay(duration.toMillis(), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE : YieldKt.yield(continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
  }
}
