/*
 * OnesieHandlerFactory handles only requests of this type whose getPageState is non-null.
 */
package unnamed;

public interface RequestSource {
  RequestOptions getOptions();

  LatencyActionLogger getKey();

  RequestConfig getPageState();
}
