package unnamed;

/**
 * Constants read before the viewport fallback is computed. The value of FLAGS appears nowhere, so
 * it reads the int default.
 */
public final class ViewportConstants {
    public static int FLAGS;

    private ViewportConstants() {
    }
}
