/*
 * Records the debug text for one format. The FormatId, or its default instance when absent, is
 * matched against the session's streams. On a match, the entries are mapped through Lambda15,
 * joined with single spaces and stored in session.formatDebugInfo under the model's formatKey,
 * where the Lambda4 snapshot looks them up.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.PlaybackDebugInfoOuterClass$FormatDebugInfo;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.Collection$_EL;
import j$.util.function.Consumer$_CC;
import j$.util.stream.Collectors;

import java.util.function.Consumer;

import unnamed.FormatLookup;

public final class PlaybackControllerWrapper$$ExternalSyntheticLambda6 implements Consumer {
    public final SabrPlaybackDelegate wrapper;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda6(SabrPlaybackDelegate playbackControllerWrapper) {
        this.wrapper = playbackControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackDebugInfoOuterClass$FormatDebugInfo formatDebugInfo = (PlaybackDebugInfoOuterClass$FormatDebugInfo) obj;
        FormatIdOuterClass$FormatId formatId = formatDebugInfo.formatId;
        if (formatId == null) {
            formatId = FormatIdOuterClass$FormatId.getDefaultInstance();
        }
        SabrPlaybackDelegate playbackControllerWrapper = this.wrapper;
        FormatStreamModel model = FormatLookup.find(formatId, playbackControllerWrapper.session.formats.streams);
        // A FormatId that matches no stream is discarded, and nothing is stored.
        if (model != null) {
            playbackControllerWrapper.session.formatDebugInfo.put(model.formatKey, (String) Collection$_EL.stream(formatDebugInfo.entries).map(new PlaybackControllerWrapper$$ExternalSyntheticLambda15(0)).collect(Collectors.joining(" ")));
        }
    }

    /**
     * Chaining runs this consumer first, then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
