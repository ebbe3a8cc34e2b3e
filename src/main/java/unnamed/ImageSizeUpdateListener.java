/*
 * Pushes an ImageSize to the monitor's current logger. The format's itag and name, plus the width
 * and height, go to updateFormat, and the event's formatChanged flag is copied into formatState.
 * Nothing happens when no logger is set.
 */
package unnamed;

public final class ImageSizeUpdateListener implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public ImageSizeUpdateListener(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlaybackSessionHolder qoeStatsMonitor = this.monitor;
        ImageSize imageSize = (ImageSize) obj;
        EventLogger3 eventLogger3 = qoeStatsMonitor.logger;
        if (eventLogger3 != null) {
            VideoFormat videoFormat = imageSize.format;
            eventLogger3.updateFormat(videoFormat.itag, videoFormat.getName(), imageSize.width, imageSize.height);
            boolean formatChanged = imageSize.formatChanged;
            // This assignment runs after updateFormat, so formatState.changed holds the event's
            // flag once accept returns.
            eventLogger3.formatState.changed = formatChanged;
        }
    }
}
