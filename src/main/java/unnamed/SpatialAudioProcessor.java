/*
 * Rotates surround audio to follow a RotationTracker. Before input is queued and before output is
 * read, it fetches the latest quaternion and applies it to the base processor's surround renderer.
 * queueInput passes the buffer's remaining bytes to native input and then advances the buffer
 * position by the number of bytes accepted.
 */
package unnamed;

import com.google.vr.sdk.audio.GvrAudioSurround;

import java.nio.Buffer;
import java.nio.ByteBuffer;

final class SpatialAudioProcessor extends SurroundProcessorBase {
    /**
     * Reused four-element scratch array for the quaternion, so no array is allocated per buffer.
     */
    private final float[] orientation;
    private final RotationTracker rotationSource;

    public SpatialAudioProcessor(final RotationTracker rotationSource, final PlayerContext playerContext) {
        super(playerContext);
        this.rotationSource = rotationSource;
        this.orientation = new float[4];
    }

    @Override
    public final ByteBuffer getOutputBuffer() {
        this.rotationSource.getQuaternion(this.orientation);
        // Element 3 is passed first, followed by elements 0, 1 and 2, which is the argument order
        // setOrientation takes.
        super.setOrientation(this.orientation[3], this.orientation[0], this.orientation[1], this.orientation[2]);
        return super.getOutputBuffer();
    }

    @Override
    public final void queueInput(final ByteBuffer byteBuffer) {
        this.rotationSource.getQuaternion(this.orientation);
        super.setOrientation(this.orientation[3], this.orientation[0], this.orientation[1], this.orientation[2]);
        final int position = byteBuffer.position();
        final GvrAudioSurround surround = this.surround;
        surround.getClass();
        final int n = byteBuffer.limit() - position;
        ((Buffer) byteBuffer).position(position + surround.nativeAddInput(surround.a, byteBuffer, position, n));
    }
}
