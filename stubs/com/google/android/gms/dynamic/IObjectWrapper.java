// Stand-in for Play services' IObjectWrapper: the binder interface of an object handed across a binder
// to a dynamically loaded module.
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
