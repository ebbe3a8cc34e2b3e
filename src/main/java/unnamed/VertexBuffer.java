/*
 * Uploads a float array into a GL array buffer once, at construction, then binds it as a vertex
 * attribute on demand. The constructor needs a current GL context and leaves GL_ARRAY_BUFFER
 * unbound.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** A vertex buffer object */
public final class VertexBuffer {
  public int bufferId;
  private final int componentCount;
  private final int stride;

  public VertexBuffer(float[] data, int componentCount) {
    this.bufferId = 0;
    // The data must split into whole vertices: 9 floats with 3 components pass, while 10 throw.
    if (data.length % componentCount != 0) {
      throw new IllegalArgumentException();
    }
    this.componentCount = componentCount;
    // Bytes per vertex, at 4 bytes a float: 3 components give 12.
    this.stride = componentCount << 2;
    // A direct buffer in native byte order, as GL requires for client data.
    FloatBuffer buf = ByteBuffer.allocateDirect(data.length << 2).order(ByteOrder.nativeOrder()).asFloatBuffer();
    buf.put(data).position(0);
    int[] ids = new int[1];
    GLES20.glGenBuffers(1, ids, 0);
    GlUtilities.checkGlObject(ids[0]);
    this.bufferId = ids[0];
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.bufferId);
    // Size in bytes is the float count times 4.
    GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, buf.capacity() << 2, buf, GLES20.GL_STATIC_DRAW);
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    buf.clear();
  }

  public final void bindAttribute(int attributeIndex) {
    // A zero id means no buffer, so nothing is bound.
    if (this.bufferId != 0) {
      GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.bufferId);
      GLES20.glVertexAttribPointer(attributeIndex, componentCount, GLES20.GL_FLOAT, false, this.stride, 0);
      GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }
  }
}
