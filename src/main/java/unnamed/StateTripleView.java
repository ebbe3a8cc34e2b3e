package unnamed;

/** Read access to a triple of values, in order. */
public interface StateTripleView {
  Object first();

  Object second();

  Object third();
}
