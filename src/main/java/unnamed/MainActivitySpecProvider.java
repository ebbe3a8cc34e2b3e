package unnamed;

import android.content.ComponentName;

/**
 * Maps MainActivity to an intent spec for the "_ACTION_ANY" action that accepts extrasSpec's
 * extras.
 */
public final class MainActivitySpecProvider implements Provider2 {
    @Override
    public final Object get() {
        // Forces MdxIntentConstants to be initialized.
        AdBreakDefault intentExtrasSpec = MdxIntentConstants.intentExtrasSpec;
        ComponentName name = new ComponentName("com.google.android.apps.youtube.unplugged", "com.google.android.apps.youtube.unplugged.features.main.MainActivity");
        // A single-element action list, checked for null just like the static action list.
        Object[] actions = {"_ACTION_ANY"};
        for (int i = 0; i <= 0; i++) {
            if (actions[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        Object[] entries = {name, MdxIntentConstants.createIntentSpec(new ArrayIndexedList(actions, 1), MdxIntentConstants.extrasSpec)};
        entries[0].getClass();
        return new RegularImmutableMap(null, entries, 1);
    }
}
