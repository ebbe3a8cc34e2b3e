/*
 * Contract for writing one parameter's string value into an ActionEventBuilder.
 */
package unnamed;

interface ActionFieldSetter {
    void apply(String str, ActionEventBuilder actionEventBuilder);
}
