// Stand-in for the backup library's @Backup annotation: marks a static String field that names a
// shared-preferences key to back up. Read by reflection, so it is kept at run time.
package com.google.android.libraries.backup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Backup {
}
