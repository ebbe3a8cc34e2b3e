/*
 * Stores seven values fixed at construction and answers the MediaBuffer getters from them under
 * different names; for example, getRowCount returns drawMode and getPlaneB returns vertexCoords.
 * equals and hashCode go through those same getters, so any MediaBuffer with matching values
 * compares equal. convolutionMatrix is the only field that equals, hashCode and toString treat as
 * nullable.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

// Immutable AutoValue-style value class. Holds the shader input parameters for a media GL
// program draw call. Companion class ShaderInputValueWithBuffers adds cached Buffers.
class ShaderInputValue extends MediaBuffer {

    /**
     * ShaderInputValueWithBuffers copies these lists into float buffers and derives byte strides
     * from vertexDim and textureDim.
     */
    public final ImmutableList vertexCoords;
    public final ImmutableList textureCoords;
    public final int vertexDim;
    public final int textureDim;
    public final int drawMode;
    public final UpscaleMode mediaGlProgramType;
    public final ConvolutionMatrix convolutionMatrix;

    public ShaderInputValue(
            ImmutableList vertexCoords,
            ImmutableList textureCoords,
            int vertexDim,
            int textureDim,
            int drawMode,
            UpscaleMode mediaGlProgramType,
            ConvolutionMatrix convolutionMatrix) {
        this.vertexCoords = vertexCoords;
        this.textureCoords = textureCoords;
        this.vertexDim = vertexDim;
        this.textureDim = textureDim;
        this.drawMode = drawMode;
        this.mediaGlProgramType = mediaGlProgramType;
        this.convolutionMatrix = convolutionMatrix;
    }

    /**
     * The getter-to-field mapping is: rows from drawMode, columns from textureDim, channels from
     * vertexDim, plane A from textureCoords, plane B from vertexCoords, and metadata from
     * convolutionMatrix. equals depends on exactly this mapping.
     */
    @Override public final int getRowCount()          { return drawMode; }
    @Override public final int getColumnCount()       { return textureDim; }
    @Override public final int getChannelCount()      { return vertexDim; }
    @Override public final UpscaleMode getUpscaleMode()    { return mediaGlProgramType; }
    @Override public final ImmutableList getPlaneB() { return vertexCoords; }
    @Override public final ImmutableList getPlaneA() { return textureCoords; }
    @Override public final ConvolutionMatrix getMetadata()      { return convolutionMatrix; }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof MediaBuffer) {
            MediaBuffer that = (MediaBuffer) o;
            // The lists are compared null-tolerantly and the three ints by value.
            // mediaGlProgramType is dereferenced directly and so must be non-null, while a null
            // convolutionMatrix equals only a null one.
            return Objects.equal(vertexCoords, that.getPlaneB())
                    && Objects.equal(textureCoords, that.getPlaneA())
                    && vertexDim == that.getChannelCount()
                    && textureDim == that.getColumnCount()
                    && drawMode == that.getRowCount()
                    && mediaGlProgramType.equals(that.getUpscaleMode())
                    && (convolutionMatrix == null ? that.getMetadata() == null
                    : convolutionMatrix.equals(that.getMetadata()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        // vertexCoords and textureCoords are dereferenced here, so hashCode throws if either list
        // is null.
        h ^= vertexCoords.hashCode();
        h = h * 1000003 ^ textureCoords.hashCode();
        h = h * 1000003 ^ vertexDim;
        h = h * 1000003 ^ textureDim;
        h = h * 1000003 ^ drawMode;
        h = h * 1000003 ^ mediaGlProgramType.hashCode();
        h = h * 1000003;
        // A null convolutionMatrix adds 0 to the final mix, matching the null handling in equals.
        return h ^ (convolutionMatrix == null ? 0 : convolutionMatrix.hashCode());
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null matrix as "null" instead of throwing. The other fields are
        // dereferenced and must be non-null.
        String mediaStr = String.valueOf(this.convolutionMatrix);
        String emgptStr = this.mediaGlProgramType.toString();
        String textureStr = this.textureCoords.toString();
        String vertexStr = this.vertexCoords.toString();
        int textureDim = this.textureDim;
        int vertexDim = this.vertexDim;
        int drawMode = this.drawMode;
        return "MediaGlProgramShaderInput{vertexCoords=" + vertexStr +
                ", textureCoords=" + textureStr +
                ", vertexDim=" + vertexDim +
                ", textureDim=" + textureDim +
                ", drawMode=" + drawMode +
                ", mediaGlProgramType=" + emgptStr +
                ", convolutionMatrix=" + mediaStr + "}";
    }
}
