/*
 * Template for producing MediaBuffers: subclasses supply createBuffer, and getValidatedBuffer
 * calls it, then checks that the vertex and texture coordinate lists describe the same vertex
 * count before returning it.
 */
package unnamed;

public abstract class BufferFactory {
    public BufferFactory() {}

    public final MediaBuffer getValidatedBuffer() {
        MediaBuffer buffer = createBuffer();
        // The cast requires every created buffer to be a ShaderInputValue; any other type throws
        // ClassCastException here.
        ShaderInputValue shaderInput = (ShaderInputValue) buffer;
        // Both coordinate lists must describe the same number of vertices.
        if (
            shaderInput.vertexCoords.size() / shaderInput.vertexDim !=
            shaderInput.textureCoords.size() / shaderInput.textureDim
        ) {
            // Counts use integer division. Example: 12 vertex values at dimension 3 and 8 texture
            // values at dimension 2 both give 4 and pass; 6 texture values would give 3 and throw.
            throw new IllegalStateException();
        }
        return buffer;
    }
    public abstract MediaBuffer createBuffer();

    public BufferFactory(int i) {}
}
