/*
 * Value implementation of FvlObserverSpec holding six fields fixed at construction, with equals,
 * hashCode and toString over all of them. The two atomics are held by reference, so their counts
 * can change while the spec stays the same object.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.IntersectionCriteria;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

final class FvlObserverSpecImpl extends FvlObserverSpec {
  private final VisibilityCriteria criteria;
  private final AtomicInteger state;
  private final IntersectionCriteria enterCriteria;
  private final IntersectionCriteria exitCriteria;
  private final long delayInMs;
  private final AtomicLong lastShownTime;

  public FvlObserverSpecImpl(
      VisibilityCriteria criteria,
      AtomicInteger state,
      IntersectionCriteria enterCriteria,
      IntersectionCriteria exitCriteria,
      long delayInMs,
      AtomicLong lastShownTime) {
    // Only criteria is null-checked; equals, hashCode and toString dereference every reference
    // field, so state, both intersection criteria and lastShownTime must also be non-null for
    // those methods to work.
    if (criteria == null) {
      throw new NullPointerException("Null criteria");
    }
    this.criteria = criteria;
    this.state = state;
    this.enterCriteria = enterCriteria;
    this.exitCriteria = exitCriteria;
    this.delayInMs = delayInMs;
    this.lastShownTime = lastShownTime;
  }

  @Override
  public long delayInMs() {
    return delayInMs;
  }

  @Override
  public IntersectionCriteria enterCriteria() {
    return enterCriteria;
  }

  @Override
  public IntersectionCriteria exitCriteria() {
    return exitCriteria;
  }

  @Override
  public VisibilityCriteria criteria() {
    return criteria;
  }

  @Override
  public AtomicInteger state() {
    return state;
  }

  /**
   * Accepts any FvlObserverSpec and compares through its accessors. AtomicInteger and AtomicLong
   * do not override equals, so two specs are equal only when they hold the very same state and
   * lastShownTime objects; two specs each built with new AtomicInteger(0) are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FvlObserverSpec) {
      FvlObserverSpec that = (FvlObserverSpec) o;
      return this.criteria.equals(that.criteria())
          && this.state.equals(that.state())
          && this.enterCriteria.equals(that.enterCriteria())
          && this.exitCriteria.equals(that.exitCriteria())
          && this.delayInMs == that.delayInMs()
          && this.lastShownTime.equals(that.lastShownTime());
    }
    return false;
  }

  @Override
  public AtomicLong lastShownTime() {
    return lastShownTime;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash: from 1 the first step gives
    // 1000003 ^ criteria.hashCode(). Like equals, it uses the atomics' identity hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.criteria.hashCode();
    h$ *= 1000003;
    h$ ^= this.state.hashCode();
    h$ *= 1000003;
    h$ ^= this.enterCriteria.hashCode();
    h$ *= 1000003;
    h$ ^= this.exitCriteria.hashCode();
    h$ *= 1000003;
    // The cast keeps only the low 32 bits, so delays of 5 and 4294967301 ms contribute the same
    // value.
    h$ ^= (int) this.delayInMs;
    h$ *= 1000003;
    h$ ^= this.lastShownTime.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "FvlObserverSpec{"
        + "criteria=" + criteria.toString() + ", "
        + "state=" + state.toString() + ", "
        + "enterCriteria=" + enterCriteria.toString() + ", "
        + "exitCriteria=" + exitCriteria.toString() + ", "
        + "delayInMs=" + delayInMs + ", "
        + "lastShownTime=" + lastShownTime.toString()
        + "}";
  }
}
