/*
 * Runs a one-time startup sequence when an enabled flag holds true and the process uid is an
 * application uid. It first notifies every ShutdownListener from the provider, then continues only
 * when getAndSet(true) on the state's a_2 returns false. If the state's f check is false it runs
 * the l and b steps directly. Otherwise it first calls k, and on failure marks the state's b.a and
 * stops. It then runs l, and on SDK 29 and up registers lifecycle callbacks, a main-looper idle
 * handler and posted background work; on older versions it calls the state's a() instead.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;

import java.util.Set;

import javax.inject.Provider;
import com.google.common.base.Optional;

public final class PrimesInitializationTask implements ablc {
    public final Optional enabledFlag;
    public final Provider listenersProvider;
    public final aapr initializerState;

    public PrimesInitializationTask(Optional enabledFlag, Provider listenersProvider, aapr initializerState) {
        this.enabledFlag = enabledFlag;
        this.listenersProvider = listenersProvider;
        this.initializerState = initializerState;
    }

    @Override
    public final void a() {
        Boolean registrationProvider = Boolean.FALSE;
        // An absent flag counts as false, so nothing runs unless the optional holds true.
        if (((Boolean)
                this.enabledFlag.or(registrationProvider))
                .booleanValue()) {
            // The application-uid check is computed once and cached in abkn.b for later calls.
            if (abkn.b == null) {
                abkn.b = android.os.Process.isApplicationUid(android.os.Process.myUid());
            }
            if (abkn.b.booleanValue()) {
                // listenersProvider must be a bugw yielding a Set of ShutdownListener; listeners
                // are notified before the one-time guard below, so they are called on every run
                // that passes the uid check.
                for (ShutdownListener listener : (Set<ShutdownListener>) ((bugw) this.listenersProvider).get()) {
                    listener.onShutdown();
                }
                aapr initializerState = this.initializerState;
                if (!(
                                        (aapv) initializerState)
                                .a_2.getAndSet(true))
                {
                    Boolean opt = Boolean.FALSE;
                    if (!((Boolean)
                                    ((aapv) initializerState)
                                            .f
                                            .f(opt))
                            .booleanValue())
                    {
                        // l runs and h becomes true only when d.h() is false; the k path below
                        // repeats this same check.
                        if (!((aapv) initializerState)
                                .d.h()) {
                            ((aauc)
                                            ((Provider)
                                                            ((Optional)
                                                                            ((aapv) initializerState)
                                                                                    .c).get())
                                                    .get()).l();
                            ((aapv) initializerState).h = true;
                        }
                        ((aayz)
                                        ((Provider)
                                                        ((Optional) ((aapv) initializerState).e).get())
                                                .get())
                                .b();
                        ((aapv) initializerState).i = true;
                    } else {
                        Provider primesLifecycleManager =
                                (Provider) ((Optional) ((aapv) initializerState).c).get();
                        // A RuntimeException from k is logged, b.a is set to true, and the method
                        // returns without running l, registering callbacks or scheduling work.
                        try {
                            ((aauc) primesLifecycleManager.get()).k();
                        } catch (RuntimeException e) {
                            a.C(aaki.a.e(), "Primes failed to initialize crash service",
                                    "com/google/android/libraries/performance/primes/initialization/PrimesInitializerImpl",
                                    "initialize", 'i', "PrimesInitializerImpl.java", e);
                            aapv primesInitializerState = (aapv) initializerState;
                            if (!primesInitializerState.b.a) {
                                primesInitializerState.b.a = true;
                            }
                            return;
                        }

                        if (!((aapv) initializerState)
                                .d.h()) {
                            ((aauc)
                                            ((Provider)
                                                            ((Optional)
                                                                            ((aapv) initializerState)
                                                                                    .c).get())
                                                    .get()).l();
                            ((aapv) initializerState).h = true;
                        }
                        int packageInfo = Build.VERSION.SDK_INT;
                        // From API level 29 the callbacks, idle handler and posted aapt are used;
                        // below 29 the state's a() runs instead.
                        if (packageInfo >= 29) {
                            aapv primesInitializerState = (aapv) initializerState;
                            // g must be an Application, or the cast at registration throws
                            // ClassCastException.
                            Context context = primesInitializerState.g;
                            aapu lifecycleCallbacks = new aapu(primesInitializerState);
                            // The callbacks are stored in j before registration, so the state
                            // keeps the same instance that was registered.
                            primesInitializerState.j = lifecycleCallbacks;
                            ((Application) context).registerActivityLifecycleCallbacks(lifecycleCallbacks);

                            Looper.getMainLooper()
                                    .getQueue()
                                    .addIdleHandler(
                                            new aaps((aapv) initializerState));

                            final aapt backgroundWork =
                                    new aapt();

                            abnl.a().post(backgroundWork);
                        } else {
                            ((aapv) initializerState).a();
                        }
                    }
                }
            }
        }
    }
}
