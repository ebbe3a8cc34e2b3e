package unnamed;

/**
 * Tracks the viewer's orientation for the 3D scene. GroupNode feeds it the inverted view matrix of
 * every frame; DependencyFactory hands it to ControllerDependencies.
 */
public interface OrientationTracker {

    /** Sets the tracked orientation from a 4x4 column-major rotation matrix (GroupNode.updateView). */
    void setFromRotationMatrix(float[] rotationMatrix);
}
