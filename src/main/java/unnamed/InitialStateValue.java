/*
 * Immutable value form of InitialState, with equality, hash and text based on the key, type number
 * and toggle.
 */
package unnamed;

public final class InitialStateValue extends InitialState {
	
	public final String globalStateEntityKey;
	public final int globalStateType;
	public final boolean toggled;

	/**
	 * Does no checking of its own; the checks live in InitialState.create.
	 */
	public InitialStateValue(final String globalStateEntityKey, final int globalStateType, final boolean toggled) {
		this.globalStateEntityKey = globalStateEntityKey;
		this.globalStateType = globalStateType;
		this.toggled = toggled;
	}

    @Override
    public final String getGlobalStateEntityKey() {
        return this.globalStateEntityKey;
    }

    @Override
    public final int getGlobalStateType() {
        return this.globalStateType;
    }

    @Override
    public final boolean isToggled() {
        return this.toggled;
    }

    @Override
    public final boolean equals(final Object o) {
		boolean result = true;
		if (o != this) {
			// Accepts any InitialState through its getters, so another implementation with an
			// equal key, type and toggle compares equal.
			if (o instanceof InitialState) {
       		 InitialState initialState = (InitialState) o;
				if (this.globalStateEntityKey.equals(initialState.getGlobalStateEntityKey()) && this.globalStateType == initialState.getGlobalStateType() && this.toggled == initialState.isToggled()) {
					return result;
				}
			}
			result = false;
		}
		return result;
	}

    @Override
    public final int hashCode() {
        int a = 1000003;
        // Starts from the key hash XOR 1000003, multiplies by 1000003, then XORs in the raw type
        // number.
        int hashCode = ((this.globalStateEntityKey.hashCode() ^ 1000003) * a) ^ this.globalStateType;
        // The toggle adds 1231 when true and 1237 when false, matching Boolean.hashCode.
        if (true != this.toggled) {
            return (a * hashCode) ^ 1237;
        }
        return (hashCode * a) ^ 1231;
    }

    @Override
    public final String toString() {
        final String valueOf = String.valueOf(this.globalStateEntityKey);
        // toString shows the type through StyleNames.nameOf rather than as its raw number.
        final String concat = StyleNames.nameOf(this.globalStateType);
        final boolean b = this.toggled;
        final StringBuilder sb = new StringBuilder(valueOf.length() + 94 + concat.length());
        sb.append("InitialState{globalStateEntityKey=");
        sb.append(valueOf);
        sb.append(", globalStateType=");
        sb.append(concat);
        sb.append(", toggled=");
        sb.append(b);
        sb.append("}");
        return sb.toString();
    }
}
