/*
 * Renders frames from a SurfaceTexture onto a GLSurfaceView. onSurfaceCreated builds the shader
 * program around the first texture id and sets a black clear color, and onSurfaceChanged sizes the
 * viewport. On each frame onDrawFrame latches the newest image, clears the screen and draws it as
 * a textured quad with the SurfaceTexture's transform. GL errors are logged rather than thrown.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GLES renderer
 */
public final class ExternalTextureRenderer implements GLSurfaceView.Renderer {

    /**
     * Only the first id is used, as the external texture the program samples.
     */
    private final int[] textureIds;
    SurfaceTextureGlProgram textureProgram;

    private final SurfaceTexture surfaceTexture;

    public ExternalTextureRenderer(SurfaceTexture surfaceTexture, int[] ids) {
        this.surfaceTexture = surfaceTexture;
        this.textureIds = ids;
    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        // Built here because GL objects can only be made once the GL thread has a current context.
        textureProgram = new SurfaceTextureGlProgram(surfaceTexture, textureIds[0]);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 unused) {
        // Latches the newest frame into the external texture; the transform matrix read below
        // belongs to this frame, so the order matters.
        surfaceTexture.updateTexImage();

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        SurfaceTextureGlProgram textureProgram = this.textureProgram;
        // Null until onSurfaceCreated has run; until then only the clear happens.
        if (textureProgram != null) {
            GLES20.glUseProgram(textureProgram.programId);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureProgram.textureId);
            float[] texMatrix = textureProgram.transformMatrix;
            textureProgram.surfaceTexture.getTransformMatrix(texMatrix);
            GLES20.glUniformMatrix4fv(textureProgram.transMatHandle, 1, false, texMatrix, 0);
            // Interleaved vertices: 3 position floats followed by 2 texture coordinate floats.
            FloatBuffer vertexBuffer = textureProgram.vertexBuffer;
            ((Buffer) vertexBuffer).position(0);
            int positionHandle = textureProgram.positionHandle;
            GLES20.glEnableVertexAttribArray(positionHandle);
            // Stride 20 bytes is 5 floats of 4 bytes, the size of one interleaved vertex.
            GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 20, vertexBuffer);
            ((Buffer) vertexBuffer).position(3);
            int texCoordHandle = textureProgram.texCoordHandle;
            GLES20.glEnableVertexAttribArray(texCoordHandle);
            GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 20, vertexBuffer);
            // Four vertices as a triangle strip form two triangles covering the quad.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glDisableVertexAttribArray(positionHandle);
            GLES20.glDisableVertexAttribArray(texCoordHandle);
        }
        try {
            // Errors are logged instead of rethrown, so one failed frame does not end rendering.
            GlUtils.checkGlError("onDrawFrame");
        } catch (GlErrorException e) {
            MediaLog.logError(LogCategory.MLPLAYER, "%s", "onDrawFrame: " + e.getMessage());
        }

    }


}
