/*
 * Sets the flagged boolean on the event's nested FlagInfo. It starts from the attached FlagInfo,
 * or the default one when none is attached, so that message's other fields are kept. The rebuilt
 * message is then reattached and bit 0x20000 of bitField2 is set.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

public final class FlagCSetter implements ActionFieldSetter {
  public FlagCSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    GeneratedMessageLite currentFlagInfo = ((ActionEvent) builder.instance).flagInfo;
    FlagInfoBuilder flagInfoBuilder = (FlagInfoBuilder) (currentFlagInfo == null ? FlagInfo.defaultInstance : currentFlagInfo).toBuilder();
    // Only the exact string "1" gives true; "true", " 1" and "0" all give false, and a null value
    // throws.
    boolean flagged = value.equals("1");
    flagInfoBuilder.copyOnWrite();
    FlagInfo flagInfoInstance = (FlagInfo) flagInfoBuilder.instance;
    flagInfoInstance.bitField0 |= 0x40;
    flagInfoInstance.flagged = flagged;
    FlagInfo flagInfo = (FlagInfo) flagInfoBuilder.build();
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    event.flagInfo = flagInfo;
    event.bitField2 |= 0x20000;
  }
}
