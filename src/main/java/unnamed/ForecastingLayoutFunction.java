/*
 * Builds a bare forecasting layout from the slot id alone. The layout gets a generated id, manager
 * layer and source 1, one self-exit trigger keyed to that same id, and empty client metadata.
 * Unlike the other functions, it sets no click detail or layerConfig and calls no AdLayoutFactory
 * builder.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class ForecastingLayoutFunction implements FulfillmentFunction {
    public final ForecastingLayoutSlot owner;

    public ForecastingLayoutFunction(ForecastingLayoutSlot forecastingLayoutSlot) {
        this.owner = forecastingLayoutSlot;
    }

    @Override
    public final Object apply(Object t) {
        AbstractAdSlot slot = (AbstractAdSlot) t;
        LayoutIdGenerator layoutIdGenerator = this.owner.slotContext.layoutIdentifiers;
        // The prefix argument is the slot id plus an underscore, e.g. "s7" gives "s7_".
        String generate = layoutIdGenerator.generate(LayoutType.LAYOUT_TYPE_FORECASTING, layoutIdGenerator.idMap, slot.getSlotId().concat("_"));
        LayoutBuilder builder = AdLayout.builder();
        AdLayoutImpl layout = (AdLayoutImpl) builder;
        layout.layoutId = generate;
        layout.layoutType = LayoutType.LAYOUT_TYPE_FORECASTING;
        layout.managerLayer = 1;
        layout.layoutSource = 1;
        LayoutIdGenerator layoutIdGenerator2 = this.owner.slotContext.layoutIdentifiers;
        AdTriggerType triggerType = AdTriggerType.TRIGGER_TYPE_ON_LAYOUT_SELF_EXIT_REQUESTED;
        Object[] objArr = {new LayoutExitTrigger(layoutIdGenerator2.triggerName(triggerType), triggerType, false, generate)};
        // The loop null-checks the one trigger at i == 0, then at i == 1 builds the list and
        // returns.
        int i = 0;
        while (true) {
            if (i <= 0) {
                if (objArr[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
                i++;
            } else {
                layout.normalTriggers = ImmutableList.of(objArr[0]);
                // The metadata is empty, so the layout carries no values from the slot.
                ValueGetterMap immutableValueGetterMap = ValueGetterMap.of(Arrays.asList(new Value[0]));
                layout.clientMetadata = immutableValueGetterMap;
                return builder.build();
            }
        }
    }
}
