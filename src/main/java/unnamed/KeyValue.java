/*
 * Key and value pair that OnesieQoeReporter buffers and later replays to a client.
 */
package unnamed;

abstract class KeyValue {
  public abstract String getKey();

  public abstract String getValue();
}
