/*
 * Binder subclass that adds no members; it can be used wherever a plain Binder is expected.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {}
