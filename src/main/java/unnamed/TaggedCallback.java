package unnamed;

/**
 * Carries a name, a value and a request context alongside the parent presenter options.
 */
final class TaggedCallback extends PresenterOptions {
  public final String name;
  public final String value;
  public final RequestContext callback;
  
  public TaggedCallback(PresenterOptions base, String name, String value, RequestContext callback) {
    super(base);
    this.name = name;
    this.value = value;
    this.callback = callback;
  }
}
