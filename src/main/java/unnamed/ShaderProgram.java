/*
 * Builds and links a GLES 2.0 program. Its vertex shader passes vPosition through and transforms
 * vTexCoord by the texTransMat matrix, and its fragment shader samples an external OES texture at
 * that coordinate. The constructor compiles both shaders with compileShader, attaches and links
 * them, and leaves the handle in programId for subclasses. Like every GLES20 call, this needs a
 * current GL context on the calling thread. Compile or link failures are logged under MLPLAYER and
 * thrown as ShaderException.
 */
package unnamed;

import java.util.Map;

import static android.opengl.GLES20.*;

public class ShaderProgram
{
    protected final int programId;

    public ShaderProgram()
    {
        programId = glCreateProgram();

        int vertexShader = compileShader(GL_VERTEX_SHADER,
                "attribute vec4 vPosition;\nattribute vec4 vTexCoord;\nuniform mat4 texTransMat;\nvarying vec2 texCoordVar;\nvoid main() {\n   gl_Position = vPosition;\n   texCoordVar = (texTransMat * vTexCoord).xy;\n}\n");
        int fragmentShader = compileShader(GL_FRAGMENT_SHADER,
                "#extension GL_OES_EGL_image_external : require\n\nprecision mediump float;\nuniform samplerExternalOES texture;\nvarying vec2 texCoordVar;\nvoid main() {\n   gl_FragColor = texture2D(texture, texCoordVar);\n}\n");

        glAttachShader(programId, vertexShader);
        glAttachShader(programId, fragmentShader);
        glLinkProgram(programId);

        int[] linkStatus = new int[1];
        glGetProgramiv(programId, GL_LINK_STATUS, linkStatus, 0);
        // A link status other than GL_TRUE is logged and thrown, so a constructor that returns has
        // left a linked program in programId.
        if (linkStatus[0] != GL_TRUE) {
            String errorMsg = "Failed to link program : " + glGetProgramInfoLog(programId);
            Map levels = MediaLog.loggers;
            MediaLog.logError(LogCategory.MLPLAYER, "%s", errorMsg);
            throw new ShaderException(errorMsg);
        }

        // The shaders are still attached, so by GL rules they are only flagged for deletion and
        // are freed together with the program.
        glDeleteShader(vertexShader);
        glDeleteShader(fragmentShader);
    }

    protected final static int getAttribLocation(int programId, String name) {
        // The location is returned even when checkGlError reports an error, which is only logged;
        // GL gives -1 for a name that is not an active attribute.
        int location = glGetAttribLocation(programId, name);
        try {
            GlUtils.checkGlError("glGetAttribLocation");
        } catch (GlErrorException e) {
            Map levels = MediaLog.loggers;
            MediaLog.logError(LogCategory.MLPLAYER, "%s", "glGetAttribLocation: " + e.getMessage());
        }
        return location;
    }

    protected static int compileShader(int type, String glsl) {
        // Returns the compiled shader handle; a failed compile is logged with the shader info log
        // and thrown.
        int shader = glCreateShader(type);
        glShaderSource(shader, glsl);
        glCompileShader(shader);

        int[] compileStatus = new int[1];
        glGetShaderiv(shader, GL_COMPILE_STATUS, compileStatus, 0);
        if (compileStatus[0] != GL_TRUE) {
            String errorMsg = "Failed to compile shader : " + glGetShaderInfoLog(shader);
            Map levels = MediaLog.loggers;
            MediaLog.logError(LogCategory.MLPLAYER, "%s", errorMsg);
            throw new ShaderException(errorMsg);
        }

        return shader;
    }
}
