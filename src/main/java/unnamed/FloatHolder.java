package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * A playback rate change: whether the change is relayed, the player response it applies to, the
 * active rate, and the requested rate (may be null).
 */
public final class FloatHolder {
    public final boolean relayRateChange;
    public final PlayerResponseModel playerResponse;
    public final float value;
    public final Float optionalValue;

    public FloatHolder(boolean relayRateChange, PlayerResponseModel playerResponse, float value, Float optionalValue) {
        this.relayRateChange = relayRateChange;
        this.playerResponse = playerResponse;
        this.value = value;
        this.optionalValue = optionalValue;
    }
}
