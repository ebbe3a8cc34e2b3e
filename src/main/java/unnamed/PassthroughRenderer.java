/*
 * Draws a fixed quad covering the viewport from a spec built once at class load. The buffer passed
 * to draw is ignored, so BaseRenderer's null-input check never fires here.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class PassthroughRenderer extends BaseRenderer implements FrameDrawer {
    private static final MediaBuffer passthroughSpec;

    @Override
    public final void draw(MediaBuffer mediaBuffer, int textureHandle) {
        super.draw(passthroughSpec, textureHandle);
    }

    static {
        ShaderInputValueBuilder spec = new ShaderInputValueBuilder();
        // Four corners in clip space, two floats each, paired with the texture corners below so
        // the whole texture fills the viewport.
        spec.vertexCoords = ImmutableList.of(-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F);
        spec.textureCoords = ImmutableList.of(0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        spec.vertexDim = 2;
        spec.textureDim = 2;
        spec.drawMode = 5;
        spec.initBits = 7;
        spec.mediaGlProgramType = UpscaleMode.PASSTHROUGH;
        passthroughSpec = spec.build();
    }
}
