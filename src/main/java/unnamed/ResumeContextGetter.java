package unnamed;

public final class ResumeContextGetter implements ClientExtractor {
  @Override
  public final Object extract(Object message) {
    // Returns the ResumeContext response context, or ResponseContext.DEFAULT_INSTANCE when
    // unset, so the result is never null.
    ResponseContext params = ((ResumeContext) message).params;
    return params == null ? ResponseContext.DEFAULT_INSTANCE : params;
  }
}
