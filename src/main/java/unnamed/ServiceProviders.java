/*
 * Exposes three providers, each of type bvkf, named first, second and third.
 */
package unnamed;

public interface ServiceProviders {
  bvkf getFirstProvider();

  bvkf getSecondProvider();

  bvkf getThirdProvider();
}
