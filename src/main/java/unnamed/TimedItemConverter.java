/*
 * Customizes items built by ActionListConverter4. It logs its class name, picks one of three
 * layouts from the row count, and appends container padding and an 8-valued gap. For zero columns
 * it may also append a time range. That range depends on the wall clock at call time, so the same
 * config can convert differently from one moment to the next.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimedItemConverter extends ActionListConverter4 {
  public TimedItemConverter(LiteConverterUtil converterUtil,
      ProviderHolder21 dependencies) {
    super(converterUtil, dependencies);
  }

  @Override
  protected void customize(LayoutConfig layoutConfig, ComponentBuilder componentBuilder) {
    String simpleName = this.getClass().getSimpleName();
    EntryChecks.checkEntryNotNull("converter_name", simpleName);
    DefaultComponentBuilder builderState = (DefaultComponentBuilder) componentBuilder;
    builderState.logParams = ImmutableMap.of("converter_name", simpleName);
    // A row count of 0 is treated as 1 and then decremented. A count of 3 becomes 2 and selects
    // the last layout constant, 4 becomes 3 and selects the middle one, and any other count
    // selects the first.
    int rows = LayoutRows.fromProto(layoutConfig.rows);
    if (rows == 0) {
      rows = 1;
    }
    rows--;
    builderState.layout = rows != 2
        ? (rows != 3 ? 2131624274 : 2131624280)
        : 2131624281;
    builderState.presenceMask |= 0x1000;

    ViewBinder[] paddingActions = {new PaddingAction(R.id.list_item_container,
        new int[] { Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, 0 })};
    List paddingTarget = builderState.viewActions;
    if (paddingTarget == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    paddingTarget.addAll(Arrays.asList(paddingActions));

    ViewBinder[] gapActions = {
        new SpacedViewAction(R.id.action_gap, Integer.valueOf(8))};
    List gapTarget = builderState.viewActions;
    if (gapTarget == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    gapTarget.addAll(Arrays.asList(gapActions));
    if (layoutConfig.columns != 0) {
      return;
    }

    // Adds the time range while the current time lies between its start and end.
    TimeUnit unit = TimeUnit.MILLISECONDS;
    long now = System.currentTimeMillis();
    long currentTimeSeconds = unit.toSeconds(now);
    // Both bounds are read in seconds and are inclusive, and bit 0x200000 must also be set. For
    // example, width 100, height 200 and a current time of 150 s add a range of 100000 to 200000
    // ms.
    if ((layoutConfig.bitField0 & 0x200000) != 0 && (currentTimeSeconds >= layoutConfig.width)
        && (currentTimeSeconds <= layoutConfig.height)) {
      long startSeconds = layoutConfig.width;
      long startMillis = TimeUnit.SECONDS.toMillis(startSeconds);

      long endSeconds = layoutConfig.height;
      long endMillis = TimeUnit.SECONDS.toMillis(endSeconds);
      ViewBinder[] timeActions = {new TimeRangeAction(
          new ObjectPair(Long.valueOf(startMillis), Long.valueOf(endMillis)))};
      List timeTarget = builderState.viewActions;
      if (timeTarget == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      timeTarget.addAll(Arrays.asList(timeActions));
    }
  }

}
