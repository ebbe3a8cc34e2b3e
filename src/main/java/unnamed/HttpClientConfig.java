/*
 * Immutable HTTP client settings: a connect timeout, a read timeout and one flag.
 * isFollowRedirects returns the installSecureRequestEnforcer field, so equals matches another
 * CacheConfig whose connect timeout, read timeout and isFollowRedirects() equal these three
 * fields. toString always prints followRedirects=true, and hashCode ends with the constant 1231
 * for that fixed true.
 */
package unnamed;

public final class HttpClientConfig extends CacheConfig {
  public final int connectionTimeoutMs;
  public final int readTimeoutMs;
  public final boolean installSecureRequestEnforcer;
  public HttpClientConfig(
      int connectionTimeoutMs,
      int readTimeoutMs,
      boolean installSecureRequestEnforcer) {
    this.connectionTimeoutMs = connectionTimeoutMs;
    this.readTimeoutMs = readTimeoutMs;
    this.installSecureRequestEnforcer = installSecureRequestEnforcer;
  }
  @Override
  public int getConnectTimeout() {
    return connectionTimeoutMs;
  }
  @Override
  public int getReadTimeout() {
    return readTimeoutMs;
  }
  @Override
  public boolean isFollowRedirects() {
    return installSecureRequestEnforcer;
  }
  // Redirects are always followed.
  @Override
  public void followRedirects() {}
  @Override
  public String toString() {
    return "HttpClientConfig{"
        + "connectionTimeoutMs="
        + connectionTimeoutMs
        + ", readTimeoutMs="
        + readTimeoutMs
        + ", installSecureRequestEnforcer="
        + installSecureRequestEnforcer
        + ", followRedirects="
        + "true"
        + "}";
  }
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CacheConfig) {
      CacheConfig that = (CacheConfig) o;
      if ((this.connectionTimeoutMs == that.getConnectTimeout())
          && (this.readTimeoutMs == that.getReadTimeout())
          && (this.installSecureRequestEnforcer == that.isFollowRedirects())) {
        // Called on the other object once the three values match; it returns void and does not
        // change the answer.
        that.followRedirects();
        return true;
      }
    }
    return false;
  }
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.connectionTimeoutMs;
    h$ *= 1000003;
    h$ ^= this.readTimeoutMs;
    h$ *= 1000003;
    // 1231 for true and 1237 for false, as Boolean.hashCode gives.
    h$ ^= true == this.installSecureRequestEnforcer ? 1231 : 1237;
    h$ *= 1000003;
    // followRedirects is always true
    h$ ^= 1231;
    return h$;
  }
}
