/*
 * Wraps a GuideResponse in one GuideModel, made at construction.
 */
package unnamed;

public final class GuideModelHolder {
    public final GuideModel delegate;

    public GuideModelHolder(GuideResponse context) {
        this.delegate = new GuideModel(context);
    }
}
