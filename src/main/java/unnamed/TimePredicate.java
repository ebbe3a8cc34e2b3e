/*
 * Single-method test that accepts or rejects a given Time value.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Time;

public abstract interface TimePredicate
{
  public abstract boolean accepts(Time paramTime);
}
