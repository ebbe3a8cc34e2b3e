/*
 * Supplies a one-entry immutable map from the main activity component to an intent spec that maps
 * the SEARCH and VIEW actions each to the two-extra spec in MdxIntentConstants.
 */
package unnamed;

import android.content.ComponentName;

import com.google.common.collect.ImmutableMap;

public final class ComponentSpecProvider implements Provider2 {
    @Override
    public final Object get() {
        // Forces MdxIntentConstants to be initialized.
        ImmutableMap intentExtrasSpec = MdxIntentConstants.intentExtrasSpec;
        Object[] entries = {new ComponentName("com.google.android.apps.youtube.unplugged", "com.google.android.apps.youtube.unplugged.features.main.MainActivity"), MdxIntentConstants.createIntentSpec(MdxIntentConstants.actionFilter, MdxIntentConstants.intentExtrasSpec)};
        // A null entry throws NullPointerException here, before the map is built.
        entries[0].getClass();
        entries[1].getClass();
        return ImmutableMap.of(entries[0], entries[1]);
    }
}
