/*
 * Abstract value type for one visibility observer: its criteria, enter and exit intersection
 * criteria, a delay in milliseconds, and atomics for state and last-shown time that stay mutable
 * through the returned references.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.IntersectionCriteria;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class FvlObserverSpec {
  public abstract VisibilityCriteria criteria();

  public abstract AtomicInteger state();

  public abstract IntersectionCriteria enterCriteria();

  public abstract IntersectionCriteria exitCriteria();

  public abstract long delayInMs();

  public abstract AtomicLong lastShownTime();
}
