/*
 * Method annotation holding an enabled switch that defaults to false.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
public @interface MethodFlag {

    boolean enabled() default false;

}
