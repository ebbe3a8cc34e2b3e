/*
 * Binds each of the six dynamic transform values found in a map to the matching Litho builder
 * setter: alpha, scaleX, scaleY, rotation, translationX and translationY. Absent keys are skipped,
 * so those properties keep whatever the builder already had, and an empty map leaves it unchanged.
 */
package unnamed;

import com.facebook.litho.DynamicValue;

import com.facebook.litho.Component;

import android.util.SparseArray;

import java.util.Map;

public final class DynamicPropertyMapper {
    /**
     * Binds the DynamicValue objects themselves, so later sets on them reach the component without
     * a rebuild. Both branches of DirectPropertyUpdateAction.buildNode call this after any
     * initializeProcessor, so the bound objects are the ones the controller then updates.
     */
    public static void applyProperties(Component.Builder baseCommand, Map<DynamicPropType, DynamicValue> propertyListenerMap) {
        DynamicValue alphaValue = propertyListenerMap.get(DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA);
        if (alphaValue != null) {
            baseCommand.alpha(alphaValue);
        }
        DynamicValue scaleXValue = propertyListenerMap.get(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_X);
        if (scaleXValue != null) {
            baseCommand.scaleX(scaleXValue);
        }
        DynamicValue scaleYValue = propertyListenerMap.get(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_Y);
        if (scaleYValue != null) {
            baseCommand.scaleY(scaleYValue);
        }
        DynamicValue rotationValue = propertyListenerMap.get(DynamicPropType.DYNAMIC_PROP_TYPE_ROTATION);
        if (rotationValue != null) {
            baseCommand.rotation(rotationValue);
        }
        DynamicValue translationXValue = propertyListenerMap.get(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_X);
        if (translationXValue != null) {
            baseCommand.translationX(translationXValue);
        }
        DynamicValue translationYValue = propertyListenerMap.get(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_Y);
        if (translationYValue != null) {
            baseCommand.translationY(translationYValue);
        }
    }
}
