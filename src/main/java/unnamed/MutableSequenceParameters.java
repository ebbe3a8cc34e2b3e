/*
 * Immutable value that pairs a PrefetchPolicy with PrefetchCallbacks. DEFAULT uses policy NONE and
 * the shared PrefetchOptions callbacks, and wrappedSequence is false in every instance.
 */
package unnamed;

import j$.util.Objects;

public final class MutableSequenceParameters extends ValueBase {
  public static final MutableSequenceParameters DEFAULT;

  public final PrefetchPolicy prefetchPolicy;
  private final boolean wrappedSequence;
  public final PrefetchCallbacks prefetchCallbacks;

  static {
    // DEFAULT depends on PrefetchOptions being initialized first; if its callbacks were null, this
    // class would fail to initialize with the NullPointerException.
    PrefetchPolicy policy = PrefetchPolicy.NONE;
    PrefetchCallbacks callbacks = PrefetchOptions.prefetchCallbacks;
    if (callbacks == null) {
      throw new NullPointerException("Null prefetchCallbacks");
    }
    DEFAULT = new MutableSequenceParameters(policy, callbacks);
  }

  public MutableSequenceParameters(PrefetchPolicy prefetchPolicy, PrefetchCallbacks prefetchCallbacks) {
    this.prefetchPolicy = prefetchPolicy;
    // This field is always false, so equals and hashCode can leave it out without treating any two
    // distinct values as equal.
    this.wrappedSequence = false;
    this.prefetchCallbacks = prefetchCallbacks;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean isParameters = obj instanceof MutableSequenceParameters;
    boolean result = false;
    if (isParameters) {
      MutableSequenceParameters other = (MutableSequenceParameters) obj;
      boolean otherWrappedSequence = other.wrappedSequence;
      if (Objects.equals(this.prefetchPolicy, other.prefetchPolicy)
          && Objects.equals(this.prefetchCallbacks, other.prefetchCallbacks)) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Example: a policy hash h and a callbacks hash c give (h + 38347) * 31 + c; a null field
    // hashes to 0.
    return (Objects.hashCode(prefetchPolicy) + 38347) * 31 + Objects.hashCode(prefetchCallbacks);
  }

  @Override
  public final String toString() {
    PrefetchPolicy prefetchPolicy = this.prefetchPolicy;
    PrefetchCallbacks prefetchCallbacks = this.prefetchCallbacks;
    Object[] values = new Object[3];
    int i = 0;
    values[0] = prefetchPolicy;
    // Writes false directly, which matches what the constructor stores.
    values[1] = Boolean.FALSE;
    values[2] = prefetchCallbacks;
    String[] names = "prefetchPolicy;wrappedSequence;prefetchCallbacks".split(";");
    // Produces text such as "asxx[prefetchPolicy=NONE, wrappedSequence=false,
    // prefetchCallbacks=...]".
    StringBuilder builder = new StringBuilder("asxx[");
    while (true) {
      int length = names.length;
      if (i >= length) {
        return builder.append(']').toString();
      }
      builder.append(names[i]);
      builder.append('=');
      builder.append(values[i]);
      // Comparing i with length - 1 puts the ", " separator after every pair except the last one.
      if (i != --length) {
        builder.append(", ");
      }
      i++;
    }
  }
}
