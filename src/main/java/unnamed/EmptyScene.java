/*
 * Container node that is also a frame listener and overrides the release, view-update and frame
 * hooks.
 */
package unnamed;

public final class EmptyScene extends ContainerNode implements FrameListener {
    @Override
    public final void release3() {
        throw null;
    }

    @Override
    public final void updateView(HeadPose eventData) {
        throw null;
    }

    @Override
    public final void onFrame() {
        throw null;
    }
}
