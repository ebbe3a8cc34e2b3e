package unnamed;

/**
 * Exposes the insets and visibility flows, and whether the bars are in immersive mode.
 */
public interface SystemBars {

    bvjw getInsetsFlow();

    bvjw getVisibilityFlow();


    boolean isImmersive();
}
