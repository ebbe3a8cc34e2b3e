package unnamed;

import com.facebook.litho.DynamicValue;

import com.facebook.litho.Component;

import android.util.SparseArray;

import java.util.Map;

public final class DynamicPropertyMapper {
    /**
     * Each listener present in the map is attached to the builder's action result under a fixed
     * key: alpha 1, translation X 2, translation Y 3, scale X 4, scale Y 5, rotation 8. Missing
     * entries are skipped. A listener replaces any earlier one under the same key.
     */
    public static void applyProperties(Component.Builder baseCommand, Map<DynamicPropType, DynamicValue> propertyListenerMap) {
        DynamicValue alphaValue = propertyListenerMap.get(DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA);
        if (alphaValue != null) {
            Component actionResult = baseCommand.actionResult;
            // Created on first use, so a map with none of the six types leaves valueSetters as it
            // was.
            if (actionResult.valueSetters == null) {
                actionResult.valueSetters = new SparseArray<>();
            }
            actionResult.valueSetters.put(1, alphaValue);
        }
        DynamicValue scaleXValue = propertyListenerMap.get(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_X);
        if (scaleXValue != null) {
            Component actionResult2 = baseCommand.actionResult;
            if (actionResult2.valueSetters == null) {
                actionResult2.valueSetters = new SparseArray<>();
            }
            actionResult2.valueSetters.put(4, scaleXValue);
        }
        DynamicValue scaleYValue = propertyListenerMap.get(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_Y);
        if (scaleYValue != null) {
            Component actionResult3 = baseCommand.actionResult;
            if (actionResult3.valueSetters == null) {
                actionResult3.valueSetters = new SparseArray<>();
            }
            actionResult3.valueSetters.put(5, scaleYValue);
        }
        DynamicValue rotationValue = propertyListenerMap.get(DynamicPropType.DYNAMIC_PROP_TYPE_ROTATION);
        if (rotationValue != null) {
            Component actionResult4 = baseCommand.actionResult;
            if (actionResult4.valueSetters == null) {
                actionResult4.valueSetters = new SparseArray<>();
            }
            actionResult4.valueSetters.put(8, rotationValue);
        }
        DynamicValue translationXValue = propertyListenerMap.get(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_X);
        if (translationXValue != null) {
            Component actionResult5 = baseCommand.actionResult;
            if (actionResult5.valueSetters == null) {
                actionResult5.valueSetters = new SparseArray<>();
            }
            actionResult5.valueSetters.put(2, translationXValue);
        }
        DynamicValue translationYValue = propertyListenerMap.get(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_Y);
        if (translationYValue != null) {
            Component actionResult6 = baseCommand.actionResult;
            if (actionResult6.valueSetters == null) {
                actionResult6.valueSetters = new SparseArray<>();
            }
            actionResult6.valueSetters.put(3, translationYValue);
        }
    }
}
