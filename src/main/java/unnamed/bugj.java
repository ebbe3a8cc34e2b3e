package unnamed;

/**
 * An object (the application, a view, a service) that owns a component holder: cN() returns the
 * holder and ct() the component it holds.
 */
public interface bugj extends bugi {
  bugi cN();
}
