/*
 * Each get() wraps the ViewGroup from the parent provider in a new UnpluggedActivityModule$1, so
 * repeated calls build separate instances.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.modules.UnpluggedActivityModule$1;

public final class ActivityModuleGroupFactory implements Provider2 {
    private final InjectProvider parentProvider;

    public ActivityModuleGroupFactory(InjectProvider parentProvider) {
        this.parentProvider = parentProvider;
    }

    @Override
    public final Object get() {
        return new UnpluggedActivityModule$1(((ViewGroup)parentProvider.get()));
    }
}
