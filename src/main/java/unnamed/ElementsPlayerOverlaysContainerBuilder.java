/*
 * Abstract builder whose build() produces an ElementsPlayerOverlaysContainer from properties set
 * beforehand.
 */
package unnamed;

public abstract class ElementsPlayerOverlaysContainerBuilder {

  public abstract ElementsPlayerOverlaysContainer build();

}
