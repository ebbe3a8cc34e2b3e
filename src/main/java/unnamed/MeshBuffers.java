package unnamed;

/** Vertex buffers for a mesh */
public final class MeshBuffers {
  /** Number of vertices in the mesh. */
  public final int vertexCount;

  /** The type of primitive the mesh is composed of. */
  public final int drawMode;

  /** Vertex positions. Three components per vertex (x, y, z). */
  public final VertexBuffer positions;

  /** UVs. Two components per vertex (u, v). */
  public final VertexBuffer texCoords;

  /**
   * Positions need three floats per vertex and UVs two, and both must give the same vertex count.
   * For example, 9600 and 6400 floats both give 3200 vertices.
   */
  public MeshBuffers(float[] positions, float[] texCoords, int drawMode) {
    if (positions.length % 3 != 0) {
      throw new IllegalArgumentException();
    }
    // Passes only for an even length.
    if (!(((texCoords.length & 1) ^ 1) != 0)) {
      throw new IllegalArgumentException();
    }
    if (positions.length / 3 != texCoords.length >> 1) {
      throw new IllegalArgumentException();
    }
    this.vertexCount = positions.length / 3;
    this.drawMode = drawMode;
    this.positions = new VertexBuffer(positions, 3);
    this.texCoords = new VertexBuffer(texCoords, 2);
  }
}
