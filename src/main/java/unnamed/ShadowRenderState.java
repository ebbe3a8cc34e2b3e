package unnamed;

import android.graphics.RenderNode;

/**
 * Holds a shadow's offset, color, corner radius, dirty flag and render node.
 */
public final class ShadowRenderState {
    public float offsetX;
    public float offsetY;
    public int color;
    public float cornerRadius = 0f;
    public boolean dirty = false;
    public RenderNode renderNode;
}
