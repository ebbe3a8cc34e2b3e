/*
 * Each get returns the one parser held in UnpluggedDvrEntityModel.SERIALIZER.
 */
package unnamed;

public final class UnpluggedDvrParserProvider implements Provider2 {
   @Override
   public final Object get() {
      return UnpluggedDvrEntityModel.SERIALIZER;
   }
}
