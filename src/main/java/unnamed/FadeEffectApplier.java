/*
 * Applies edge fades as a RenderEffect built from a runtime shader on API 33 and above,
 * multiplying each pixel by an alpha that ramps from 1 minus strength at an edge to 1 at the inner
 * end of the fade. apply tracks one target view through a weak reference, clears the effect from
 * the previous target when the view changes, and skips work when the parameters match the last
 * ones applied. release removes the effect and forgets the target. A failure to build or set the
 * shader latches shaderFailed, after which apply returns false on every call, as it also does
 * below API 33 or with a null view.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.os.Build;
import android.util.Log;
import android.view.View;

import j$.util.Objects;

import java.lang.ref.WeakReference;

public final class FadeEffectApplier {
    private final float[] edgeSizes = new float[2];
    /**
     * Compiled on first use and then reused; only its uniforms change between calls.
     */
    private RuntimeShader shader = null;
    /**
     * Weak so a detached view can still be collected; get() then returns null.
     */
    private WeakReference targetView = null;
    /**
     * Last parameters successfully applied, compared in apply to skip identical updates; null
     * whenever no effect is known to be set.
     */
    private FadeParams lastParams = null;
    public boolean active = false;
    /**
     * Limits logging to the first failure of any kind over the lifetime of this object.
     */
    private boolean hasLoggedError = false;
    /**
     * Once true it stays true; nothing here resets it, not even release.
     */
    private boolean shaderFailed = false;

    public final void release(View view) {
        // With no active effect there is nothing to clear, but the bookkeeping below is still
        // reset.
        if (active) {
            WeakReference targetViewRef = this.targetView;
            View tv = targetViewRef != null ? (View) targetViewRef.get() : null;
            // A null argument falls back to the tracked view; if the argument is some other view,
            // that view is left alone and the tracked one is cleared instead.
            View v = view != null ? view : tv;
            if (v != null && Objects.equals(v, tv)) {
                try {
                    v.setRenderEffect(null);
                } catch (RuntimeException | LinkageError e) {
                    if (!hasLoggedError) {
                        Log.w("FadeEffectApplier", "Failed to clear RenderEffect", e);
                        hasLoggedError = true;
                    }
                }
            } else {
                if (tv != null) {
                    try {
                        tv.setRenderEffect(null);
                    } catch (RuntimeException | LinkageError e) {
                        if (!hasLoggedError) {
                            Log.w("FadeEffectApplier", "Failed to clear RenderEffect from previous view", e);
                            hasLoggedError = true;
                        }
                    }
                }
            }
        }

        targetView = null;
        active = false;
        lastParams = null;
    }

    /**
     * Returns true when the request was handled: effect set, already identical, or removed because
     * no edge is visible. size is the axis length in pixels, and startPx and endPx are the
     * requested fade lengths.
     */
    public final boolean apply(View view, boolean horizontal, boolean reverse,
                               int size, int startPx, int endPx,
                               float startStrength, float endStrength) {
        if (view != null && !shaderFailed && (Build.VERSION.SDK_INT >= 33)) {
            View targetView = null;
            WeakReference targetViewRef = this.targetView;
            if (targetViewRef != null) {
                targetView = (View) targetViewRef.get();
            }
            // A different view, or a tracked one that has been collected, starts fresh tracking.
            if (!Objects.equals(targetView, view)) {
                if (targetView != null && active) {
                    try {
                        targetView.setRenderEffect(null);
                    } catch (RuntimeException | LinkageError e) {
                        if (!hasLoggedError) {
                            Log.w("FadeEffectApplier", "Failed to clear RenderEffect from previous view", e);
                            hasLoggedError = true;
                        }
                    }
                }
                active = false;
                lastParams = null;
                this.targetView = new WeakReference<>(view);
            }

            // Clamping first means both the visibility test and the cached comparison use the
            // clamped strengths.
            startStrength = Math.max(0.0F, Math.min(1.0F, startStrength));
            endStrength = Math.max(0.0F, Math.min(1.0F, endStrength));
            boolean useStart = startPx > 0 && startStrength > 0.0F;
            boolean useEnd = endPx > 0 && endStrength > 0.0F;
            // No axis length or no visible edge: any effect is removed and the request still
            // counts as handled.
            if (size <= 0 || (!useStart && !useEnd)) {
                if (active) {
                    try {
                        view.setRenderEffect(null);
                    } catch (RuntimeException | LinkageError e) {
                        if (!hasLoggedError) {
                            Log.w("FadeEffectApplier", "Failed to clear RenderEffect", e);
                            hasLoggedError = true;
                        }
                    }
                }
                lastParams = null;
                active = false;
                return true;
            } else {
                // Compares the requested pixel lengths, not the scaled ones, so the same request
                // is recognized even after scaling.
                if (active && lastParams != null) {
                    FadeParams lastParams = this.lastParams;
                    if (lastParams.horizontal == horizontal && lastParams.rtl == reverse && lastParams.size == size
                            && lastParams.startPx == startPx && lastParams.endPx == endPx
                            && Float.compare(lastParams.startStrength, startStrength) == 0
                            && Float.compare(lastParams.endStrength, endStrength) == 0) {
                        return true;
                    }
                }

                int effectStartPx = startPx;
                int effectEndPx = endPx;

                // An edge with zero strength gets length 0, so the shader skips that zone.
                float startPxF = useStart ? (float) startPx : 0.0F;
                float endPxF = useEnd ? (float) endPx : 0.0F;
                float sizeF = (float) size;
                float[] edgeSizes = this.edgeSizes;
                // Scale both edges down so together they fit within the size
                float startSize = Math.max(0f, startPxF);
                float endSize = Math.max(0f, endPxF);
                float total = startSize + endSize;
                // When both edges together exceed the axis they shrink in proportion: size 100
                // with 80 and 60 gives scale 100/140, about 57.14 and 42.86, and the min keeps
                // their sum from passing size through float error.
                if (total > sizeF && sizeF > 0f) {
                    float scale = sizeF / total;
                    startSize = startSize * scale;
                    endSize = Math.max(0f, Math.min(endSize * scale, sizeF - startSize));
                }
                startPxF = startSize;
                endPxF = endSize;

                edgeSizes[0] = startPxF;
                edgeSizes[1] = endPxF;
                try {
                    RuntimeShader sh = this.shader;
                    if (sh == null) {
                        // Here pos is x or y; inside the start zone factor = pos / startPx and
                        // alpha = mix(1 - startStrength, 1, factor), so strength 0.6 gives 0.4 at
                        // the edge and 1 at startPx. The end zone mirrors this from size.
                        // Horizontal right-to-left puts the end on the left and the start on the
                        // right, while vertical ignores isRtl. All four channels are scaled by
                        // alpha.
                        sh = new RuntimeShader(
                                "uniform shader image;\n" +
                                        "uniform float startPx;\n" +
                                        "uniform float endPx;\n" +
                                        "uniform float startStrength;\n" +
                                        "uniform float endStrength;\n" +
                                        "uniform float size;\n" +
                                        "uniform int isHorizontal;\n" +
                                        "uniform int isRtl;\n" +
                                        "half4 main(float2 fragCoord) {\n" +
                                        "    half4 color = image.eval(fragCoord);\n" +
                                        "    float pos = isHorizontal == 1 ? fragCoord.x : fragCoord.y;\n" +
                                        "    float alpha = 1.0;\n" +
                                        "    if (isHorizontal == 1 && isRtl == 1) {\n" +
                                        "        if (endPx > 0.0 && pos < endPx) {\n" +
                                        "            float factor = clamp(pos / endPx, 0.0, 1.0);\n" +
                                        "            alpha *= mix(1.0 - endStrength, 1.0, factor);\n" +
                                        "        }\n" +
                                        "        if (startPx > 0.0 && pos > (size - startPx)) {\n" +
                                        "            float factor = clamp((size - pos) / startPx, 0.0, 1.0);\n" +
                                        "            alpha *= mix(1.0 - startStrength, 1.0, factor);\n" +
                                        "        }\n" +
                                        "    } else {\n" +
                                        "        if (startPx > 0.0 && pos < startPx) {\n" +
                                        "            float factor = clamp(pos / startPx, 0.0, 1.0);\n" +
                                        "            alpha *= mix(1.0 - startStrength, 1.0, factor);\n" +
                                        "        }\n" +
                                        "        if (endPx > 0.0 && pos > (size - endPx)) {\n" +
                                        "            float factor = clamp((size - pos) / endPx, 0.0, 1.0);\n" +
                                        "            alpha *= mix(1.0 - endStrength, 1.0, factor);\n" +
                                        "        }\n" +
                                        "    }\n" +
                                        "    return color * alpha;\n" +
                                        "}\n"
                        );
                        this.shader = sh;
                    }
                    sh.setFloatUniform("startPx", startPxF);
                    sh.setFloatUniform("endPx", endPxF);
                    sh.setFloatUniform("startStrength", startStrength);
                    sh.setFloatUniform("endStrength", endStrength);
                    sh.setFloatUniform("size", sizeF);
                    sh.setIntUniform("isHorizontal", horizontal ? 1 : 0);
                    sh.setIntUniform("isRtl", reverse ? 1 : 0);
                    RuntimeShader finalSh = sh;
                    // The view's rendered content is bound to the shader's image input.
                    view.setRenderEffect(RenderEffect.createRuntimeShaderEffect(finalSh, "image"));
                } catch (RuntimeException | LinkageError e) {
                    // Any failure disables this path for good; active is left as it was, so an
                    // earlier effect is cleared by release on the next call.
                    shaderFailed = true;
                    if (!hasLoggedError) {
                        Log.w("FadeEffectApplier", "Failed to apply RenderEffect", e);
                        hasLoggedError = true;
                    }
                    return false;
                }

                active = true;
                // Stores the unscaled pixel lengths so they match the comparison above.
                lastParams = new FadeParams(horizontal, reverse, size, effectStartPx, effectEndPx, startStrength, endStrength);
                return true;
            }
        } else {
            // Clears any effect left from before a failure; false tells the caller that this path
            // cannot fade the view.
            if (active) release(view);
            return false;
        }
    }
}
