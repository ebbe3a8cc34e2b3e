/*
 * Chooses between a client served over a binder and the in-process AdShieldWrapper. createClient
 * tries the binder path only when config.g is set and qfd.a returns 0 for the context; when qfd.a
 * returns 1, qfd.e is called instead. createRemoteClient catches the listed failures and returns
 * null, and every null result ends in a new AdShieldWrapper, so createClient never returns null. b
 * adapts a raw creator binder to pfz, reusing an in-process pfz when queryLocalInterface finds
 * one.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.concurrent.Executor;

public final class AdShieldClientFactory extends qrp {
    private static final AdShieldClientFactory INSTANCE = new AdShieldClientFactory();

    public static pfy createClient(Context context, Executor executor, gyh config) {
        AdShieldClientFactory factory = INSTANCE;
        pfy adShieldClient = null;

        if (config.g) {
            int i = qei.c;
            int iSConnectionResultResolvable = qfd.a(context, 12800000);

            if (iSConnectionResultResolvable == 1) {
                qfd.e(context);
            } else if (iSConnectionResultResolvable == 0) {
                adShieldClient = factory.createRemoteClient(context, executor, config);
            }
        }
        return adShieldClient == null ? new AdShieldWrapper(context, executor, config) : adShieldClient;
    }

    private final pfy createRemoteClient(Context context, Executor executor, gyh config) {
        ObjectWrapper factory = new ObjectWrapper(context);
        ObjectWrapper concurrentTaskScheduler = new ObjectWrapper(executor);

        // The config crosses the binder as serialized bytes, while context and executor travel
        // inside object wrappers.
        byte[] bArr = config.toByteArray();

        pfy adShieldClientRemote = null;
        try {
            IBinder iBinderA = ((pfz) c(context)).a(factory, concurrentTaskScheduler, bArr);
            if (iBinderA != null) {
                IInterface iInterfaceQueryLocalInterface = iBinderA.queryLocalInterface("com.google.android.gms.ads.adshield.internal.IAdShieldClient");

                // An in-process implementation is used directly; otherwise every call goes through
                // the RemoteAdShieldClient proxy.
                adShieldClientRemote = iInterfaceQueryLocalInterface instanceof pfy ? (pfy) iInterfaceQueryLocalInterface :
                    new RemoteAdShieldClient(iBinderA);
            }
        } catch (IllegalArgumentException | RemoteException | qro | LinkageError unused) {
            // Any failure falls back to the local client.
        }
        return adShieldClientRemote;
    }

    @Override
    protected final Object b(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.adshield.internal.IAdShieldCreator");
        if (localInterface instanceof pfz) {
            return (pfz) localInterface;
        }
        return new pfz(binder);
    }
}
