/*
 * Session for a cloud screen route that builds its session info from the route and, on each
 * restart, creates and starts a new controller. The constructor builds that info through
 * createSessionParams before the base class receives it, so a route whose route id is null fails
 * with NullPointerException during construction. restart replaces the controller every time it
 * runs, passes the stored fallback reason on only when a boolean experiment flag is on, and then
 * marks stage 10 on the config.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

public final class MdxRouteSession extends BaseMdxSession {
    private final CloudScreenRoute route;
    private final SessionControllerFactory controllerFactory;
    private final MdxFlags flags;

    public MdxRouteSession(CloudScreenRoute cloudScreenRoute, SessionControllerFactory sessionControllerFactory, Context context, IntValueListener sessionStateListener, SessionTracker sessionTracker, ErrorReporter errorReporter, LatencyTracker latencyTracker2, int i, String str, EmptyFlagList emptyFlagList, MdxSessionSource mdxSessionSource, String str2, MdxFlags mdxFlags) {
        super(context, sessionStateListener, sessionTracker, latencyTracker2, errorReporter, emptyFlagList, mdxSessionSource, Optional.ofNullable(str2), mdxFlags, createSessionParams(cloudScreenRoute, i, str).build());
        this.route = cloudScreenRoute;
        this.controllerFactory = sessionControllerFactory;
        this.flags = mdxFlags;
    }

    /**
     * Fills the builder with session type 4, the route's screen as deviceId, the given source
     * number and the route id as deviceName, adding bits to setFlags as these fields are set; the
     * same builder is returned as a SessionInfoBuilder.
     */
    private static SessionInfoBuilder createSessionParams(CloudScreenRoute cloudScreenRoute, int i, String str) {
        SessionInfoBuilder builder = MdxSessionInfoFactory.create(str);
        SessionParamsBuilder paramsBuilder = (SessionParamsBuilder) builder;
        paramsBuilder.sessionType = 4;
        short s = paramsBuilder.setFlags;
        paramsBuilder.deviceId = cloudScreenRoute.cloudScreenInfo.screen;
        paramsBuilder.sessionSource = i;
        paramsBuilder.setFlags = (short) (s | 81);
        String routeId = MdxRouteUtils.getRouteId(cloudScreenRoute);
        if (routeId != null) {
            paramsBuilder.deviceName = routeId;
            paramsBuilder.setFlags |= 8;
            return builder;
        }
        throw new NullPointerException("Null mediaRouteId");
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void restart(MdxPlaybackDescriptor mdxPlaybackDescriptor) {
        // Always-autoconnect sessions restart with the EMPTY descriptor, whatever descriptor was
        // passed in.
        if (this.sessionSource == MdxSessionSource.MDX_SESSION_SOURCE_ALWAYS_AUTOCONNECT) {
            mdxPlaybackDescriptor = MdxPlaybackDescriptor.EMPTY;
        }
        super.restart(mdxPlaybackDescriptor);
        // Each restart overwrites the controller field with a new controller whose listener wraps
        // this session.
        SessionController sessionController = this.controllerFactory.createSession(this.route.cloudScreenInfo, new SessionControllerListener(this), this.config, this);
        this.controller = sessionController;
        FlagValues flagValues = this.flags;
        ConfigSource snapshot = flagValues.snapshot;
        // Flag 45391510 decides whether the fallback reason is handed to the controller.
        boolean passFallbackReason = false;
        // With no config snapshot, or a flag that is missing, has a value case other than 1, or is
        // false, the fallback reason is not passed.
        if (snapshot != null) {
            ExperimentConfig flagGroup = snapshot.getConfig().flagGroup;
            if (flagGroup == null) {
                flagGroup = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagGroup.flags.get(45391510L);
            passFallbackReason = flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
        }
        if (passFallbackReason) {
            Optional fallbackReason = this.fallbackReason;
            if (fallbackReason.isPresent()) {
                // Both other branches start with Optional.empty(), so the controller sees the
                // fallback reason only when the flag is on and a reason is present.
                sessionController.start(mdxPlaybackDescriptor, fallbackReason);
            } else {
                sessionController.start(mdxPlaybackDescriptor, Optional.empty());
            }
        } else {
            sessionController.start(mdxPlaybackDescriptor, Optional.empty());
        }
        this.config.markStage(10);
    }

    @Override
    public final MdxRoute getMediaRoute() {
        return this.route;
    }
}
