/*
 * A desired starting state made of an entity key, a type number and a toggle. create rejects a
 * null or empty key and type 1.
 */
package unnamed;

import android.text.TextUtils;

public abstract class InitialState {
	
	public abstract String getGlobalStateEntityKey();
	
	public abstract boolean isToggled();
	
	public abstract int getGlobalStateType();

    public static InitialState create(final String globalStateEntityKey, final int globalStateType, final boolean toggled) {
        // getClass() throws NullPointerException when the key is null.
        globalStateEntityKey.getClass();
        if (TextUtils.isEmpty((CharSequence)globalStateEntityKey)) {
            throw new IllegalArgumentException();
        }
        // Every type number other than 1 passes, including 0 and negative numbers.
        if (globalStateType == 1) {
            throw new IllegalArgumentException();
        }
        return new InitialStateValue(globalStateEntityKey, globalStateType, toggled);
    }
}
