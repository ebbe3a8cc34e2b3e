/*
 * Fills the client info of an InnerTube context from the current MDx session, describing the
 * client platform and the remote screen. decorate edits a caller's context builder and keeps its
 * other client info fields, while createContext builds a fresh context that holds only this client
 * info. decorateAsync runs createContext on an executor. Both paths share the platform choice in
 * selectClientPlatform and leave the context untouched when session is null or its connection
 * state is 2. The session field is read anew on each call.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFutureTask;

import com.google.android.gms.cast.CastDevice;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.EnumSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class MdxRequestDecorator implements ContextDecorator {
    /**
     * Public and mutable; every method rereads it, so a change takes effect on the next request,
     * and null leaves contexts as they are.
     */
    public MdxSession session;

    public MdxRequestDecorator() {
    }

    @Override
    public final AsyncType getRequestStage() {
        return AsyncType.MDX_INNER_TUBE_CONTEXT;
    }

    @Override
    public final AsyncType getResponseStage() {
        return AsyncType.UNUSED_1;
    }

    @Override
    public final void decorateContext(InnerTubeContextBuilder innerTubeContextBuilder) {
        throw null;
    }

    @Override
    public final boolean isAsync() {
        return false;
    }

    @Override
    public final void decorate(InnerTubeContextBuilder innerTubeContextBuilder, String value) {
        // Connection state 2 is treated like having no session: the builder is left exactly as
        // given.
        if (this.session != null && this.session.getConnectionState() != 2) {
            // Starting from the existing client info, or its default instance when unset, keeps
            // fields already filled in, unlike createContext which starts empty.
            ClientInfoBuilder builder = (ClientInfoBuilder) (((InnertubeContext$InnerTubeContext) innerTubeContextBuilder.instance).d == null ? InnertubeContext$ClientInfo.getDefaultInstance() : ((InnertubeContext$InnerTubeContext) innerTubeContextBuilder.instance).d).toBuilder();
            ClientPlatform platform = selectClientPlatform();
            ClientConstant clientConstant = ClientConstants.instance;
            // Each write to builder.instance is preceded by copyOnWrite so the change goes into a
            // message this builder may mutate, not one already built.
            builder.copyOnWrite();
            InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) builder.instance;
            clientInfo.m = platform.number;
            // The write to m is paired with a presence bit in b so the platform counts as set; the
            // other field writes below follow the same pattern.
            clientInfo.b |= 33554432;
            ScreenEntry screen = this.session.getScreen();
            // DIAL screens set manufacturer, model and firmware only when each getter returns
            // non-null, so a missing value leaves that field as it was.
            if (screen instanceof DialScreen) {
                DialScreen dialScreen = (DialScreen) screen;
                String manufacturer = dialScreen.getManufacturer();
                if (manufacturer != null) {
                    builder.copyOnWrite();
                    InnertubeContext$ClientInfo manufacturerInfo = (InnertubeContext$ClientInfo) builder.instance;
                    manufacturerInfo.b |= Integer.MIN_VALUE;
                    manufacturerInfo.p = manufacturer;
                }
                String modelName = dialScreen.getModelName();
                if (modelName != null) {
                    builder.copyOnWrite();
                    InnertubeContext$ClientInfo modelInfo = (InnertubeContext$ClientInfo) builder.instance;
                    modelInfo.c |= 2;
                    modelInfo.r = modelName;
                }
                String firmwareVersion = dialScreen.getFirmwareVersion();
                if (firmwareVersion != null) {
                    builder.copyOnWrite();
                    InnertubeContext$ClientInfo versionInfo = (InnertubeContext$ClientInfo) builder.instance;
                    versionInfo.c |= 64;
                    versionInfo.u = firmwareVersion;
                }
                dialScreen.getManufacturer();
                dialScreen.getModelName();
                dialScreen.getFirmwareVersion();
            } else if (screen instanceof CastScreen) {
                CastScreen castScreen = (CastScreen) screen;
                CastDevice device = castScreen.getCastDevice();
                builder.copyOnWrite();
                InnertubeContext$ClientInfo manufacturerInfo = (InnertubeContext$ClientInfo) builder.instance;
                manufacturerInfo.b |= Integer.MIN_VALUE;
                manufacturerInfo.p = "Example Corp.";
                String modelName = device.d;
                builder.copyOnWrite();
                InnertubeContext$ClientInfo modelInfo = (InnertubeContext$ClientInfo) builder.instance;
                modelInfo.c |= 2;
                modelInfo.r = modelName;
                String deviceVersion = device.e;
                builder.copyOnWrite();
                InnertubeContext$ClientInfo versionInfo = (InnertubeContext$ClientInfo) builder.instance;
                versionInfo.c |= 64;
                versionInfo.u = deviceVersion;
            }
            // The built client info replaces d as a whole on the caller's context, and OR-ing 2
            // into b marks d as present.
            InnertubeContext$ClientInfo builtInfo = (InnertubeContext$ClientInfo) builder.build();
            innerTubeContextBuilder.copyOnWrite();
            InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) innerTubeContextBuilder.instance;
            builtInfo.getClass();
            innerTubeContext.d = builtInfo;
            innerTubeContext.b |= 2;
        }
    }

    /**
     * Picks the platform from the session's platform name first and the audio-only flag second.
     * Example: "xbox" gives XBOX even when audio only; an unknown name with audio only gives
     * TVHTML5_AUDIO, otherwise TVHTML5. It checks session itself: with no session the result is
     * TVHTML5, and with state 2 the name is ignored but the audio flag still counts.
     */
    final ClientPlatform selectClientPlatform() {
        String platformName = (this.session == null || this.session.getConnectionState() == 2) ? null : this.session.getPlatformName();
        boolean audioOnly = this.session != null && this.session.isAudioOnly();
        if (platformName != null) {
            char match = 65535;
            // The hash comparison is only a quick filter and equals confirms the name, so a
            // different string with the same hash falls through; match stays 65535 for any other
            // name.
            int hashCode = platformName.hashCode();
            if (hashCode != -861688272) {
                if (hashCode == 3672659 && platformName.equals("xbox")) {
                    match = 1;
                }
            } else if (platformName.equals("tvlite")) {
                match = 0;
            }
            switch (match) {
                case 0:
                    return ClientPlatform.TVLITE;
                case 1:
                    return ClientPlatform.XBOX;
            }
        }
        return audioOnly ? ClientPlatform.TVHTML5_AUDIO : ClientPlatform.TVHTML5;
    }

    @Override
    public final EnumSet getRequestTypes() {
        // Returns a new empty set on each call, so no executor types are declared.
        return EnumSet.noneOf(ExecutorType.class);
    }

    @Override
    public final InnertubeContext$InnerTubeContext createContext(RequestContextKey requestContextKey) {
        // With no session or state 2 this returns the default instance rather than a new context
        // carrying client info.
        if (this.session == null || this.session.getConnectionState() == 2) {
            return InnertubeContext$InnerTubeContext.getDefaultInstance();
        }
        // Starts from empty client info, so the result carries only the platform and screen
        // fields.
        ClientInfoBuilder builder = (ClientInfoBuilder) InnertubeContext$ClientInfo.a.createBuilder();
        ClientPlatform platform = selectClientPlatform();
        ClientConstant clientConstant = ClientConstants.instance;
        builder.copyOnWrite();
        InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) builder.instance;
        clientInfo.m = platform.number;
        clientInfo.b |= 33554432;
        ScreenEntry screen = this.session.getScreen();
        if (screen instanceof DialScreen) {
            DialScreen dialScreen = (DialScreen) screen;
            String manufacturer = dialScreen.getManufacturer();
            if (manufacturer != null) {
                builder.copyOnWrite();
                InnertubeContext$ClientInfo manufacturerInfo = (InnertubeContext$ClientInfo) builder.instance;
                manufacturerInfo.b |= Integer.MIN_VALUE;
                manufacturerInfo.p = manufacturer;
            }
            String modelName = dialScreen.getModelName();
            if (modelName != null) {
                builder.copyOnWrite();
                InnertubeContext$ClientInfo modelInfo = (InnertubeContext$ClientInfo) builder.instance;
                modelInfo.c |= 2;
                modelInfo.r = modelName;
            }
            String firmwareVersion = dialScreen.getFirmwareVersion();
            if (firmwareVersion != null) {
                builder.copyOnWrite();
                InnertubeContext$ClientInfo versionInfo = (InnertubeContext$ClientInfo) builder.instance;
                versionInfo.c |= 64;
                versionInfo.u = firmwareVersion;
            }
            dialScreen.getManufacturer();
            dialScreen.getModelName();
            dialScreen.getFirmwareVersion();
        } else if (screen instanceof CastScreen) {
            CastScreen castScreen = (CastScreen) screen;
            CastDevice device = castScreen.getCastDevice();
            builder.copyOnWrite();
            InnertubeContext$ClientInfo manufacturerInfo = (InnertubeContext$ClientInfo) builder.instance;
            manufacturerInfo.b |= Integer.MIN_VALUE;
            manufacturerInfo.p = "Example Corp.";
            String modelName = device.d;
            builder.copyOnWrite();
            InnertubeContext$ClientInfo modelInfo = (InnertubeContext$ClientInfo) builder.instance;
            modelInfo.c |= 2;
            modelInfo.r = modelName;
            String deviceVersion = device.e;
            builder.copyOnWrite();
            InnertubeContext$ClientInfo versionInfo = (InnertubeContext$ClientInfo) builder.instance;
            versionInfo.c |= 64;
            versionInfo.u = deviceVersion;
        }
        // A fresh context builder receives the built client info, so the returned context has only
        // d set.
        InnerTubeContextBuilder builder2 = (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
        builder2.copyOnWrite();
        InnertubeContext$InnerTubeContext innerTubeContext = (InnertubeContext$InnerTubeContext) builder2.instance;
        InnertubeContext$ClientInfo builtInfo = (InnertubeContext$ClientInfo) builder.build();
        builtInfo.getClass();
        innerTubeContext.d = builtInfo;
        innerTubeContext.b |= 2;
        return (InnertubeContext$InnerTubeContext) builder2.build();
    }

    @Override
    public final ListenableFuture decorateAsync(RequestContextKey requestContextKey, Executor executor) {
        // The lambda reads session only when the task runs, so a session change made after this
        // call but before execution is picked up.
        Callable callable = () -> createContext(requestContextKey);
        long traceTimestamp = TaskWrapper.baseTime;
        // Runs createContext on the executor inside the current trace span, creating one if none is active.
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
        CallableFuture tracedCallable = new CallableFuture(activeSpan, callable);
        ListenableFutureTask task = ListenableFutureTask.create(tracedCallable);
        // The task is both executed and returned as the future, so an exception from createContext
        // surfaces through the future rather than from this call.
        executor.execute(task);
        return task;
    }

    public MdxRequestDecorator(int i) {
    }
}
