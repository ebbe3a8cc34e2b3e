/*
 * Adds four values, each computed on first use: texture and vertex byte strides, and native-order
 * direct FloatBuffers copied from the coordinate lists. getWidth and getByteBuffer serve the
 * texture data, and getHeight and getDirectBuffer serve the vertex data. Each value is computed at
 * most once, under a lock on this instance, and published through volatile fields so other threads
 * see it fully set.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Floats;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

// Extension of ShaderInputValue that lazily materializes direct float buffers from the
// vertex/texture coordinate lists. Strides are computed from vertexDim/textureDim
// (floats × 4 bytes).
final class ShaderInputValueWithBuffers extends ShaderInputValue {

    // Lazily initialized buffers (double-checked locking via volatile Buffer fields).
    private transient volatile Buffer vertexBuffer;
    private transient volatile Buffer textureBuffer;

    // Stride in bytes (vertexDim * 4 / textureDim * 4), valid once the matching flag is set.
    private transient volatile int vertexStride;
    /**
     * Separate flags let a stride of 0, from a zero dimension, still count as computed.
     */
    private transient volatile boolean vertexStrideSet;
    private transient volatile int textureStride;
    private transient volatile boolean textureStrideSet;

    public ShaderInputValueWithBuffers(
            ImmutableList vertexCoords,
            ImmutableList textureCoords,
            int vertexDim,
            int textureDim,
            int drawMode,
            UpscaleMode mediaGlProgramType,
            ConvolutionMatrix convolutionMatrix) {
        super(vertexCoords, textureCoords, vertexDim, textureDim, drawMode,
                mediaGlProgramType, convolutionMatrix);
    }

    @Override
    public final int getWidth() {
        // Texture stride is textureDim floats at 4 bytes each, so textureDim 2 gives 8.
        if (!textureStrideSet) {
            synchronized (this) {
                if (!textureStrideSet) {
                    // The stride is written before its flag, so a thread that sees the flag set
                    // also sees the stride.
                    textureStride = this.textureDim << 2;
                    textureStrideSet = true;
                }
            }
        }
        return textureStride;
    }

    @Override
    public final int getHeight() {
        if (!vertexStrideSet) {
            synchronized (this) {
                if (!vertexStrideSet) {
                    // Vertex stride follows the same rule, so vertexDim 3 gives 12.
                    vertexStride = this.vertexDim << 2;
                    vertexStrideSet = true;
                }
            }
        }
        return vertexStride;
    }

    @Override
    public final Buffer getByteBuffer() {
        if (textureBuffer == null) {
            synchronized (this) {
                if (textureBuffer == null) {
                    ImmutableList textureCoords = this.textureCoords;
                    // capacity in bytes: four per float
                    int capacityBytes = textureCoords.size() << 2;
                    // Direct allocation in native byte order puts the floats in the layout native
                    // graphics code reads.
                    ByteBuffer bb = ByteBuffer.allocateDirect(capacityBytes);
                    bb.order(ByteOrder.nativeOrder());
                    FloatBuffer fb = bb.asFloatBuffer();
                    // Floats.toArray unboxes each element, so every element must be a non-null
                    // Number.
                    float[] floats = Floats.toArray(textureCoords);
                    fb.put(floats);
                    // Rewinding to position 0 lets readers start at the first float; after the
                    // bulk put, the position sits at the end.
                    fb.position(0);
                    // The volatile write publishes the buffer only after it is filled.
                    textureBuffer = fb;
                    if (textureBuffer == null) {
                        throw new NullPointerException("textureBuffer() cannot return null");
                    }
                }
            }
        }
        return textureBuffer;
    }

    @Override
    public final Buffer getDirectBuffer() {
        if (vertexBuffer == null) {
            synchronized (this) {
                if (vertexBuffer == null) {
                    ImmutableList vertexCoords = this.vertexCoords;
                    // The vertex buffer is built the same way; for example, 8 coordinates need 32
                    // bytes.
                    int capacityBytes = vertexCoords.size() << 2;
                    ByteBuffer bb = ByteBuffer.allocateDirect(capacityBytes);
                    bb.order(ByteOrder.nativeOrder());
                    FloatBuffer fb = bb.asFloatBuffer();
                    float[] floats = Floats.toArray(vertexCoords);
                    fb.put(floats);
                    fb.position(0);
                    vertexBuffer = fb;
                    if (vertexBuffer == null) {
                        throw new NullPointerException("vertexBuffer() cannot return null");
                    }
                }
            }
        }
        return vertexBuffer;
    }
}
