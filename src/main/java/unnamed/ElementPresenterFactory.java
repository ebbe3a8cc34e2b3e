package unnamed;

/**
 * Another name of ElementPresenterProvider, under which callers cast an injected provider to get
 * a new ElementPresenter.
 */
public interface ElementPresenterFactory {
  ElementPresenter get();
}
