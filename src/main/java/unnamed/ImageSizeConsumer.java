/*
 * Reacts to a new ImageSize for a PlayerAdSession by storing it on the session and its tracking
 * state, then firing ping lists for the display-mode transition. Entering the default or minimized
 * mode fires the matching list from p(). Entering or leaving fullscreen also builds viewability
 * macros from the slot, fires the p() list when p() exists, and sends a second list read from the
 * ad through the request sender.
 */
package unnamed;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

public final class ImageSizeConsumer implements ValueConsumer {
    
    public final PlayerAdSession session;

    public ImageSizeConsumer(PlayerAdSession session) {
        this.session = session;
    }

    @Override
    public final void accept(Object t) {
        MacroValues macroValues;
        
        PlayerAdSession session = this.session;
        ImageSize newModality = (ImageSize) t;
        // The previous mode is captured before session.modality is overwritten, since every
        // transition check compares old with new.
        DisplayMode oldDisplayMode = session.modality.displayMode;
        DisplayMode newDisplayMode = newModality.displayMode;
        DisplayMode displayModeFullscreen = DisplayMode.FULLSCREEN;
        DisplayMode displayModeMinimized = DisplayMode.MINIMIZED;
        DisplayMode displayModeDefault = DisplayMode.DEFAULT;
        
        session.modality = newModality;
        session.trackingState.imageSize = session.modality;
        // Each check requires an actual change into the mode, so receiving the same mode again
        // fires nothing.
        if (oldDisplayMode != displayModeDefault
                && newDisplayMode == displayModeDefault
                && session.ad.p() != null) {
            session.firePings(session.ad.p().u);
        }
        
        if (oldDisplayMode != displayModeMinimized
                && newDisplayMode == displayModeMinimized
                && session.ad.p() != null) {
            session.firePings(session.ad.p().v);
        }
        
        // Fullscreen handling covers both directions; the early returns skip cases where
        // fullscreen status is unchanged, e.g. default to minimized.
        if (oldDisplayMode != displayModeFullscreen) {
            if (newDisplayMode != displayModeFullscreen) {
                return;
            }
            AdSlot adSlot = session.slot;
            // With no slot, the viewability converter is built with null macro values.
            if (adSlot == null) {
                macroValues = null;
            } else {
                macroValues = adSlot.adSlotImpl.getMacroValues(FrameEventType.FULLSCREEN);
            }
            if (session.ad.p() != null) {
                session.firePings(
                        session.ad.p().l,
                        new ViewabilityMacrosConverter(macroValues, session.trackingState.trackingParams));
            }
            
            // This send is not guarded by the p() null check, so it runs even when p() is null.
            session.requestSender.sendAll(
                    session.ad.s.o,
                    new UriMacrosSubstitutor.Converter[]{
                        new ViewabilityMacrosConverter(macroValues, session.trackingState.trackingParams)
                    });
        } else {
            if (newDisplayMode == displayModeFullscreen) {
                return;
            }
            AdSlot adSlot = session.slot;
            if (adSlot == null) {
                macroValues = null;
            } else {
                macroValues = adSlot.adSlotImpl.getMacroValues(FrameEventType.EXIT_FULLSCREEN);
            }
            if (session.ad.p() != null) {
                session.firePings(
                        session.ad.p().q,
                        new ViewabilityMacrosConverter(macroValues, session.trackingState.trackingParams));
            }
            
            session.requestSender.sendAll(
                    session.ad.s.l,
                    new UriMacrosSubstitutor.Converter[]{
                        new ViewabilityMacrosConverter(macroValues, session.trackingState.trackingParams)
                    });
        }
    }
}
