/*
 * Builder that produces a GestureResult; GestureHandler fills EventDataBuilder fields and then
 * calls `build()`.
 */
package unnamed;

public abstract class ResultBuilder3 {
    public abstract GestureResult build();
}
