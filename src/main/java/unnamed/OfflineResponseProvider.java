/*
 * Serves lazily built response caches from the request spec's map, keyed by response type, with
 * both lookups holding the instance lock. getResponseByClass validates a proto class and builds a
 * key with the default qualifier before handing off to getResponse.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class OfflineResponseProvider {
  private final OfflineRequestSpec source;

  public OfflineResponseProvider(OfflineRequestSpec source) {
    this.source = source;
  }

  /** Returns the associated response for the given key. */
  public final synchronized OfflineProtoCache getResponse(OfflineResponseType spec) {
    // The key must map to a LazyValue. A missing key throws IllegalArgumentException.
    OfflineRequestSpec source = this.source;
    ImmutableMap responses = source.getSpec();
    Object found = responses.get(spec);
    Object missing = null;
    // Each check repeats the get on the spec's map; the LazyValue's get runs only once an entry is
    // found, so asking for an absent key builds nothing before the exception.
    if ((found == null ? null : found) != null) {
      ImmutableMap responses2 = source.getSpec();
      Object found2 = responses2.get(spec);
      if ((LazyValue) (found2 == null ? null : found2) != null) {
        ImmutableMap responses3 = source.getSpec();
        Object found3 = responses3.get(spec);
        LazyValue provider = (LazyValue) (found3 != null ? found3 : missing);
        return (OfflineProtoCache) provider.get();
      }
    }
    throw new IllegalArgumentException("Class was not requested in initResponse()");
  }

  /** Returns the response for proto class. */
  public final synchronized OfflineProtoCache getResponseByClass(Class beansClass) {
    OfflineResponseType.validateProtoClass(beansClass);
    // The key's equals and hashCode use only its two classes, so a freshly built key finds an
    // entry stored under an equal ResponseKey.
    return getResponse(new ResponseKey(beansClass, DefaultResponseQualifier.class));
  }
}
