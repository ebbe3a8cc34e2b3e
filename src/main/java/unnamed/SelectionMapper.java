/*
 * Maps a FormatSelection to a SelectionProto. Every audio format in the array is added as a track
 * message, in array order. When an audio format has been chosen, the first listed track whose
 * audio-track id matches that format's id is also marked as selected.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.Optional;
import com.google.common.collect.ImmutableList;

public final class SelectionMapper implements Scheduler3 {
    @Override
    public final Object apply(Object input) {
        FormatSelection combined = (FormatSelection) input;
        SelectionBuilder builder = (SelectionBuilder) SelectionProto.DEFAULT_INSTANCE.newBuilderForType();
        ImmutableList tracks = (ImmutableList) DesugarArrays.stream(combined.audioFormats)
                .map(new AudioFormatProtoMapper())
                .collect(FrozenCollectors.TO_FROZEN_LIST);
        builder.addAllAudioTracks(tracks);
        FormatStreamModel formatModel = combined.audioFormat;
        if (formatModel != null) {
            // Ids are compared with FormatStreamMatcher; a chosen format with no audio track is
            // matched against the default instance's id.
            Optional match = Collection$_EL.stream(tracks)
                    .filter(new FormatStreamMatcher(formatModel))
                    .findFirst();
            builder.getClass();
            SelectionFormatSetter setter = new SelectionFormatSetter(builder);
            // With no matching id the selected track stays unset, but the full track list is still
            // returned; this early return builds the same builder as the final line.
            if (!match.isPresent()) {
                return builder.build();
            }
            Object item = match.get();
            SelectionBuilder inner = setter.builder;
            AudioTrackProto trackInfo = (AudioTrackProto) item;
            inner.setSelectedAudioTrack(trackInfo);
        }
        return (SelectionProto) builder.build();
    }
}
