/*
 * Keeps a fixed sequence number plus an optional code and flag, both null until set.
 */
package unnamed;

public final class SequencedEventBuilder {
  public final int sequence;
  public Integer code;
  public Boolean flag;

  public SequencedEventBuilder(int sequence) {
    this.sequence = sequence;
  }
}
