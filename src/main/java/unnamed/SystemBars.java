/*
 * Exposes an insets stream, a visibility stream and an immersive-mode query.
 */
package unnamed;

public interface SystemBars {

    Observable2 getInsetsFlow();

    Observable2 getVisibilityFlow();


    boolean isImmersive();
}
