/*
 * Stores each accepted value, cast to byte[], in the shared holder's bytes field.
 */
package unnamed;

public final class ByteArrayConsumer2 implements ValueConsumer {
  public final ByteArrayHolder holder;

  public ByteArrayConsumer2(ByteArrayHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void accept(Object object) {
    this.holder.bytes = (byte[])object;
  }
}
