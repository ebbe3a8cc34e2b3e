package unnamed;

import android.os.IInterface;

/**
 * The binder interface "com.google.android.gms.dynamic.IObjectWrapper": an object handed across a
 * binder. Its users only pass it on, test for it and cast it.
 */
public interface IObjectWrapper extends IInterface {
}
