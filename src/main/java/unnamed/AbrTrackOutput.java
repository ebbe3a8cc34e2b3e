/*
 * Wraps another TrackOutput and passes every format, sample data and sample metadata call on to
 * it, while using sample metadata calls to drive quality switching. Each sampleMetadata call adds
 * the sample size to a running byte count and reads the buffer start, the window length and
 * per-tag bitrates from a PlaybackResources object. Inside the window it may call onSwitchStarted
 * on the session; after the window it calls decreaseQuality or increaseQuality. It then records
 * the tag in the shared state so that later samples skip these checks.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class AbrTrackOutput implements TrackOutput {

    private final TrackOutput delegate;
    private final PlaybackResources state;
    /**
     * A value of 1 selects decreaseQuality once the window has passed; any other value selects
     * increaseQuality.
     */
    private final int switchMode;
    private final Format formatInfo;

    /**
     * Running total of the size arguments seen by sampleMetadata over this instance's life.
     */
    private int bytesWritten = 0;

    public AbrTrackOutput(
        TrackOutput delegate,
        PlaybackResources state,
        int switchMode,
        Format formatInfo) {
        this.delegate = delegate;
        this.state = state;
        this.switchMode = switchMode;
        this.formatInfo = formatInfo;
    }

    @Override
    public final int sampleData(DataReader source, int length, boolean allowEndOfStream) throws IOException {
        return delegate.sampleData(source, length, allowEndOfStream);
    }

    @Override
    public final void format(Format format) {
        delegate.format(format);
    }

    @Override
    public final void sampleData(ParsableByteArray data, int length) {
        delegate.sampleData(data, length);
    }

    @Override
    public final void sampleData(ParsableByteArray data, int length, int offset) {
        delegate.sampleData(data, length);
    }

    // Inside the window after the buffer start, a switch is started once enough bytes of the itag
    // were written; after the window, quality is lowered (mode 1) or raised once per itag.
    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData sink) {
        bytesWritten += size;

        // The tag comes from the format given at construction, not from any format later passed to
        // format().
        String fgnp = formatInfo.id;

        if (!state.finished) {
            final Integer formatTag = IntPrefixedStrings.parseLeadingInt(fgnp);

            // A tag of -1 is skipped. A tag already in activeKeys is also skipped, which stops
            // repeat quality changes for that tag.
            if (formatTag != -1 && !state.activeKeys.contains(formatTag)) {
                long currentMs = TimeUnit.MICROSECONDS.toMillis(timeUs);

                long startTime = ((BufferSupplier) state.bufferSupplier).source.bufferStartMs;
                BufferConfig bufferConfig = ((ClockSupplier) state.clockSupplier).source.bufferSettings.bufferConfig;
                int windowToCheck = (bufferConfig == null ? BufferConfig.DEFAULT_INSTANCE : bufferConfig).windowMs;
                // For example, with bufferStartMs 10000 and a window of 0, the window becomes
                // 1600, so samples earlier than 11600 ms count as inside it.
                if (windowToCheck <= 0) windowToCheck = 1600;

                if (currentMs < startTime + windowToCheck) {
                    Long formatBitrate = (Long) state.itagBitrates.get(formatTag);
                    // The started flag lets onSwitchStarted fire only once. For example, with a
                    // stored value of 50000, writes totalling 49000 and an offset of 1000, the
                    // comparison 50000 <= 50000 passes.
                    if (formatBitrate != null && !state.started && formatBitrate <= bytesWritten + offset) {
                        ((LoaderSupplier) state.loaderSupplier).source.session().onSwitchStarted();
                        state.started = true;
                    }
                } else {
                    if (switchMode == 1) {
                        ((LoaderSupplier) state.loaderSupplier).source.session().decreaseQuality();
                        state.activeKeys.add(formatTag);
                    } else {
                        ((LoaderSupplier) state.loaderSupplier).source.session().increaseQuality();
                        state.activeKeys.add(formatTag);
                    }
                }
            }
        }

        // Runs after the switching logic, whatever state says, so the wrapped output receives
        // every sample.
        delegate.sampleMetadata(timeUs, flags, size, offset, sink);
    }

    public final void reset() {
    }

    @Override
    public final int sampleData(DataReader source, int length, boolean allowEndOfStream, int sampleDataPart) throws IOException {
        return delegate.sampleData(source, length, allowEndOfStream);
    }
}
