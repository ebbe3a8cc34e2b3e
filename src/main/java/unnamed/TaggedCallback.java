package unnamed;

/**
 * Carries a name, a value and a request context alongside the base callback.
 */
final class TaggedCallback extends BaseCallback {
  public final String name;
  public final String value;
  public final RequestContext callback;
  
  public TaggedCallback(BaseCallback base, String name, String value, RequestContext callback) {
    super(base);
    this.name = name;
    this.value = value;
    this.callback = callback;
  }
}
