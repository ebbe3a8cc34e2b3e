/*
 * A mutable holder whose ref starts as a weak reference to nothing; callers can replace it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder {
    public WeakReference ref = new WeakReference(null);
}
