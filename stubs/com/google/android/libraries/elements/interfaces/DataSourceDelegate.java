// Stand-in for com.google.android.libraries.elements.interfaces.DataSourceDelegate, part of the bridge of the
// internal elements runtime to its native library (served by no registry).
// Plain stand-in: an abstract class the code's own classes extend; it declares the methods they
// implement. The result of elementBytesByKey is a status-or-value of the code's own type, declared
// generic.
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;
import java.util.ArrayList;

public abstract class DataSourceDelegate {
  public abstract ArrayList identifiers();

  public abstract Status loadMore();

  public abstract void dispose();

  public abstract <T> T elementBytesByKey(String key);

  public abstract Status moveItem(int from, int to);

  public abstract Status reload();

  public abstract Status removeItem(int index);

  public abstract int size();
}
