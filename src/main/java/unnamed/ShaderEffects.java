/*
 * Keeps one shared instance whose active flag, ready flag and effect strength, starting at 0.5,
 * are volatile so writes on one thread are seen on others.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import com.google.common.collect.ImmutableList;

public final class ShaderEffects {
    public static final ShaderEffects INSTANCE = new ShaderEffects();
    private volatile boolean isActive;
    public volatile float strength = 0.5f;
    private volatile boolean isReady;

    static {
        // A null in any of the five slots would throw with its index before the names are copied
        // into an ImmutableList.
        Object[] programNames = new Object[5];
        programNames[0] = "None";
        programNames[1] = "FilmGrainShaderProgram";
        programNames[2] = "BicubicUpscaleGlShaderProgram";
        programNames[3] = "ConvolutionGlProgram";
        programNames[4] = "InvertColorGlProgram";
        for (int i = 0; i < 5; i++) {
            if (programNames[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        ImmutableList.copyOf(programNames);
    }

    private ShaderEffects() {
        new CopyOnWriteArrayList<>();
    }
}
