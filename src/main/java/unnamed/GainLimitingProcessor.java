/*
 * Boosts the volume of 16-bit PCM audio by the decibel gain stored in the player's current track
 * selection, converted to a linear factor. A gain at or below a factor of 1, including any
 * negative decibel value or a missing player or selection, copies the input bytes unchanged. A
 * larger gain scales each sample and bends it through a quadratic knee, so loud peaks approach
 * full scale without a hard edge.
 */
package unnamed;

import androidx.media3.common.util.Util;
import java.nio.Buffer;
import java.nio.ByteBuffer;

final class GainLimitingProcessor extends PcmBufferProcessor {
	private final PlayerContext owner;

	public GainLimitingProcessor(PlayerContext owner) {
		this.owner = owner;
	}

	@Override
	protected final AudioFormat2 adjustOutputFormat(AudioFormat2 inputAudioFormat) {
		int i = inputAudioFormat.encoding;
		// Only encoding 2 is accepted; any other input reports NOT_SET.
		if (i != 2) {
			return AudioFormat2.NOT_SET;
		} else {
			return inputAudioFormat;
		}
	}

	@Override
	public final void queueInput(ByteBuffer inputBuffer) {
		int remaining = inputBuffer.remaining();
		if (remaining == 0) {
			return;
		}
		PlayerCore player = owner.player;
		SelectedTrackInfo trackSelection = null;
		if (player != null) {
			trackSelection = player.trackSelection;
		}
		float gain;
		if (trackSelection != null) {
			// Decibels to a linear factor.
			gain = (float) Math.pow(10.0, (double) (trackSelection.volumeBoostGain / 20.0f));
		} else {
			gain = 1.0f;
		}
		ByteBuffer outputBuffer = prepareOutputBuffer(remaining);
		if (gain <= 1.0f) {
			outputBuffer.put(inputBuffer);
		} else {
			// Samples above the knee are compressed softly towards full scale instead of being clipped hard.
			float inflectionPoint = Math.max(0.5f, 2.0f - gain);
			// A trailing odd byte is skipped, because the position is then moved to the limit.
			while (inputBuffer.remaining() >= 2) {
				float sample = ((float) inputBuffer.getShort()) / 32768.0f * gain;
				float sign = Math.abs(sample);
				if (sign <= inflectionPoint) {
				} else if (sign >= 2.0f - inflectionPoint) {
					sample = Math.copySign(1.0f, sample);
				} else {
					sample = Math.copySign(sign - ((sign - inflectionPoint) * (sign - inflectionPoint)) / (4.0f * (1.0f - inflectionPoint)), sample);
				}
				int level = Util.SDK_INT;
				// Clamping is needed because a sample of exactly 1.0 gives 32768, which does not
				// fit in a short.
				outputBuffer.putShort((short) Math.max(-32768, Math.min(Math.round(sample * 32768.0f), 32767)));
			}
			((Buffer) inputBuffer).position(inputBuffer.limit());
		}
		((Buffer) outputBuffer).flip();
	}
}
