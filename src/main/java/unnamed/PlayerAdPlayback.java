/*
 * Playback of a PlayerAd that records player events through an AdQuartileTracker's
 * ViewImpressionTracker and keeps each returned StringPair in state. The constructor makes this
 * playback the tracker's listener. handleEvent in the base class drives the start, pause and
 * resume hooks. onAppStateChanged records fullscreen transitions, and seek records SKIP_SHOWN at
 * most once when the skip threshold is reached. release stops exposure tracking and unregisters
 * lifecycle callbacks.
 */
package unnamed;

import android.app.Application;

import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.Set;

public final class PlayerAdPlayback extends AbstractAdPlayback {
    private final PlayerAd playerAd;
    private final boolean skipAfterMetadata;
    private boolean skipShown;
    public final AdQuartileTracker adSession;

    public PlayerAdPlayback(final AdLayout adLayout, final PlayerAd playerAd, final AdSlotHost host, final boolean fullscreen, final boolean background, final AdQuartileTracker adSession, final boolean skipAfterMetadata) {
        // playerAd.a() is scaled by 1000 to give durationMs; for example, 30 gives 30000.
        super(adLayout, 1000L * playerAd.a(), fullscreen, background, host);
        this.playerAd = playerAd;
        (this.adSession = adSession).listener = this;
        this.skipShown = false;
        this.skipAfterMetadata = skipAfterMetadata;
    }

    @Override
    public final Set getMacros(final FrameEventType frameEventType) {
        return UriMacrosSubstitutor.getExpandableMacros(AdUriExtractor.getUrisForTrigger(this.playerAd, frameEventType), PlayerAdPlayback.logger);
    }

    @Override
    public final StringPair createState(final int n) {
        // Stores the tracker's quartile event as the current state before returning it.
        return this.state = this.adSession.getQuartileEvent(n);
    }

    @Override
    protected final void onPlaybackStart() {
        this.state = this.adSession.adSlotImpl.recordEvent(FrameEventType.START);
    }

    @Override
    protected final void onPause() {
        this.state = this.adSession.adSlotImpl.recordEvent(FrameEventType.PAUSE);
    }

    @Override
    protected final void onResume() {
        this.state = this.adSession.adSlotImpl.recordEvent(FrameEventType.RESUME);
    }

    @Override
    public final void release() {
        // Stops exposure tracking first. It then unregisters from the Application only if a
        // display tracker exists and its appRef still returns a non-null application.
        final ViewImpressionTracker adSlotImpl = this.adSession.adSlotImpl;
        adSlotImpl.exposureTracker.stop();
        if (adSlotImpl.displayTracker != null) {
            final Application application = (Application) adSlotImpl.displayTracker.appRef.get();
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(adSlotImpl);
            }
        }
    }

    @Override
    public final void onAppStateChanged(final PlayerViewState viewState) {
        // Background follows the view state in both directions but records no event. Fullscreen
        // records FULLSCREEN or EXIT_FULLSCREEN only when the flag actually flips, so repeated
        // FULLSCREEN states are logged once.
        if (!this.background) {
            if (viewState == PlayerViewState.BACKGROUND) {
                this.background = true;
            }
        }
        else if (viewState != PlayerViewState.BACKGROUND) {
            this.background = false;
        }
        if (!this.fullscreen) {
            if (viewState == PlayerViewState.FULLSCREEN) {
                this.state = this.adSession.adSlotImpl.recordEvent(FrameEventType.FULLSCREEN);
                this.fullscreen = true;
            }
        }
        else if (viewState != PlayerViewState.FULLSCREEN) {
            this.state = this.adSession.adSlotImpl.recordEvent(FrameEventType.EXIT_FULLSCREEN);
            this.fullscreen = false;
        }
    }

    @Override
    public final void seek(final long positionMs) {
        this.positionMs = positionMs;
        boolean b;
        // With skipAfterMetadata, the threshold is playerAd.m() ms; otherwise it is a fixed 5000
        // ms. Either way, playerAd.a() must be above 7. For example, with a()=15 and m()=10000,
        // position 9000 gives false and position 10000 gives true.
        if (this.skipAfterMetadata) {
            final int adType = this.playerAd.a();
            final int skipOffset = this.playerAd.m();
            b = (adType > 7 && positionMs >= skipOffset);
        }
        else {
            b = (this.playerAd.a() > 7 && positionMs >= 5000L);
        }
        // skipShown makes SKIP_SHOWN fire at most once per playback, and only while playerAd.x()
        // is true.
        if (!this.skipShown && this.playerAd.x() && b) {
            this.state = this.adSession.adSlotImpl.recordEvent(FrameEventType.SKIP_SHOWN);
            this.skipShown = true;
        }
    }
}
