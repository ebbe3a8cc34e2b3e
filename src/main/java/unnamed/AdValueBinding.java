/*
 * A runtime-retained annotation that names the value key class an AdValue reads.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdValueBinding {
    Class target();
}
