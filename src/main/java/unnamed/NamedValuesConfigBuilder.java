/*
 * Abstract builder whose build method produces a NamedValuesConfig.
 */
package unnamed;

public abstract class NamedValuesConfigBuilder {
  public abstract NamedValuesConfig build();
}
