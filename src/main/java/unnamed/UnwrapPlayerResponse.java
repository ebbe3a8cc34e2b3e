/*
 * Maps an Optional to the PlayerResponseModel it holds.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

/**
 * Map function that unwraps optional player response.
 */
public final class UnwrapPlayerResponse implements Scheduler3 {

    @Override
    public final Object apply(Object object) {
        Optional response = (Optional)object;

        // Optional.get throws NoSuchElementException when the Optional is empty, so only present
        // values may reach this map.
        return (PlayerResponseModel) response.get();
    }
}
