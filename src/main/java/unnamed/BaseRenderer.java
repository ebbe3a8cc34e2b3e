/*
 * Draws a frame by sampling an external texture onto geometry described by a MediaBuffer, with one
 * shader program shared by every draw call. init must run first, with a GL context current, to
 * compile and link the two shaders and look up the attribute and uniform locations that draw
 * depends on. getMatrix returns the texture-transform array itself, so anything written into it is
 * uploaded by the next draw. setViewport only sets the GL viewport. GL errors after each stage
 * surface as GlException, thrown unchecked.
 */
package unnamed;

import android.opengl.GLES20;

public class BaseRenderer implements FrameDrawer {
   /**
    * Vertex shader: passes positions through unchanged and multiplies each texture coordinate by
    * texTransMat, keeping only x and y for the fragment stage.
    */
   final String vertexShaderSource = "attribute vec4 vPosition;\n" +
           "attribute vec4 vTexCoord;\n" +
           "uniform mat4 texTransMat;\n" +
           "varying vec2 texCoordVar;\n" +
           "void main() {\n" +
           "   gl_Position = vPosition;\n" +
           "   texCoordVar = (texTransMat * vTexCoord).xy;\n" +
           "}\n";
   /**
    * Fragment shader: samplerExternalOES needs the extension line, and each fragment takes the
    * color sampled at the interpolated coordinate.
    */
   final String fragmentShaderSource = "#extension GL_OES_EGL_image_external : require\n\n" +
           "precision mediump float;\n" +
           "uniform samplerExternalOES texture;\n" +
           "varying vec2 texCoordVar;\n" +
           "void main() {\n" +
           "   gl_FragColor = texture2D(texture, texCoordVar);\n" +
           "}\n";
   private int programHandle;
   private int positionHandle;
   private int texCoordHandle;
   final float[] texTransMatrix;
   private int texTransMatLocation;

   public BaseRenderer() {
      // Starts as all zeros, so until a caller fills it through getMatrix every texture coordinate
      // maps to the origin.
      this.texTransMatrix = new float[16];
   }

   @Override
   public void draw(MediaBuffer mediaBuffer, int textureHandle) {
      if(mediaBuffer != null) {
         GLES20.glUseProgram(this.programHandle);
         GLES20.glActiveTexture(33984);
         GLES20.glBindTexture(36197, textureHandle);
         // The matrix is uploaded on every draw, so changes made through getMatrix take effect at
         // the next frame.
         GLES20.glUniformMatrix4fv(this.texTransMatLocation, 1, false, this.texTransMatrix, 0);
         GLES20.glEnableVertexAttribArray(this.positionHandle);
         // position(0) rewinds each buffer because GL reads from the buffer's current position.
         // This attribute takes its component count from getChannelCount and its byte stride from
         // getHeight.
         GLES20.glVertexAttribPointer(this.positionHandle, mediaBuffer.getChannelCount(), 5126, false, mediaBuffer.getHeight(), mediaBuffer.getDirectBuffer().position(0));
         GLES20.glEnableVertexAttribArray(this.texCoordHandle);
         // The texture-coordinate attribute takes its component count from getColumnCount and its
         // stride from getWidth.
         GLES20.glVertexAttribPointer(this.texCoordHandle, mediaBuffer.getColumnCount(), 5126, false, mediaBuffer.getWidth(), mediaBuffer.getByteBuffer().position(0));
         // The vertex count is getPlaneA().size() divided by getColumnCount(), so 8 floats at 2
         // per vertex give 4 vertices. The draw mode comes from getRowCount().
         GLES20.glDrawArrays(mediaBuffer.getRowCount(), 0, mediaBuffer.getPlaneA().size() / mediaBuffer.getColumnCount());
         GLES20.glDisableVertexAttribArray(this.positionHandle);
         GLES20.glDisableVertexAttribArray(this.texCoordHandle);
         GlUtil.checkGlError("onDrawFrame");
      } else {
         // A null input is rejected before any GL call is made, so no GL state changes.
         throw sneakyThrow(new GlException("null shader input for recomposition"));
      }
   }

   @Override
   public final void setViewport(int viewportWidth, int viewportHeight) {
      GLES20.glViewport(0, 0, viewportWidth, viewportHeight);
      GlUtil.checkGlError("onSurfaceChanged");
   }

   @Override
   public final void init() {
      // The zero-handle guard makes repeat calls reuse the linked program instead of building
      // another.
      if (this.programHandle == 0) {
         this.programHandle = GlUtil.linkProgram(new int[]{GlUtil.compileShader(35633, this.vertexShaderSource), GlUtil.compileShader(35632, this.fragmentShaderSource)});
         this.positionHandle = GLES20.glGetAttribLocation(this.programHandle, "vPosition");
         GlUtil.checkGlError("glGetAttribLocation");
         this.texCoordHandle = GLES20.glGetAttribLocation(this.programHandle, "vTexCoord");
         GlUtil.checkGlError("glGetAttribLocation");
         this.texTransMatLocation = GLES20.glGetUniformLocation(this.programHandle, "texTransMat");
         GlUtil.checkGlError("glGetUniformLocation");
      }
   }

   @Override
   public final float[] getMatrix() {
      return this.texTransMatrix;
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast a no-op, so the exception passes through unchanged. Callers write
      // throw sneakyThrow(...) so the compiler treats that line as ending the method.
      throw (T) thrown;
   }
}
