// Stand-in for the Cast SDK's ConnectOptions: options of a device connection, as a plain field.
package com.google.android.gms.cast;

public final class ConnectOptions {
    public final int a;

    public ConnectOptions(int mode) {
        this.a = mode;
    }
}
