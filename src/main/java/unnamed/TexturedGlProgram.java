/*
 * Extends GlProgram by looking up the aTextureCoords attribute and uBrightness uniform in
 * programId, passing each to checkLocation before storing it in a public field.
 */
package unnamed;

import android.opengl.GLES20;

public class TexturedGlProgram extends GlProgram {
  public final int brightnessUniform;
  public final int texCoordAttribute;

  public TexturedGlProgram(String vertSource, String fragSource) {
    super(vertSource, fragSource);

    int texCoordAtt = GLES20.glGetAttribLocation(programId, "aTextureCoords");
    checkLocation(texCoordAtt, "aTextureCoords");
    texCoordAttribute = texCoordAtt;

    int brightnessUni = GLES20.glGetUniformLocation(programId, "uBrightness");
    checkLocation(brightnessUni, "uBrightness");
    brightnessUniform = brightnessUni;
  }
}
