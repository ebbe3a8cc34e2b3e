package unnamed;

/**
 * Every instance carries the same fixed base URL.
 */
final class ServiceConfig {
  public final String baseUrl;

  public ServiceConfig() {
    this.baseUrl = "https://www.googletagmanager.com";
  }
}
