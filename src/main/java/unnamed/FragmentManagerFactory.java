/*
 * Supplies the support FragmentManager of the activity that the injected provider yields, and
 * fails fast if it is null.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerFactory
implements Provider2 {
    public final InjectProvider activitySource;

    public FragmentManagerFactory(InjectProvider provider) {
        this.activitySource = provider;
    }

    @Override
    public final Object get() {
        // The provider must yield a FragmentActivity, or this cast throws ClassCastException.
        FragmentManager supportFragmentManager = ((FragmentActivity)this.activitySource.get()).getSupportFragmentManager();
        // A null manager throws NullPointerException here and is never returned.
        supportFragmentManager.getClass();
        return supportFragmentManager;
    }
}
