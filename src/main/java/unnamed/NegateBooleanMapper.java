/*
 * Inverts a boxed Boolean, turning expanded into collapsed for PlayerErrorPresenter.
 */
package unnamed;

public final class NegateBooleanMapper implements Scheduler3 {
   @Override
   public final Object apply(Object value) {
      return !((Boolean)value).booleanValue();
   }
}
