/*
 * Holds one fixed base URL, set by the no-argument constructor.
 */
package unnamed;

final class TagManagerServiceConfig {
  public final String baseUrl;

  public TagManagerServiceConfig() {
    this.baseUrl = "https://www.googletagmanager.com";
  }
}
