/*
 * Turns a spoiler entry name into a SpoilerModeState. It reads the name's flag from the settings
 * map and treats a missing or null flag as false.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class SpoilerNameMapper implements Mapper {
    public final TenxSettings spoilerSource;

    public SpoilerNameMapper(TenxSettings source) {
        this.spoilerSource = source;
    }

    @Override
    public final Object apply(Object o) {
        String name = (String) o;

        ImmutableMap store = this.spoilerSource.getSpoilerEntries();
        Object fallback = Boolean.FALSE;
        Object flag = null;
        Object candidate = store.get(name);
        if (candidate != null) {
            flag = candidate;
        }
        if (flag != null) {
            fallback = flag;
        }
        Object result = InitialState.create(name, 4, (Boolean) fallback);
        InitialStateValue value = (InitialStateValue) result;

        // Type 4 and a non-empty key are both required; either failure throws
        // IllegalArgumentException.
        if (value.globalStateType != 4) {
            throw new IllegalArgumentException();
        }

        String key = value.globalStateEntityKey;
        boolean enabled = value.toggled;

        if (key.isEmpty()) {
            throw new IllegalArgumentException();
        }

        // A toggled entry maps to mode 3 and any other to mode 2, so an absent name gives mode 2.
        int mode = true != enabled ? 2 : 3;
        SpoilerModeState state = new SpoilerModeState(key, mode);
        return state;
    }
}
