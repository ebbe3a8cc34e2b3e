/*
 * Position and texture-coordinate arrays with their vertex count, stored as passed without
 * copying.
 */
package unnamed;

public final class VertexData {
    public final float[] positions;
    public final float[] texCoords;
    public final int vertexCount;

    public VertexData(float[] positions, float[] texCoords, int vertexCount) {
        this.positions = positions;
        this.texCoords = texCoords;
        this.vertexCount = vertexCount;
    }
}
