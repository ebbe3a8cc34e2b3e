package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Reads the application's flag that turns off the fragment get-context fix: when it is off, an
 * injected fragment keeps returning its context wrapper after it is detached.
 */
public final class buds {
    private buds() {
    }

    /** True when the fix is disabled; an unbound flag counts as disabled. */
    public static boolean a(Context context) {
        Set<Boolean> flags = ((ContextFixEntryPoint) EntryPointAccessors.get(context.getApplicationContext(), ContextFixEntryPoint.class)).getDisableFragmentGetContextFix();
        if (flags.size() > 1) {
            throw new IllegalStateException("Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        }
        if (flags.isEmpty()) {
            return true;
        }
        return flags.iterator().next();
    }
}
