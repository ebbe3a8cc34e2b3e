package unnamed;

/**
 * Three ConfigLoader instances, told apart only by which getter returns them.
 */
public interface ServiceProviders {
  ConfigLoader getFirstProvider();

  ConfigLoader getSecondProvider();

  ConfigLoader getThirdProvider();
}
