package unnamed;

/**
 * Extracts the ConferenceUpdateResponse from a RequestResponse; any other result type throws
 * ClassCastException.
 */
public final class ResultUnwrapper implements bvma {
  @Override
  public final Object apply(Object p) {
    return ((ConferenceUpdateResponse) ((RequestResponse) p).getResponse());
  }
}
