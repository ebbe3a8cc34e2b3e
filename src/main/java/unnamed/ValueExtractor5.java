/*
 * Maps an ObjectPair to its first element cast to Integer; OverlayPlugin applies it to the stream
 * feeding DaiAdsPositionConsumer.
 */
package unnamed;

public final class ValueExtractor5 implements Scheduler3 {
  @Override
  public final Object apply(Object obj) {
      return (Integer) ((ObjectPair) obj).first;
  }
}
