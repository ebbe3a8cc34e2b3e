/*
 * Wraps a child in a WrapperComponent and binds six dynamic transform values to it: alpha, scale
 * X, scale Y, rotation, translation X and translation Y. The values come from a direct-update
 * controller. initializeState prepares the incoming controller and stores it in an AtomicReference
 * held by DirectPropertyUpdateState. buildNode reuses that stored controller and pushes the
 * incoming controller's values and properties into it. onCancel disposes the stored controller and
 * onUpdate rebuilds it. copyState hands the same AtomicReference to the next state, so all copies
 * share one controller slot.
 */
package unnamed;

import com.facebook.litho.ScopedComponentInfo;

import com.facebook.litho.annotations.Comparable;

import com.facebook.litho.StateContainer;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.litho.annotations.ResType;

import java.util.BitSet;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

final class DirectPropertyUpdateAction extends AnimatedTypeBase {
    /**
     * Wrapped child, placed into the wrapper on every build; copy() swaps it for a shallow copy.
     */
    @Comparable(type = 10)
    @PropConfig(resourceType = ResType.NONE)
    Component child;
    /**
     * Incoming controller: it becomes the stored one only while the slot is empty, otherwise only
     * its six values and properties are read into the stored one.
     */
    @Comparable(type = 13)
    @PropConfig(resourceType = ResType.NONE)
    DirectUpdateProcessorWrapper directUpdateController;
    /**
     * When true, buildNode rebuilds a disposed stored controller before pushing values into it.
     */
    @Comparable(type = 3)
    @PropConfig(resourceType = ResType.NONE)
    boolean checkDirectUpdateState;

    public DirectPropertyUpdateAction() {
        super("DirectPropertyUpdate");
    }

    /**
     * Only a disposed stored controller is touched. The processor must be rebuilt before
     * processPendingUpdate, because the posted runnable skips work while the processor is null.
     */
    @Override
    protected final void onUpdate(ComponentContext context) {
        ScopedComponentInfo renderState = context.getScopedComponentInfo();
        // getClass dereferences renderState, so a missing scoped info fails here with a
        // NullPointerException.
        renderState.getClass();
        DirectPropertyUpdateState state = (DirectPropertyUpdateState) renderState.getStateContainer();
        DirectUpdateProcessorWrapper directUpdateController = state.controllerRef.get();
        if (directUpdateController != null && directUpdateController.isDisposed()) {
            directUpdateController.initializeProcessor();
            directUpdateController.processPendingUpdate();
        }
    }

    /**
     * Disposing releases the processor and sets the disposed flag that onUpdate and buildNode
     * test.
     */
    @Override
    protected final void onCancel(ComponentContext context) {
        ScopedComponentInfo renderState = context.getScopedComponentInfo();
        renderState.getClass();
        DirectPropertyUpdateState state = (DirectPropertyUpdateState) renderState.getStateContainer();
        DirectUpdateProcessorWrapper directUpdateController = state.controllerRef.get();
        if (directUpdateController != null) {
            directUpdateController.dispose();
        }
    }

    /**
     * The AtomicReference object itself is shared, so a set through one state is seen by the
     * other.
     */
    @Override
    protected final void copyState(StateContainer fromState, StateContainer toState) {
        DirectPropertyUpdateState source = (DirectPropertyUpdateState) fromState;
        ((DirectPropertyUpdateState) toState).controllerRef = source.controllerRef;
    }

    @Override
    protected final boolean isReusable() {
        return true;
    }

    @Override
    protected final boolean isStateful() {
        return true;
    }

    @Override
    protected final Component buildNode(ComponentContext context) {
        ScopedComponentInfo renderState = context.getScopedComponentInfo();
        renderState.getClass();
        DirectPropertyUpdateState state = (DirectPropertyUpdateState) renderState.getStateContainer();
        Component child = this.child;
        DirectUpdateProcessorWrapper directUpdateController = this.directUpdateController;
        boolean checkDirectUpdateState = this.checkDirectUpdateState;
        AtomicReference<DirectUpdateProcessorWrapper> controllerRef = state.controllerRef;
        int initMarker = WrapperComponent.initMarker;
        WrapperBuilder builder = new WrapperBuilder(context, new WrapperComponent());
        BitSet bitSet = builder.changedFlags;
        // Bit 0 marks the wrapper's child as supplied; the check before returning covers exactly
        // one field.
        bitSet.set(0);
        WrapperComponent wrapper = builder.component;
        wrapper.child = child;
        DirectUpdateProcessorWrapper controller = controllerRef.get();
        // Empty slot: adopt the incoming controller, build its processor, schedule processing and
        // bind its listeners.
        if (controller == null) {
            directUpdateController.initializeProcessor();
            controllerRef.set(directUpdateController);
            // The cast requires the incoming wrapper to be a DirectUpdateController; any other
            // implementation throws ClassCastException.
            DirectUpdateController controller2 = (DirectUpdateController) directUpdateController;
            controller2.runOnMainThread(new ProcessPropertiesRunnable(controller2));
            DynamicPropertyMapper.applyProperties(builder, controller2.propertyListeners);
        } else {
            // A disposed controller has no processor, so without this the setProperties call below
            // would schedule a runnable that does nothing.
            if (checkDirectUpdateState && controller.isDisposed()) {
                controller.initializeProcessor();
            }
            // For example, incoming alpha 0.5 is stored in the kept controller and posted to its
            // alpha DynamicValue; the other five keys follow the same path.
            Map<DynamicPropType, Float> propertyValues = new EnumMap<>(DynamicPropType.class);
            DirectUpdateController directUpdateController2 = (DirectUpdateController) directUpdateController;
            propertyValues.put(DynamicPropType.DYNAMIC_PROP_TYPE_ALPHA, directUpdateController2.alpha);
            propertyValues.put(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_X, directUpdateController2.scaleX);
            propertyValues.put(DynamicPropType.DYNAMIC_PROP_TYPE_SCALE_Y, directUpdateController2.scaleY);
            propertyValues.put(DynamicPropType.DYNAMIC_PROP_TYPE_ROTATION, directUpdateController2.rotation);
            propertyValues.put(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_X, directUpdateController2.translationX);
            propertyValues.put(DynamicPropType.DYNAMIC_PROP_TYPE_TRANSLATION_Y, directUpdateController2.translationY);
            controller.updateValues(propertyValues);
            controller.setProperties(directUpdateController2.properties);
            // Binding happens after any reinitialization, so the wrapper gets the DynamicValue
            // objects currently in the map.
            DynamicPropertyMapper.applyProperties(builder, controller.getPropertyListeners());
        }
        WrapperBuilder.checkRequiredFields(1, bitSet, WrapperBuilder.fieldNames);
        return wrapper;
    }

    @Override
    public final Component copy() {
        DirectPropertyUpdateAction copied = (DirectPropertyUpdateAction) super.copy();
        Component childResult = copied.child;
        // A null child stays null.
        copied.child = childResult != null ? childResult.makeShallowCopy() : null;
        return copied;
    }

    @Override
    protected final StateContainer createState() {
        // controllerRef starts null and is assigned only by initializeState.
        return new DirectPropertyUpdateState(0);
    }

    @Override
    protected final void initializeState(ComponentContext context) {
        ScopedComponentInfo renderState = context.getScopedComponentInfo();
        renderState.getClass();
        DirectPropertyUpdateState state = (DirectPropertyUpdateState) renderState.getStateContainer();
        DirectUpdateProcessorWrapper directUpdateController = this.directUpdateController;
        // The processor is built before the runnable is scheduled; the runnable does nothing while
        // the processor is null.
        directUpdateController.initializeProcessor();
        DirectUpdateController controller = (DirectUpdateController) directUpdateController;
        controller.runOnMainThread(new ProcessPropertiesRunnable(controller));
        state.controllerRef = new AtomicReference<>(directUpdateController);
    }
}
