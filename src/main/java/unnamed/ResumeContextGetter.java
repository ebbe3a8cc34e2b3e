package unnamed;

public final class ResumeContextGetter implements ClientExtractor {
  @Override
  public final Object extract(Object message) {
    // Returns the ResumeContext params, or Params.DEFAULT_INSTANCE when unset, so the result is
    // never null.
    Params params = ((ResumeContext) message).params;
    return params == null ? Params.DEFAULT_INSTANCE : params;
  }
}
