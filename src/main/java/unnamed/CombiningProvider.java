/*
 * Merges the playback futures of every injected PlaybackFutureSource into one future. combine asks
 * each source in turn, keeps the results that are present, and joins them with Guava's allAsList,
 * wrapping the joined future in a ListenableFutureAdapter.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

public final class CombiningProvider implements PlaybackFutureSource {
    private final Provider providers;

    public CombiningProvider(Provider provider) {
        this.providers = provider;
    }

    @Override
    public final Optional combine(
            PlayerResponseModel playerResponseModel,
            PlaybackContext playbackContext,
            String str) {
        // The provider is cast to ListProviders, so it must be that type or a ClassCastException
        // follows.
        Set set = ((ListProviders) this.providers).get();
        if (set.isEmpty()) {
            return Optional.empty();
        }
        List list = new ArrayList<>();
        for (PlaybackFutureSource source : (Set<PlaybackFutureSource>) set) {
            Optional optionalCombine =
                    source.combine(
                            playerResponseModel, playbackContext, str);
            if (optionalCombine.isPresent()) {
                list.add(optionalCombine.get());
            }
        }
        // Sources may all decline; Optional.empty then means no future, never an empty joined
        // list.
        if (list.isEmpty()) {
            return Optional.empty();
        }
        ListenableFuture combiner = Futures.allAsList(list);
        return Optional.of(new ListenableFutureAdapter(combiner));
    }
}
