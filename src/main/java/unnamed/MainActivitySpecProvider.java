/*
 * Supplies a one-entry immutable map from the main activity component to an intent spec that maps
 * the single action "_ACTION_ANY" to the thirteen-key extras spec.
 */
package unnamed;

import android.content.ComponentName;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class MainActivitySpecProvider implements Provider2 {
    @Override
    public final Object get() {
        // Forces MdxIntentConstants to be initialized.
        ImmutableMap intentExtrasSpec = MdxIntentConstants.intentExtrasSpec;
        ComponentName name = new ComponentName("com.google.android.apps.youtube.unplugged", "com.google.android.apps.youtube.unplugged.features.main.MainActivity");
        Object[] actions = {"_ACTION_ANY"};
        // The loop checks the one action for null before ImmutableList.copyOf, putting the failing
        // index in the message.
        for (int i = 0; i <= 0; i++) {
            if (actions[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        Object[] entries = {name, MdxIntentConstants.createIntentSpec(ImmutableList.copyOf(actions), MdxIntentConstants.extrasSpec)};
        entries[0].getClass();
        return ImmutableMap.of(entries[0], entries[1]);
    }
}
