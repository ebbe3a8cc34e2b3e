/*
 * Parameter annotation selecting a StripMode, which is NONE when not given.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
public @interface StripModeParam {

    StripMode mode() default StripMode.NONE;

}
