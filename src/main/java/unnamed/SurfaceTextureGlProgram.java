/*
 * Prepares, for a SurfaceTexture and its texture id, the quad vertices and the attribute and
 * uniform handles of the inherited GL program.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class SurfaceTextureGlProgram extends ShaderProgram {
    public final SurfaceTexture surfaceTexture;
    public final int textureId;
    /**
     * Sized for a 4x4 matrix.
     */
    public final float[] transformMatrix = new float[16];
    /**
     * Four vertices of five floats each, x, y, z then u, v, at bottom-left, bottom-right, top-left
     * and top-right; 20 floats fill the 80 bytes allocated below.
     */
    private final float[] vertexCoords = {-1.0f, -1.0f, 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
    public final FloatBuffer vertexBuffer;
    public final int positionHandle;
    public final int texCoordHandle;
    public final int transMatHandle;

    public SurfaceTextureGlProgram(SurfaceTexture surfaceTexture, int textureId) {
        this.surfaceTexture = surfaceTexture;
        this.textureId = textureId;
        FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(80).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) vertexBuffer.put(this.vertexCoords)).position(0);
        this.vertexBuffer = vertexBuffer;
        this.positionHandle = getAttribLocation(this.programId, "vPosition");
        this.texCoordHandle = getAttribLocation(this.programId, "vTexCoord");
        int transMatHandle = GLES20.glGetUniformLocation(this.programId, "texTransMat");
        // A failed uniform lookup is logged, not thrown, so construction still finishes.
        try {
            GlUtils.checkGlError("glGetUniformLocation");
        } catch (GlErrorException e) {
            MediaLog.logError(LogCategory.MLPLAYER, "%s", "glGetUniformLocation: ".concat(String.valueOf(e.getMessage())));
        }
        this.transMatHandle = transMatHandle;
    }
}
