/*
 * Carries a CommandContext2 through JavaScript as command data, so the resolver calls can get that
 * context back.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.JSCommandData;

public final class CommandEventData extends JSCommandData {
    public final CommandContext2 context;

    public CommandEventData(CommandContext2 conversionContext) {
        this.context = conversionContext;
    }
}
