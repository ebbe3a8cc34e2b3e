package unnamed;

/**
 * ProjectionType under the name PlayerConfigModel.supportsProjection uses; ProjectionType implements it,
 * and its constants are ProjectionType's own.
 */
public interface VideoProjection {
  ProjectionType RECTANGULAR_2D = ProjectionType.RECTANGULAR_2D;
  ProjectionType SPHERICAL = ProjectionType.SPHERICAL;
  ProjectionType SPHERICAL_3D = ProjectionType.SPHERICAL_3D;
  ProjectionType RECTANGULAR_3D = ProjectionType.RECTANGULAR_3D;
  ProjectionType NOOP = ProjectionType.NOOP;
  ProjectionType MESH = ProjectionType.MESH;
}
