/*
 * Holds the logger, created with create(false), that the controller mirrors here, plus the entries
 * it clears. The provider must be an InteractionHolder.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

public final class LoggingControllerState {
    public InteractionLogger interactionLogger;
    public final Set entries;

    public LoggingControllerState(Provider provider) {
        this.interactionLogger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) provider).holder).value).create(false);
        this.entries = new HashSet<>();
    }
}
