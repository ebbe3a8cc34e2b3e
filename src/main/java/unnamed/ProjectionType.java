/*
 * Enum of six projection kinds implementing VideoProjection, with no added behavior.
 */
package unnamed;

public enum ProjectionType implements VideoProjection {
    RECTANGULAR_2D,
    SPHERICAL,
    SPHERICAL_3D,
    RECTANGULAR_3D,
    NOOP,
    MESH;
}
