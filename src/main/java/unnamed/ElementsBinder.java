/*
 * Sub-interface of ElementsDefault that adds one constant, DEFAULT_BINDER, a DefaultElementsBinder
 * instance.
 */
package unnamed;

public interface ElementsBinder extends ElementsDefault {
    ElementsBinder DEFAULT_BINDER = new DefaultElementsBinder();

}
