/*
 * Frame source that takes decoded YUV frames and uploads their three planes as luminance textures
 * on the GL thread. eH wraps each output buffer in a pooled frame and stores it as the single
 * pending frame, freeing any frame it replaces, so only the newest undrawn frame survives.
 * requestRender posts message 1 to the handler. uploadFrame then takes the pending frame, uploads
 * each plane, copies its colour space, metadata, aspect, timestamp and supplemental bytes, and
 * returns the buffer and wrapper to their pools.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;

import androidx.media3.decoder.VideoDecoderOutputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class VideoTexture implements dhg, VideoFrameSource {
    /**
     * One texture per Y, U and V plane; plane i is bound on texture unit GL_TEXTURE0 + i.
     */
    public final int[] textureIds = new int[3];
    /**
     * Reported as 2 until the first frame is uploaded.
     */
    private int colorspace = 2;
    private FrameMetadata frameInfo;
    private long timestampUs;
    private ByteBuffer supplementalData;
    private float aspect;
    private final Handler handler;
    /**
     * Holds at most one frame waiting for upload.
     */
    private final AtomicReference pendingFrame;

    private final float[] transformMatrix;

    public VideoTexture(Handler handler) {
        this.handler = handler;
        GLES20.glGenTextures(3, this.textureIds, 0);
        // A zero id makes checkGlObject throw.
        for (int i : this.textureIds) {
            GlUtilities.checkGlObject(i);
        }
        this.pendingFrame = new AtomicReference();
        this.transformMatrix = new float[16];
        Matrix.setIdentityM(this.transformMatrix, 0);
        float[] matrix = this.transformMatrix;
        // Flips y, mapping v to 1 - v: v 0 becomes 1 and v 0.25 becomes 0.75.
        matrix[5] = -1.0f;
        matrix[13] = 1.0f;
    }

    @Override
    public final int getPlaneCount() {
        // Always 2, the value VideoScene.setMode uses to select this source.
        return 2;
    }

    @Override
    public final int getColorspace() {
        return this.colorspace;
    }

    @Override
    public final FrameMetadata getFrameInfo() {
        return this.frameInfo;
    }

    @Override
    public final ByteBuffer getSupplementalData() {
        return this.supplementalData;
    }

    @Override
    public final float getAspect() {
        return this.aspect;
    }

    @Override
    public final long getTimestamp() {
        return this.timestampUs;
    }

    @Override
    public final float[] getTransformMatrix() {
        return this.transformMatrix;
    }

    @Override
    public final synchronized void eH(VideoDecoderOutputBuffer videoDecoderOutputBuffer) {
        PooledFrame frame = (PooledFrame) PooledFrame.pool.acquire();
        // An empty pool yields null, so a fresh wrapper is made.
        if (frame == null) {
            frame = new PooledFrame(videoDecoderOutputBuffer);
        }
        frame.buffer = videoDecoderOutputBuffer;

        // Metadata is rebuilt when the format's G field is present and cleared otherwise, since a
        // reused wrapper may still carry an earlier frame's metadata.
        bsp extra = videoDecoderOutputBuffer.format.G;
        if (extra != null) {
            frame.metadata = new FrameMetadata(extra);
        } else {
            frame.metadata = null;
        }
        setPendingFrame(frame);
    }

    @Override
    public final void requestRender() {
        this.handler.obtainMessage(1, this).sendToTarget();
    }

    @Override
    public final void uploadFrame() {
        ByteBuffer byteBuffer = null;
        // Taking and clearing in one step means each frame is uploaded once; with none pending,
        // the textures are only rebound and keep their contents.
        PooledFrame frame = (PooledFrame) this.pendingFrame.getAndSet(null);
        for (int plane = 0; plane < 3; plane++) {
            // 33984 is GL_TEXTURE0 and 3553 is GL_TEXTURE_2D. Filtering is linear (9729) and
            // wrapping clamps to the edge (33071) in both directions.
            GLES20.glActiveTexture(plane + 33984);
            GLES20.glBindTexture(3553, this.textureIds[plane]);
            GLES20.glTexParameterf(3553, 10241, 9729.0f);
            GLES20.glTexParameterf(3553, 10240, 9729.0f);
            GLES20.glTexParameterf(3553, 10242, 33071.0f);
            GLES20.glTexParameterf(3553, 10243, 33071.0f);
            if (frame != null) {
                int height;
                if (plane == 0) {
                    height = frame.buffer.height;
                } else {
                    // Chroma planes are half height, rounded up: a height of 1081 gives 541.
                    height = (frame.buffer.height + 1) / 2;
                }
                // 3317 is GL_UNPACK_ALIGNMENT; 1 lets rows of any byte width upload.
                GLES20.glPixelStorei(3317, 1);
                VideoDecoderOutputBuffer buffer = frame.buffer;
                // 6409 is GL_LUMINANCE and 5121 is GL_UNSIGNED_BYTE. The stride is used as the
                // width, so padding bytes are uploaded too.
                GLES20.glTexImage2D(3553, 0, 6409, buffer.yuvStrides[plane], height, 0, 6409, 5121, buffer.yuvPlanes[plane]);
            }
        }
        if (frame != null) {
            VideoDecoderOutputBuffer buffer = frame.buffer;
            this.colorspace = buffer.colorspace;
            this.frameInfo = frame.metadata;
            // Fraction of the uploaded width holding picture, pulled in by half a texel: width
            // 1920 with stride 2048 gives 1919.5 / 2048, about 0.937.
            this.aspect = (buffer.width + -0.5f) / buffer.yuvStrides[0];
            this.timestampUs = buffer.timeUs;
            if (buffer != null) {
                byteBuffer = buffer.supplementalData;
            }
            if (byteBuffer != null) {
                int limit = byteBuffer.limit();
                ByteBuffer current = this.supplementalData;
                // The copy buffer grows only when too small and is reused otherwise.
                if (current == null || current.capacity() < limit) {
                    this.supplementalData = ByteBuffer.allocate(limit);
                }
                ((Buffer) this.supplementalData).clear();
                // clear, put and flip leave the copy readable from 0 up to the source's limit.
                this.supplementalData.put(byteBuffer);
                ((Buffer) this.supplementalData).flip();
            }
            // The decoder buffer is released and the wrapper returned to the pool only after all
            // of its data has been copied.
            frame.buffer.release();
            PooledFrame.pool.release(frame);
        }
    }

    @Override
    public final void onDetached() {
    }

    /**
     * A replaced frame is released at once, so its decoder buffer is not held while the GL thread
     * lags; synchronized with eH.
     */
    public final synchronized void setPendingFrame(PooledFrame frame) {
        PooledFrame previous = (PooledFrame) this.pendingFrame.getAndSet(frame);
        if (previous != null) {
            previous.buffer.release();
            PooledFrame.pool.release(previous);
        }
    }
}
