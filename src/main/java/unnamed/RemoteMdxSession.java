/*
 * MDX session for a remote screen. The constructor builds its SessionInfo from the screen's device
 * id, route id and session source before passing everything to BaseMdxSession, and it keeps the
 * screen and the SessionCreator. restart runs the base restart first, then creates and starts a
 * HybridDrmSession, installs it as the controller and reports 10 to the int listener.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

public final class RemoteMdxSession extends BaseMdxSession {
    private final MdxRemoteScreen item;
    private final SessionCreator sessionHandler;

    public RemoteMdxSession(MdxRemoteScreen item, SessionEventListener holder, IntValueListener config, MdxSessionSource source, String sessionId, int sessionSource, String sessionInfoId, Context context, LatencyTracker latencyTracker, ErrorReporter errorReporter, EmptyFlagList emptyFlagList, CxClient flagParser, SessionCreator sessionHandler) {
        super(context, holder, config, latencyTracker, errorReporter, emptyFlagList, source, Optional.ofNullable(sessionId), flagParser, createSessionInfo(item, sessionInfoId, sessionSource, latencyTracker, emptyFlagList, sessionHandler));
        this.item = item;
        this.sessionHandler = sessionHandler;
    }

    private static SessionInfo createSessionInfo(MdxRemoteScreen item, String sessionInfoId, int sessionSource, LatencyTracker latencyTracker, EmptyFlagList emptyFlagList, SessionCreator sessionHandler) {
        // The getClass calls throw NullPointerException early for null arguments; a null item
        // fails when its fields are read.
        latencyTracker.getClass();
        emptyFlagList.getClass();
        sessionHandler.getClass();
        MdxSessionInfoBuilder sessionInfoBuilder = MdxSessionInfoFactory.create(sessionInfoId);
        SessionParamsBuilder sessionParamsBuilder = (SessionParamsBuilder) sessionInfoBuilder;
        sessionParamsBuilder.deviceType = 6;
        short presentFields = sessionParamsBuilder.presentFields;
        sessionParamsBuilder.deviceId = item.deviceId;
        sessionParamsBuilder.sessionSource = sessionSource;
        // The present-field bits are ORed onto the value read before these writes, so bits already
        // set stay set. Bit 8 is added separately after deviceName is set.
        sessionParamsBuilder.presentFields = (short) (presentFields | 0x51);
        String routeId = RouteHelper.getRouteId(item);
        // A null route id throws NullPointerException here instead of being stored.
        routeId.getClass();
        sessionParamsBuilder.deviceName = routeId;
        sessionParamsBuilder.presentFields |= 8;
        return sessionInfoBuilder.getSessionInfo();
    }

    @Override
    public final ScreenInfo getScreenInfo() {
        return this.item;
    }

    @Override
    public final void restart(MdxPlaybackDescriptor playbackDescriptor) {
        // The base restart runs first, and only then is the new HybridDrmSession created and set
        // as controller.
        super.restart(playbackDescriptor);
        SessionRef sessionRef = new SessionRef(this);
        HybridDrmSession hybridDrmSession = this.sessionHandler.createSession(this.item.screen, sessionRef, this.config, this);
        hybridDrmSession.start(playbackDescriptor, this.fallbackReason);
        this.controller = hybridDrmSession;
        this.config.onIntChanged(10);
    }

    /**
     * Does nothing for remote sessions; onRemoteStateChanged below is empty as well.
     */
    @Override
    public final void onSessionIdle() {
    }

    @Override
    public final void onRemoteStateChanged(boolean active) {
    }
}
