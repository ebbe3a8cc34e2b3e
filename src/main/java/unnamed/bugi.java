package unnamed;

/**
 * Holds a generated injection component and hands it out; ObjectUnwrapper reads the component of
 * an object (the application, a view, a service) through ct().
 */
public interface bugi {
  Object ct();
}
