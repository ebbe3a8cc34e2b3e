/*
 * Immutable value pairing a browse command with a back-command flag, exposed to StateSource
 * callers through createStateParams and isRetained. Equality, hashing and toString cover exactly
 * these two fields.
 */
package unnamed;

final class OnboardingPayload extends StateSource {
    public final UnpluggedActionExtension browseCommand;
    public final boolean isBackCommand;

    public OnboardingPayload(UnpluggedActionExtension browseCommand, boolean isBackCommand) {
        // A null command is rejected here, so the other methods can use it without checks.
        if (browseCommand == null) {
            throw new NullPointerException("Null browseCommand");
        } else {
            this.browseCommand = browseCommand;
            this.isBackCommand = isBackCommand;
        }
    }

    @Override
    public final UnpluggedActionExtension createStateParams() {
        return this.browseCommand;
    }

    @Override
    public final boolean isRetained() {
        return this.isBackCommand;
    }

    /**
     * Compares against any StateSource through its accessors, not only this class; a different
     * command or flag gives false.
     */
    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (!(o instanceof StateSource)) {
            result = false;
        } else {
            StateSource other = (StateSource) o;
            result = false;
            if (this.browseCommand.equals(other.createStateParams())) {
                result = false;
                if (this.isBackCommand == other.isRetained()) {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than XOR: the command hash is XORed with 1000003,
        // multiplied by 1000003, then XORed with 1231 for true or 1237 for false, the values
        // Boolean.hashCode uses.
        return (this.browseCommand.hashCode() ^ 1000003) * 1000003 ^ (true != this.isBackCommand ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String command = String.valueOf(this.browseCommand);
        boolean back = this.isBackCommand;
        StringBuilder builder = new StringBuilder();
        builder.append("OnboardingPayload{browseCommand=");
        builder.append(command);
        builder.append(", isBackCommand=");
        builder.append(back);
        builder.append("}");
        return builder.toString();
    }
}
