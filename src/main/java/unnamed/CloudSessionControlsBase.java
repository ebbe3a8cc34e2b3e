/*
 * Exposes read accessors and playback commands for one remote cloud session, which the subclass
 * supplies through getCloudSession(). Each method fetches the session anew and does nothing, or
 * returns a fixed fallback, when it is null. Most getters cast it to CloudSessionImpl and read a
 * field, substituting a default such as -1, an empty string, 1.0f or a DEFAULT instance when that
 * field is null. Commands put string values into a SessionCommand backed by a LinkedHashMap and
 * pass it, with a SessionAction, to the session's commandSender. Seeking and speed changes also
 * update the position bookkeeping that the time getters use to extrapolate.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.ads.model.RemoteVideoAd;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses only supply the session. Any non-null session must be a CloudSessionImpl, because
 * most methods cast it and another type fails with ClassCastException.
 */
public abstract class CloudSessionControlsBase implements CloudSessionControls {
    /**
     * Static, so every instance shares it; getLogSink falls back to it when there is no session or
     * the session has no logger.
     */
    private static final Logger defaultLogger = new DefaultLogger(new Dispatcher(new LogSink()));

    /**
     * May return null. It is called at the start of every method rather than cached, so a subclass
     * can change the session between calls.
     */
    protected abstract CloudSessionSource getCloudSession();

    @Override // unnamed.CloudSessionControls
    public void adjustVolume(int volume, int delta) {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
            // Volume is sent only in connection state 2; in any other state the call is dropped
            // silently.
            if (sessionImpl.connectionState == 2) {
                // The LinkedHashMap keeps insertion order, so "delta" precedes "volume" in the
                // command; both go out as decimal strings.
                SessionCommand command = new SessionCommand(new CommandParams(new LinkedHashMap()));
                command.put("delta", String.valueOf(delta));
                command.put("volume", String.valueOf(volume));
                sessionImpl.commandSender.send(SessionAction.SET_VOLUME, command);
            }
        }
    }

    @Override // unnamed.CloudSessionControls
    public final int getConnectionCount() {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            int connectionCount = ((CloudSessionImpl) session).connectionCount;
            // A count of 0 is treated as unknown, so both that case and a missing session report
            // 1.
            if (connectionCount != 0) {
                return connectionCount;
            }
        }
        return 1;
    }

    @Override // unnamed.CloudSessionControls
    public final long getCurrentPosition() {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
            long positionMillis = sessionImpl.positionMillis;
            // A positionMillis of -1 marks an unknown position and is passed straight through, the
            // same value returned with no session.
            if (positionMillis != -1) {
                // Adds the seek offset and the wall time since the last speed change to the last
                // known position. For example, 10000 + 2000 + (50000 - 45000) gives 17000.
                return positionMillis + sessionImpl.positionOffset + sessionImpl.clock.now() - sessionImpl.speedChangeTime;
            }
        }
        return -1;
    }

    @Override // unnamed.CloudSessionControls
    public final long getDuration() {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            return session.getPosition();
        }
        return 0;
    }

    @Override // unnamed.CloudSessionControls
    public final long getLiveEndTime() {
        CloudSessionSource session = getCloudSession();
        if (session == null) {
            return -1;
        }
        CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
        // A positive end time advances with wall time since speedChangeTime unless state is "up".
        // For example, 60000 with now 70000 and speedChangeTime 65000 gives 65000. Otherwise the
        // stored value is returned as it is.
        return (sessionImpl.liveEndMillis > 0 && !sessionImpl.state.equals("up")) ? sessionImpl.liveEndMillis + sessionImpl.clock.now() - sessionImpl.speedChangeTime : sessionImpl.liveEndMillis;
    }

    @Override // unnamed.CloudSessionControls
    public final long getLiveStartTime() {
        CloudSessionSource session = getCloudSession();
        if (session == null) {
            return 0;
        }
        CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
        // Same extrapolation as getLiveEndTime, but gated on isPlaying rather than on a positive
        // value, and a missing session yields 0 instead of -1.
        return (sessionImpl.isPlaying && !sessionImpl.state.equals("up")) ? sessionImpl.liveStartMillis + sessionImpl.clock.now() - sessionImpl.speedChangeTime : sessionImpl.liveStartMillis;
    }

    @Override // unnamed.CloudSessionControls
    public final RemoteVideoAd getRemoteVideoAd() {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            return ((CloudSessionImpl) session).remoteVideoAd;
        }
        return null;
    }

    @Override // unnamed.CloudSessionControls
    public final AudioTrackOption getQueueState() {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            return ((CloudSessionImpl) session).trackSet.audioTrack;
        }
        return null;
    }

    @Override // unnamed.CloudSessionControls
    public final CloudScreenInfo getVideoState() {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            return ((CloudSessionImpl) session).screenInfo;
        }
        return null;
    }

    @Override // unnamed.CloudSessionControls
    public final ScreenMetadata getVideoMetadata() {
        CloudSessionSource cloudSession = getCloudSession();
        if (cloudSession != null) {
            // screenInfo is dereferenced without a null check, so a session passed here must
            // always carry one.
            return ((CloudSessionImpl) cloudSession).screenInfo.metadata;
        }
        return null;
    }

    @Override // unnamed.CloudSessionControls
    public final PlayerState getConnectionState() {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            PlayerState playerState = ((CloudSessionImpl) session).playerState;
            if (playerState != null) {
                return playerState;
            }
        }
        // A null player state is reported as PlayerState.DEFAULT, so callers never receive null.
        return PlayerState.DEFAULT;
    }

    @Override // unnamed.CloudSessionControls
    public final ServiceProviders getPlaybackConfig() {
        ServiceProviders serviceProviders;
        CloudSessionSource session = getCloudSession();
        if (session != null && (serviceProviders = ((CloudSessionImpl) session).serviceProviders) != null) {
            return serviceProviders;
        }
        return DefaultPlaybackConfig.DEFAULT;
    }

    @Override // unnamed.CloudSessionControls
    public final ListenableFuture getPendingLoad() {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            return ((CloudSessionImpl) session).pendingLoad;
        }
        return null;
    }

    @Override // unnamed.CloudSessionControls
    public final Logger getLogSink() {
        Logger logger;
        CloudSessionSource session = getCloudSession();
        return (session == null || (logger = ((CloudSessionImpl) session).logger) == null) ? defaultLogger : logger;
    }

    @Override // unnamed.CloudSessionControls
    public final String getNowPlayingId() {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            // Same screenInfo precondition as getVideoMetadata; only a missing clientName yields
            // null.
            NowPlayingRef nowPlayingRef = ((CloudSessionImpl) session).screenInfo.clientName;
            return nowPlayingRef != null ? nowPlayingRef.value : null;
        }
        return null;
    }

    @Override // unnamed.CloudSessionControls
    public final String getActiveSourceVideoId() {
        String str;
        CloudSessionSource session = getCloudSession();
        // The fallbacks here and in the next three getters come from PlaybackDescriptor.EMPTY, so
        // no session and a null field look the same to callers.
        return (session == null || (str = ((CloudSessionImpl) session).activeSourceVideoId) == null) ? PlaybackDescriptor.EMPTY.activeSourceVideoId : str;
    }

    @Override // unnamed.CloudSessionControls
    public final String getDeviceName() {
        CloudSessionSource session = getCloudSession();
        String str = "";
        if (session == null) {
            return str;
        }
        SourceInfo sourceInfo = ((CloudSessionImpl) session).deviceSource;
        if (sourceInfo != null) {
            // The target is cast to RouteTarget; without a device source the name stays the empty
            // string.
            str = ((RouteTarget) sourceInfo.target).name;
        }
        return str;
    }

    @Override // unnamed.CloudSessionControls
    public final String getCurrentVideoId() {
        String str;
        CloudSessionSource session = getCloudSession();
        return (session == null || (str = session.getCurrentVideoId()) == null) ? PlaybackDescriptor.EMPTY.videoId : str;
    }

    @Override // unnamed.CloudSessionControls
    public final String getCurrentSourceId() {
        String str;
        CloudSessionSource session = getCloudSession();
        return (session == null || (str = ((CloudSessionImpl) session).currentVideoId) == null) ? PlaybackDescriptor.EMPTY.sourceId : str;
    }

    @Override // unnamed.CloudSessionControls
    public final String getPendingVideoId() {
        String str;
        CloudSessionSource session = getCloudSession();
        return (session == null || (str = ((CloudSessionImpl) session).pendingVideoId) == null) ? PlaybackDescriptor.EMPTY.videoId : str;
    }

    @Override // unnamed.CloudSessionControls
    public final String getSourceLabel() {
        SourceInfo sourceInfo;
        CloudSessionSource cloudSession = getCloudSession();
        if (cloudSession == null || (sourceInfo = ((CloudSessionImpl) cloudSession).sourceInfo) == null) {
            return null;
        }
        return sourceInfo.subtitle;
    }

    @Override // unnamed.CloudSessionControls
    public final String getSourceName() {
        SourceInfo sourceInfo;
        CloudSessionSource session = getCloudSession();
        if (session == null || (sourceInfo = ((CloudSessionImpl) session).sourceInfo) == null) {
            return null;
        }
        return sourceInfo.title;
    }

    @Override // unnamed.CloudSessionControls
    public final List getSubtitleTracks() {
        CloudSessionSource session = getCloudSession();
        // With no session an empty list is returned instead of null, so callers can iterate
        // without a check.
        return session != null ? ((CloudSessionImpl) session).trackSet.subtitleTracks : EmptyLists.EMPTY;
    }

    @Override // unnamed.CloudSessionControls
    public int getTimeoutSeconds() {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            return ((CloudSessionImpl) session).timeoutSeconds;
        }
        // 30 is used only when there is no session; a session's own value is returned as is, even
        // 0.
        return 30;
    }

    @Override // unnamed.CloudSessionControls
    public final String getTitle() {
        String str;
        CloudSessionSource session = getCloudSession();
        return (session == null || (str = ((CloudSessionImpl) session).title) == null) ? "" : str;
    }

    @Override // unnamed.CloudSessionControls
    public final float getPlaybackSpeed() {
        CloudSessionSource session = getCloudSession();
        return session != null ? ((CloudSessionImpl) session).playbackSpeed : 1.0f;
    }

    @Override // unnamed.CloudSessionControls
    public final boolean hasActiveVideo() {
        CloudSessionSource session = getCloudSession();
        // TextUtils.isEmpty treats both null and "" as empty, so either form of the pending id
        // gives false.
        return (session == null || TextUtils.isEmpty(((CloudSessionImpl) session).pendingVideoId)) ? false : true;
    }

    @Override // unnamed.CloudSessionControls
    public final boolean hasFeature(String feature) {
        CloudSessionSource session = getCloudSession();
        // True only when the route target's tags contain the exact feature string; a missing
        // session or source gives false.
        return (session == null || ((CloudSessionImpl) session).sourceInfo == null || !((RouteTarget) ((CloudSessionImpl) session).sourceInfo.target).tags.contains(feature)) ? false : true;
    }

    // Returns false when the given video is already the current (or, with no current video, the pending) one.
    @Override // unnamed.CloudSessionControls
    public final boolean isCurrentVideo(String videoId, String source) {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            // An empty or null source falls back to the session's currentVideoId before comparing.
            if (TextUtils.isEmpty(source)) {
                source = ((CloudSessionImpl) session).currentVideoId;
            }
            CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
            boolean matchesCurrent = false;
            // A match needs a non-empty current video id equal to videoId, plus either the source
            // id from getVideoIdForSource equalling source, or the two flags checked below.
            if (!TextUtils.isEmpty(sessionImpl.getCurrentVideoId()) && sessionImpl.getCurrentVideoId().equals(videoId)) {
                if (sessionImpl.getVideoIdForSource().equals(source)) {
                    matchesCurrent = true;
                } else {
                    ConfigSource snapshot = sessionImpl.flags.snapshot;
                    if (snapshot != null) {
                        ExperimentConfig experimentFlags = snapshot.getConfig().experimentFlags;
                        if (experimentFlags == null) {
                            experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        // A flag counts as on only when it exists, its valueCase is 1 and its
                        // value is Boolean true; a missing config falls back to
                        // ExperimentConfig.DEFAULT_INSTANCE, so absent flags read as off.
                        ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45620291L);
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            ExperimentConfig sourceExperimentFlags = snapshot.getConfig().experimentFlags;
                            if (sourceExperimentFlags == null) {
                                sourceExperimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag sourceFlag = (ExperimentFlag) sourceExperimentFlags.flags.get(45847159L);
                            // With both flags on, a source mismatch is still accepted when either
                            // side is empty or source equals currentVideoId. For example, source
                            // "" with current id "abc" and videoId "abc" counts as a match.
                            if (sourceFlag != null && sourceFlag.valueCase == 1 && (Boolean) sourceFlag.value
                                    && (TextUtils.isEmpty(source) || TextUtils.isEmpty(sessionImpl.getVideoIdForSource()) || source.equals(sessionImpl.currentVideoId))) {
                                matchesCurrent = true;
                            }
                        }
                    }
                }
            }
            if (matchesCurrent) {
                return false;
            }
            // Without a match, false comes back only when there is no current video and the
            // non-empty pendingVideoId equals videoId. For example, current "", pending "abc" and
            // videoId "abc" gives false.
            return !TextUtils.isEmpty(sessionImpl.getCurrentVideoId()) || TextUtils.isEmpty(sessionImpl.pendingVideoId) || !sessionImpl.pendingVideoId.equals(videoId);
        }
        // With no session every video counts as not current.
        return true;
    }

    @Override // unnamed.CloudSessionControls
    public final boolean isEnded() {
        CloudSessionSource session = getCloudSession();
        // Only connection state 4 counts as ended; no session is not ended.
        return session != null && ((CloudSessionImpl) session).connectionState == 4;
    }

    @Override // unnamed.CloudSessionControls
    public final boolean isQueueEmpty() {
        CloudSessionSource session = getCloudSession();
        // No session gives false here, not true.
        return session != null && ((CloudSessionImpl) session).queue.isEmpty();
    }

    @Override // unnamed.CloudSessionControls
    public final boolean isVspRoute() {
        CloudSessionSource session = getCloudSession();
        return session != null && ((CloudSessionImpl) session).sourceInfo != null && ((RouteTarget) ((CloudSessionImpl) session).sourceInfo.target).tags.contains("vsp");
    }

    @Override // unnamed.CloudSessionControls
    public void pause() {
        CloudSessionSource session = getCloudSession();
        if (session == null) {
            return;
        }
        CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
        // Like play, skipToNext and skipToPrevious, this sends only in connection state 2.
        if (sessionImpl.connectionState != 2) {
            return;
        }
        sessionImpl.commandSender.send(SessionAction.PAUSE, SessionCommand.EMPTY);
    }

    @Override // unnamed.CloudSessionControls
    public void play() {
        CloudSessionSource session = getCloudSession();
        if (session == null) {
            return;
        }
        CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
        if (sessionImpl.connectionState != 2) {
            return;
        }
        sessionImpl.commandSender.send(SessionAction.PLAY, SessionCommand.EMPTY);
    }

    @Override // unnamed.CloudSessionControls
    public final void reportUserActivity() {
        CloudSessionSource session = getCloudSession();
        if (session == null) {
            return;
        }
        CloudSessionImpl cloudSessionImpl = (CloudSessionImpl) session;
        // Unlike play and pause, this is sent in any connection state.
        cloudSessionImpl.commandSender.send(SessionAction.ON_USER_ACTIVITY, SessionCommand.EMPTY);
    }

    @Override // unnamed.CloudSessionControls
    public final void sendCustomCommand(Map params) {
        CloudSessionSource session = getCloudSession();
        if (session == null) {
            return;
        }
        CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
        try {
            SessionAction sessionAction = SessionAction.CUSTOM;
            JSONObject json = new JSONObject();
            // Every key is cast to String, so a non-String key throws ClassCastException, which
            // the catch below does not handle. A null value makes JSONObject.put remove that key,
            // so it does not appear in the JSON.
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                json.put((String) entry.getKey(), entry.getValue());
            }
            SessionCommand sessionCommand = new SessionCommand(new CommandParams(new LinkedHashMap()));
            // The method name is fixed; the caller controls only the params object, which is sent
            // as one serialized JSON string.
            sessionCommand.put("method", "setLocationInfo ");
            sessionCommand.put("params", json.toString());
            sessionImpl.commandSender.send(sessionAction, sessionCommand);
        } catch (JSONException e) {
            StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d().h(Contexts.DEFAULT, "MDX.Cloud"), "Error building params for custom command", "com/google/android/libraries/youtube/mdx/remote/internal/CloudSession", "sendCustomCommand", (char) 1452, "CloudSession.java", e);
        }
    }

    @Override // unnamed.CloudSessionControls
    public final void sendDebugCommand() {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            CloudSessionImpl cloudSessionImpl = (CloudSessionImpl) session;
            SessionCommand sessionCommand = new SessionCommand(new CommandParams(new LinkedHashMap()));
            // The debug command is sent in any connection state.
            sessionCommand.put("debugCommand", "stats4nerds ");
            cloudSessionImpl.commandSender.send(SessionAction.SEND_DEBUG_COMMAND, sessionCommand);
        }
    }

    @Override // unnamed.CloudSessionControls
    public final void seekTo(long playerTimeMillis) {
        CloudSessionSource session = getCloudSession();
        if (session == null) {
            return;
        }
        CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
        if (sessionImpl.connectionState != 2) {
            return;
        }
        // Shifts positionOffset by the gap between the target and getPosition(), so
        // getCurrentPosition reflects the seek. For example, a position of 30000 and a target of
        // 45000 add 15000.
        sessionImpl.positionOffset += playerTimeMillis - sessionImpl.getPosition();
        SessionCommand sessionCommand = new SessionCommand(new CommandParams(new LinkedHashMap()));
        // The remote takes whole seconds; integer division truncates, so 45999 ms is sent as "45".
        sessionCommand.put("newTime", String.valueOf(playerTimeMillis / 1000));
        sessionImpl.commandSender.send(SessionAction.SEEK_TO, sessionCommand);
    }

    @Override // unnamed.CloudSessionControls
    public final void setAudioTrack(String audioTrackId) {
        CloudSessionSource session = getCloudSession();
        if (session == null) {
            return;
        }
        CloudSessionImpl cloudSessionImpl = (CloudSessionImpl) session;
        ConfigSource snapshot = cloudSessionImpl.flags.snapshot;
        // The confirmed video id is used only while the experiment flag is on.
        String videoId;
        // With no config snapshot the flag is never consulted and currentPlayback's id is used.
        if (snapshot != null) {
            ExperimentConfig experimentFlags = snapshot.getConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45874587L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                videoId = cloudSessionImpl.getCurrentVideoId();
            } else {
                videoId = cloudSessionImpl.currentPlayback.videoId;
            }
        } else {
            videoId = cloudSessionImpl.currentPlayback.videoId;
        }
        // A null or empty id means no command is sent; only a log entry is written.
        if (TextUtils.isEmpty(videoId)) {
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d().h(Contexts.DEFAULT, "MDX.Cloud")).j("com/google/android/libraries/youtube/mdx/remote/internal/CloudSession", "setAudioTrack", 1148, "CloudSession.java")).q("Cannot send audio track, no confirmed video.");
            return;
        }
        SessionCommand sessionCommand = new SessionCommand(new CommandParams(new LinkedHashMap()));
        sessionCommand.put("audioTrackId", audioTrackId);
        sessionCommand.put("videoId", videoId);
        cloudSessionImpl.commandSender.send(SessionAction.SET_AUDIO_TRACK, sessionCommand);
    }

    @Override // unnamed.CloudSessionControls
    public final void setCompositeVideoSource(String activeSourceVideoId) {
        CloudSessionSource session = getCloudSession();
        if (session == null) {
            return;
        }
        CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
        ConfigSource snapshot = sessionImpl.flags.snapshot;
        // Without a config snapshot the call is ignored entirely.
        if (snapshot == null) {
            return;
        }
        ExperimentConfig experimentFlags = snapshot.getConfig().experimentFlags;
        if (experimentFlags == null) {
            experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experimentFlags.flags.get(45630215L);
        // The command is sent only when the flag is on and the id differs from the stored one, so
        // repeating the same id sends nothing. The stored activeSourceVideoId must be non-null for
        // this equals call.
        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value
                && !sessionImpl.activeSourceVideoId.equals(activeSourceVideoId)) {
            // The local id is updated before sending, so the next call compares against the new
            // value.
            sessionImpl.activeSourceVideoId = activeSourceVideoId;
            SessionCommand sessionCommand = new SessionCommand(new CommandParams(new LinkedHashMap()));
            sessionCommand.put("activeSourceVideoId", activeSourceVideoId);
            sessionImpl.commandSender.send(SessionAction.SET_COMPOSITE_VIDEO_STATE, sessionCommand);
        }
    }

    @Override // unnamed.CloudSessionControls
    public final void setPlaybackSpeed(float speed) {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
            // The position and time are captured before playbackSpeed is replaced; the time
            // getters measure elapsed wall time from this speedChangeTime. The speed is sent in
            // any connection state.
            sessionImpl.speedChangePosition = sessionImpl.getPosition();
            sessionImpl.speedChangeTime = sessionImpl.clock.now();
            sessionImpl.playbackSpeed = speed;
            SessionAction sessionAction = SessionAction.SET_PLAYBACK_SPEED;
            SessionCommand sessionCommand = new SessionCommand(new CommandParams(new LinkedHashMap()));
            sessionCommand.put("playbackSpeed", String.valueOf(speed));
            sessionImpl.commandSender.send(sessionAction, sessionCommand);
        }
    }

    @Override // unnamed.CloudSessionControls
    public final void setSubtitleTrack(SubtitleTrack track) {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
            SubtitleSelectTask subtitleSelectTask = sessionImpl.pendingSubtitleTask;
            if (subtitleSelectTask != null) {
                // Cancels the earlier selection that has not yet run, so rapid calls collapse into
                // the last one. For example, calls at 0 and 100 ms leave one task, which runs at
                // 400 ms.
                sessionImpl.handler.removeCallbacks(subtitleSelectTask);
            }
            sessionImpl.pendingSubtitleTask = new SubtitleSelectTask(sessionImpl, track);
            sessionImpl.handler.postDelayed(sessionImpl.pendingSubtitleTask, 300L);
        }
    }

    @Override // unnamed.CloudSessionControls
    public void setVolume(int val) {
        CloudSessionSource session = getCloudSession();
        if (session != null) {
            CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
            // Unlike adjustVolume, only the absolute "volume" key is sent.
            if (sessionImpl.connectionState == 2) {
                SessionCommand command = new SessionCommand(new CommandParams(new LinkedHashMap()));
                command.put("volume", String.valueOf(val));
                sessionImpl.commandSender.send(SessionAction.SET_VOLUME, command);
            }
        }
    }

    @Override // unnamed.CloudSessionControls
    public final void skipAd() {
        CloudSessionSource session = getCloudSession();
        if (session == null) {
            return;
        }
        ((CloudSessionImpl) session).commandSender.send(SessionAction.SKIP_AD, SessionCommand.EMPTY);
    }

    @Override // unnamed.CloudSessionControls
    public final void skipToNext() {
        CloudSessionSource session = getCloudSession();
        if (session == null) {
            return;
        }
        CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
        if (sessionImpl.connectionState == 2) {
            sessionImpl.commandSender.send(SessionAction.NEXT, SessionCommand.EMPTY);
        }
    }

    @Override // unnamed.CloudSessionControls
    public final void skipToPrevious() {
        CloudSessionSource session = getCloudSession();
        if (session == null) {
            return;
        }
        CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
        if (sessionImpl.connectionState == 2) {
            sessionImpl.commandSender.send(SessionAction.PREVIOUS, SessionCommand.EMPTY);
        }
    }

    @Override // unnamed.CloudSessionControls
    public final void stop() {
        CloudSessionSource session = getCloudSession();
        if (session == null) {
            return;
        }
        ((CloudSessionImpl) session).commandSender.send(SessionAction.STOP, SessionCommand.EMPTY);
    }

    @Override // unnamed.CloudSessionControls
    public final void transferSession(String nextInterstitialVideoId) {
        CloudSessionSource session = getCloudSession();
        if (session == null) {
            return;
        }
        SessionCommand sessionCommand = new SessionCommand(new CommandParams(new LinkedHashMap()));
        // The argument is sent under the "targetRouteId" key.
        sessionCommand.put("targetRouteId", nextInterstitialVideoId);
        CloudSessionImpl sessionImpl = (CloudSessionImpl) session;
        sessionImpl.commandSender.send(SessionAction.START_TRANSFER_SESSION, sessionCommand);
        LatencyTracker latencyTracker = sessionImpl.latencyTracker;
        // A fresh action logger for the stream-transfer latency action is stored under its id
        // before the "cx_sst" mark is recorded on that action.
        latencyTracker.map.put(LatencyAction.LATENCY_ACTION_MDX_STREAM_TRANSFER.id, latencyTracker.factory.createActionLogger(LatencyAction.LATENCY_ACTION_MDX_STREAM_TRANSFER));
        latencyTracker.recordAction(LatencyAction.LATENCY_ACTION_MDX_STREAM_TRANSFER, "cx_sst");
    }
}
