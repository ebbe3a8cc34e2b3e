package unnamed;

/**
 * Holds the ResultController that AppComponent binds as an instance (a generated factory shape:
 * it only holds what it is given).
 */
public final class ResultControllerFactory {
  public final ResultController controller;

  public ResultControllerFactory(ResultController controller) {
    this.controller = controller;
  }
}
