/*
 * Wraps a PlaybackTracker and lets only a fixed number of counted calls reach it. After that,
 * every call goes to PlaybackTracker.NO_OP for the rest of the object's life. Each mutating method
 * runs tickCountdown and then forwards to whatever delegate is current. The getters, withListener
 * and seekTo forward without counting. Every method is synchronized on the instance, so the count
 * check and the forwarded call happen under one lock, and two concurrent callers cannot both get
 * through on the last permitted call.
 */
package unnamed;

/**
 * 只允许一定次数的操作调整音量，超过后使用无操作版本
 */
public final class CountdownPlaybackTracker implements PlaybackTracker {
    /**
     * Each counted call lowers this by one; once tickCountdown sees 0 it stops changing, and a
     * negative start only reaches 0 after the int wraps around.
     */
    private int remainingCalls;  // 允许的呼叫次数
    private PlaybackTracker delegate;       // 当前使用的实现

    /**
     * Neither argument is checked: calls may be 0, which sends the very first counted call to
     * NO_OP.
     */
    public CountdownPlaybackTracker(int calls, PlaybackTracker delegate) {
        this.remainingCalls = calls;
        this.delegate = delegate;
    }

    /**
     * Runs before the forward in each counted method, so the call that finds the count at 0 is
     * already routed to NO_OP. With calls = 2, the first call takes 2 to 1 and the second takes 1
     * to 0, and both reach the original delegate; the third swaps in NO_OP.
     */
    private final synchronized void tickCountdown() {
        if (this.remainingCalls == 0) {
            this.delegate = PlaybackTracker.NO_OP;  // 切换为无操作版本
        } else {
            this.remainingCalls--;  // 次数递减
        }
    }

    @Override
    public final synchronized void setVolume(float volume, float volumeSmoothing) {
        tickCountdown();
        this.delegate.setVolume(volume, volumeSmoothing);
    }

    @Override
    public final synchronized void setSpeedLevel(int speed) {
        tickCountdown();
        this.delegate.setSpeedLevel(speed);
    }

    /**
     * Reads are not counted and so never trigger the switch; after the switch they return whatever
     * NO_OP returns.
     */
    @Override
    public final synchronized long getPositionMillis() {
        return this.delegate.getPositionMillis();
    }

    @Override
    public final synchronized long getDurationMillis() {
        return this.delegate.getDurationMillis();
    }

    /**
     * Returns the delegate's result as is, so the tracker handed back is not limited by this
     * countdown.
     */
    @Override
    public final synchronized PlaybackTracker withListener(PlayerListener listener) {
        return this.delegate.withListener(listener);
    }

    @Override
    public final synchronized String getCpn() {
        return this.delegate.getCpn();
    }

    @Override
    public final synchronized void setFormatSelection(PendingItemsSource input) {
        tickCountdown();
        this.delegate.setFormatSelection(input);
    }

    @Override
    public final synchronized void seekRange(long start, long end) {
        tickCountdown();
        this.delegate.seekRange(start, end);
    }

    /**
     * Unlike seekRange, seekTo does not tick, so before the switch it reaches the original
     * delegate without using up the budget.
     */
    @Override
    public final synchronized void seekTo(long pos) {
        this.delegate.seekTo(pos);
    }

    @Override
    public final synchronized void loadVideo(long vid, boolean isShorts, boolean isMuted, boolean isAutoplay, String playlistId, String videoId) {
        tickCountdown();
        this.delegate.loadVideo(vid, isShorts, isMuted, isAutoplay, playlistId, videoId);
    }

    @Override
    public final synchronized void setCaptionTrack(CaptionTrack track) {
        tickCountdown();
        this.delegate.setCaptionTrack(track);
    }

    @Override
    public final synchronized void setQuality(String quality) {
        tickCountdown();
        this.delegate.setQuality(quality);
    }

    @Override
    public final synchronized void setSubtitleMode(int mode, boolean b) {
        tickCountdown();
        this.delegate.setSubtitleMode(mode, b);
    }

    @Override
    public final synchronized void setTrack(PlaybackError error) {
        tickCountdown();
        this.delegate.setTrack(error);
    }

    @Override
    public final synchronized void setContext(String reason, String context) {
        tickCountdown();
        this.delegate.setContext(reason, context);
    }

    @Override
    public final synchronized void setMuted(boolean muted) {
        tickCountdown();
        this.delegate.setMuted(muted);
    }

    @Override
    public final synchronized void logStats(long level, long remaining, long elapsed, long used, long cacheLevel) {
        tickCountdown();
        this.delegate.logStats(level, remaining, elapsed, used, cacheLevel);
    }

    @Override
    public final synchronized void setBufferRange(long start, long end) {
        tickCountdown();
        this.delegate.setBufferRange(start, end);
    }

    @Override
    public final synchronized void setPlaying(boolean playing, boolean isAbnormal) {
        tickCountdown();
        this.delegate.setPlaying(playing, isAbnormal);
    }

    @Override
    public final synchronized void setVideoQuality(int quality, boolean isAdaptive) {
        tickCountdown();
        this.delegate.setVideoQuality(quality, isAdaptive);
    }

    @Override
    public final synchronized void setDecoder(SeekSource source) {
        tickCountdown();
        this.delegate.setDecoder(source);
    }

    @Override
    public final synchronized void setAudioQuality(int quality, boolean isSmartBitrate) {
        tickCountdown();
        this.delegate.setAudioQuality(quality, isSmartBitrate);
    }

    @Override
    public final synchronized void setLooping(boolean looping, boolean isEnded) {
        tickCountdown();
        this.delegate.setLooping(looping, isEnded);
    }

    @Override
    public final synchronized void setSegment(PlaybackSegment segment, long startMs, long endMs, long position) {
        tickCountdown();
        this.delegate.setSegment(segment, startMs, endMs, position);
    }

    @Override
    public final synchronized void setVolumeLevel(int level) {
        tickCountdown();
        this.delegate.setVolumeLevel(level);
    }

    @Override
    public final synchronized void setHeaders(String cpn, String userAgent) {
        tickCountdown();
        this.delegate.setHeaders(cpn, userAgent);
    }

    @Override
    public final synchronized void setSource(String path) {
        tickCountdown();
        this.delegate.setSource(path);
    }

    @Override
    public final synchronized void setUrl(String url) {
        tickCountdown();
        this.delegate.setUrl(url);
    }
}
