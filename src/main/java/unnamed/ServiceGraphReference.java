/*
 * Holds one ServiceGraph in a final field that is set once at construction.
 */
package unnamed;

public final class ServiceGraphReference {
  public final ServiceGraph serviceGraph;

  public ServiceGraphReference(ServiceGraph serviceGraph) {
    this.serviceGraph = serviceGraph;
  }
}
