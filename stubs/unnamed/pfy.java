// Stand-in for the Play services ads AdShield client binder interface
// ("com.google.android.gms.ads.adshield.internal.IAdShieldClient"): the interface both the local
// AdShield wrapper and the binder proxy to the remote client implement. Arguments that cross the
// binder are wrapped in IObjectWrapper.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface pfy extends IInterface {
    int a() throws RemoteException;

    IObjectWrapper c(IObjectWrapper uri, IObjectWrapper context) throws RemoteException;

    IObjectWrapper d(IObjectWrapper input, IObjectWrapper context) throws RemoteException;

    String e(IObjectWrapper context, String text) throws RemoteException;

    String f(IObjectWrapper context) throws RemoteException;

    String g(IObjectWrapper context, IObjectWrapper text, IObjectWrapper view, IObjectWrapper activity) throws RemoteException;

    String h(IObjectWrapper context) throws RemoteException;

    String i() throws RemoteException;

    String j(IObjectWrapper context, IObjectWrapper view, IObjectWrapper activity) throws RemoteException;

    void k(IObjectWrapper context) throws RemoteException;

    void l(IObjectWrapper context) throws RemoteException;

    void m(String input1, String input2) throws RemoteException;

    void n(String input) throws RemoteException;

    boolean o(IObjectWrapper context) throws RemoteException;

    boolean p(IObjectWrapper context) throws RemoteException;

    boolean q() throws RemoteException;

    boolean r() throws RemoteException;

    String s(IObjectWrapper context) throws RemoteException;
}
