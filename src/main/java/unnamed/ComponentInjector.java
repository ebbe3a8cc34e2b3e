/*
 * The fragment gets this from its activity in onActivityCreated and calls it to fill its injected
 * fields.
 */
package unnamed;

public interface ComponentInjector {
   void inject(LocationStepFragment fragment);
}
