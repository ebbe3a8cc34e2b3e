/*
 * Pairs a SectionCallbacks with an OverlayPresenterFactory2; model starts null and, unlike the
 * other two fields, can be reassigned later.
 */
package unnamed;

public final class SessionViewBundle {

  public final SectionCallbacks repository;
  public final OverlayPresenterFactory2 viewFactory;
  public AbstractStickyHeader model;

  public SessionViewBundle(SectionCallbacks repository, OverlayPresenterFactory2 viewFactory) {
    this.repository = repository;
    this.viewFactory = viewFactory;
  }
}
