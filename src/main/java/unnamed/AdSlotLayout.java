package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime metadata of an ad layout: its layout type, slot type and the
 * classes it requires or may optionally carry.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AdSlotLayout {

    /**
     * Slot type of the annotated layout.
     */
    AdSlotType slotType() default AdSlotType.SLOT_TYPE_UNSPECIFIED;

    /**
     * Layout type of the annotated layout.
     */
    LayoutType layoutType() default LayoutType.LAYOUT_TYPE_UNSPECIFIED;

    /**
     * Types the layout requires.
     */
    Class[] requiredTypes() default {};


    /**
     * Types the layout may optionally contain.
     */
    Class[] optionalTypes() default {};

}
