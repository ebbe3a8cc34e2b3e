package unnamed;

/**
 * A holder that hands out its component through a(); ObjectUnwrapper accepts it beside bugi.
 */
public interface hir {
  Object a();
}
