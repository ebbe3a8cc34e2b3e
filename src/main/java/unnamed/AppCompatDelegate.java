/*
 * Abstract base for per-screen delegates, plus static state shared by every instance: a mode value
 * b, two locale lists, a cached locale-storage flag, and a set f of weak references to live
 * delegates, guarded by the lock g. setDefaultNightMode stores a new accepted mode and calls A()
 * on each delegate still reachable through f. p removes one delegate from f and prunes cleared
 * references in the same pass. y reads a boolean from the manifest metadata of the
 * NonBindableService component once, then answers from the cache.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.support.v7.widget.Toolbar;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.collection.ArraySet;

public abstract class AppCompatDelegate
{

    public abstract void i(View view, ViewGroup.LayoutParams layoutparams);

    public abstract void r(View view);

    public Context attachBaseContext(Context context)
    {
        throw null;
    }

    public void w(int i)
    {
        throw null;
    }

    public abstract View findViewById(int i);

    public Context c()
    {
        throw null;
    }

    public abstract ActionBar getSupportActionBar();

    public abstract ActionBarDrawerToggle.Delegate getBackNavigator();

    public int a()
    {
        throw null;
    }

    public abstract MenuInflater getMenuInflater();

    public abstract void B();

    public abstract void C();

    public abstract void D();

    public abstract void E();

    public abstract void j();

    public abstract void k();

    public abstract void l();

    public abstract void m();

    public abstract void n();

    public abstract void A();

    public abstract void o();

    public abstract void s(View view, ViewGroup.LayoutParams layoutparams);

    public abstract void q(int i);

    public abstract void setSupportActionBar(Toolbar toolbar);

    public abstract void u(int i);

    public abstract void setTitle(CharSequence charsequence);

    public abstract ActionMode2 startSupportActionMode(ActionModeCallback actionmodecallback);

    public abstract boolean requestWindowFeature(int i);

    static final SerialExecutor2 a = new SerialExecutor2();
    /**
     * Starts at -100, outside the accepted range -1 to 3, so the first valid setDefaultNightMode
     * call always differs from it and takes effect.
     */
    public static int b = -100;
    public static LocaleListCompat c = null;
    public static LocaleListCompat d = null;
    private static Boolean i = null;
    public static boolean e = false;
    /**
     * Holds WeakReferences to delegates, so registration does not keep a delegate alive; read and
     * changed only while holding g.
     */
    public static final ArraySet f = new ArraySet(0);
    public static final Object g = new Object();
    public static final Object h = new Object();

    /**
     * One pass both unregisters the given delegate and drops entries whose referent has been
     * collected (get() returned null).
     */
    public static void p(AppCompatDelegate appcompatdelegate)
    {
        synchronized(g)
        {
            IndexedListView iterator = new IndexedListView(f);
            while(iterator.index < iterator.size)
            {
                AppCompatDelegate delegate = (AppCompatDelegate)((WeakReference)iterator.next()).get();
                if(delegate == appcompatdelegate || delegate == null)
                    iterator.remove();
            }
        }
    }

    public static void setDefaultNightMode(int mode)
    {
        // Values other than -1, 0, 1, 2 or 3 are ignored, as is a repeat of the current value, so
        // delegates are only notified on a real change.
        if((mode == -1 || mode == 0 || mode == 1 || mode == 2 || mode == 3) && b != mode)
        {
            b = mode;
            synchronized(g)
            {
                IndexedListView iterator = new IndexedListView(f);
                while(iterator.index < iterator.size)
                {
                    AppCompatDelegate delegate = (AppCompatDelegate)((WeakReference)iterator.next()).get();
                    // Cleared references are skipped here but not removed; p removes them.
                    if(delegate != null)
                        delegate.A();
                }
            }
        }
    }

    static boolean y(Context context)
    {
        // Only the first call queries the package manager; later calls return the cached i.
        if(i == null)
            try
            {
                ServiceInfo serviceinfo = context.getPackageManager().getServiceInfo(new ComponentName(context, NonBindableService.class), 640);
                if(serviceinfo.metaData != null)
                    i = Boolean.valueOf(serviceinfo.metaData.getBoolean("autoStoreLocales"));
            }
            catch(PackageManager.NameNotFoundException namenotfoundexception)
            {
                // A missing service component is cached as false, so the lookup is not retried.
                i = Boolean.FALSE;
            }
        return i.booleanValue();
    }
}
