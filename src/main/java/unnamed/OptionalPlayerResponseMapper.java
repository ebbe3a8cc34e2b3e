/*
 * Wraps a PlayerResponseModel in a present Optional. Optional.of throws NullPointerException on
 * null, so upstream must emit non-null values.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

public final class OptionalPlayerResponseMapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        return Optional.of((PlayerResponseModel) obj);
    }
}
