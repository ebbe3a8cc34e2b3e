/*
 * Abstract scene node whose layout and view hooks do nothing and whose consumeEvent always returns
 * false; subclasses must implement release.
 */
package unnamed;

public abstract class BaseScene extends SceneNode {
    @Override
    public void onLayout(boolean sizeChanged, HeadPose eventData) {}

    @Override
    public void updateView(HeadPose eventData) {}

    @Override
    public boolean consumeEvent(HeadPose eventData) {
        return false;
    }

    public void applySettings(RenderSettings settings) {
        throw null;
    }

    public abstract void release();
}
