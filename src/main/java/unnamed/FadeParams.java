package unnamed;

/**
 * The inputs of the last fade effect applied by FadeEffectApplier, kept so that an identical call
 * can skip rebuilding the effect.
 */
final class FadeParams {
    public final boolean horizontal;
    public final boolean rtl;
    public final int size;
    public final int startPx;
    public final int endPx;
    public final float startStrength;
    public final float endStrength;

    public FadeParams(boolean horizontal, boolean rtl, int size, int startPx, int endPx,
            float startStrength, float endStrength) {
        this.horizontal = horizontal;
        this.rtl = rtl;
        this.size = size;
        this.startPx = startPx;
        this.endPx = endPx;
        this.startStrength = startStrength;
        this.endStrength = endStrength;
    }
}
