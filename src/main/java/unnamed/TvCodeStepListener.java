/*
 * Declares one callback that receives an integer resource id for a step.
 */
package unnamed;

public interface TvCodeStepListener {
    void onStep(int resourceId);
}
