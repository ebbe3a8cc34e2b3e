/*
 * Parameter listener that ignores every name and value it receives.
 */
package unnamed;

final class NoOpParameterListener implements ParameterListener {

   @Override
   public void onParameter(String name, String value) {
      // no-op
   }
}
