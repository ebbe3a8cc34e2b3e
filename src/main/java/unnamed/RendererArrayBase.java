/*
 * Extends media3's default audio processor chain so that the gain limiter runs last: the super
 * constructor gets no extra processors, which leaves silence skipping followed by sonic, and
 * getAudioProcessors returns those with the limiter added.
 */
package unnamed;

import java.util.Arrays;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.SonicAudioProcessor;
import androidx.media3.exoplayer.audio.DefaultAudioSink.DefaultAudioProcessorChain;
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor;

final class RendererArrayBase extends DefaultAudioProcessorChain {

    private final GainLimitingProcessor gainLimitingProcessor;

    public RendererArrayBase(SilenceSkippingAudioProcessor silenceSkippingAudioProcessor, SonicAudioProcessor sonicAudioProcessor, GainLimitingProcessor gainLimitingProcessor) {
        super(new AudioProcessor[0], silenceSkippingAudioProcessor, sonicAudioProcessor);
        this.gainLimitingProcessor = gainLimitingProcessor;
    }

    // Appends the gain limiter after the inherited processors.
    @Override
    public final AudioProcessor[] getAudioProcessors() {
        AudioProcessor[] processors = this.audioProcessors;
        int length = processors.length;
        GainLimitingProcessor gainLimitingProcessor = this.gainLimitingProcessor;
        // Each call returns a new copy one slot longer; with the two inherited processors the
        // result holds three, with the limiter at index 2.
        Object[] copy = Arrays.copyOf(processors, length + 1);
        copy[length] = gainLimitingProcessor;
        return (AudioProcessor[]) copy;
    }
}
