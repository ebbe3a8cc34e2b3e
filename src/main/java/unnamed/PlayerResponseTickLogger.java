/*
 * Logs a "ps_r" tick through an optional ActionLogger for each player response it receives.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseTickLogger implements ValueConsumer {
    public final ActionLogger logger;

    public PlayerResponseTickLogger(ActionLogger actionLogger) {
        this.logger = actionLogger;
    }

    @Override
    public final void accept(Object obj) {
        // The value is only cast, so a non-PlayerResponseModel fails with ClassCastException; it
        // is not otherwise used.
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) obj;
        ActionLogger actionLogger = this.logger;
        if (actionLogger != null) {
            actionLogger.logTick("ps_r");
        }
    }
}
