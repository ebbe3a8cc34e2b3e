/*
 * Builder that copies an existing ShaderInputValue into public fields, which callers may then
 * change before createBuffer builds a ShaderInputValueWithBuffers. In initBits, 0x01 means
 * vertexDim is set, 0x02 textureDim and 0x04 drawMode. createBuffer needs all three bits plus both
 * lists and the program type; convolutionMatrix may stay null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ShaderInputValueBuilder extends MediaBufferBuilder {
    public ImmutableList vertexCoords;
    public ImmutableList textureCoords;

    public int vertexDim;
    public int textureDim;
    public int drawMode;

    public UpscaleMode mediaGlProgramType;
    public ConvolutionMatrix convolutionMatrix;

    public byte initBits;          // init-tracking bitmask (0x07 when fully set)

    public ShaderInputValueBuilder(MediaBuffer source) {
        // The source must be a ShaderInputValue or the cast throws ClassCastException. Copying
        // marks all three int fields as set.
        ShaderInputValue src = (ShaderInputValue) source;
        this.vertexCoords = src.vertexCoords;
        this.textureCoords = src.textureCoords;
        this.vertexDim = src.vertexDim;
        this.textureDim = src.textureDim;
        this.drawMode = src.drawMode;
        this.mediaGlProgramType = src.mediaGlProgramType;
        this.convolutionMatrix = src.convolutionMatrix;
        this.initBits = 0x07;
    }

    @Override
    public final MediaBuffer createBuffer() {
        boolean complete =
                (initBits == 0x07) &&
                        vertexCoords != null &&
                        textureCoords != null &&
                        mediaGlProgramType != null;

        if (complete) {
            return new ShaderInputValueWithBuffers(
                    vertexCoords, textureCoords,
                    vertexDim, textureDim, drawMode,
                    mediaGlProgramType, convolutionMatrix);
        }

        // Lists every missing property in one message, for example " vertexCoords drawMode", then
        // throws IllegalStateException.
        StringBuilder missing = new StringBuilder();
        if (vertexCoords == null)         missing.append(" vertexCoords");
        if (textureCoords == null)        missing.append(" textureCoords");
        if ((initBits & 0x01) == 0)       missing.append(" vertexDim");
        if ((initBits & 0x02) == 0)       missing.append(" textureDim");
        if ((initBits & 0x04) == 0)       missing.append(" drawMode");
        if (mediaGlProgramType == null)   missing.append(" mediaGlProgramType");

        throw new IllegalStateException("Missing required properties:" + missing);
    }

    /**
     * initBits starts at 0 here, so createBuffer throws until the caller sets it to 0x07 and fills
     * the required references.
     */
    public ShaderInputValueBuilder() {
        super(0);
    }
}
