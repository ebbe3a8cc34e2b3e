/*
 * Maps a short operation code to a number, logging unknown codes as errors instead of throwing.
 * For a known code it stores that number minus one as operationType, with presence bit 8, on the
 * event's nested PlayerInfo. The PlayerInfo, built from the current one or the default, is always
 * reattached with bit 8 of bitField2.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableMap;

public final class OperationTypeSetter implements ActionFieldSetter {
  public OperationTypeSetter() {
  }

  @Override
  public final void apply(String value, ActionEventBuilder builder) {
    ImmutableMap adBreakDefault = ActionFieldRegistry.ACTION_TYPES;
    GeneratedMessageLite currentPlayerInfo = ((ActionEvent) builder.instance).playerInfo;
    PlayerInfoBuilder playerInfoBuilder = (PlayerInfoBuilder) (currentPlayerInfo == null ? PlayerInfo.defaultInstance : currentPlayerInfo).toBuilder();
    int number;
    // Several codes share one number: "st" and "url" give 2, and "ap", "ad" and "an" give 13.
    // Matching is case-sensitive, and a null value throws NullPointerException.
    switch (value) {
      case "n":
        number = 5;
        break;
      case "st":
      case "url":
        number = 2;
        break;
      case "ap":
      case "ad":
      case "an":
        number = 13;
        break;
      case "rp":
      case "rt":
        number = 14;
        break;
      case "jp":
        number = 7;
        break;
      case "p":
        number = 6;
        break;
      default:
        // The unknown code goes into the message, with a fresh Exception for the stack, and
        // nothing is thrown to the caller.
        String details = String.valueOf(String.format("For LatencyPlayerSetOperationType = %s", value));
        Exception exception = new Exception();
        ECatcherLog$Level level = ECatcherLog$Level.ERROR;
        ECatcherLog$Category category = ECatcherLog$Category.logging;
        Optional emptyOptional = Optional.empty();
        LogDetailsSupplier logDetails = new LogDetailsSupplier();
        ECatcherLog.log(level, category, "Csi-on-Gel: Unrecognize enum type ".concat(details), exception, emptyOptional, logDetails);
        number = 0;
    }
    // 0 marks an unrecognized operation type, which leaves the field unset
    if (number != 0) {
      playerInfoBuilder.copyOnWrite();
      PlayerInfo playerInfoInstance = (PlayerInfo) playerInfoBuilder.instance;
      // The stored value is one less than the switch number: "n" gives 5 and stores 4, "url" gives
      // 2 and stores 1, and "rt" gives 14 and stores 13.
      number--;
      playerInfoInstance.operationType = number;
      playerInfoInstance.bitField0 |= 8;
    }
    // Runs even for an unknown code, so the event still gets a PlayerInfo, with operationType left
    // as it was.
    PlayerInfo playerInfo = (PlayerInfo) playerInfoBuilder.build();
    builder.copyOnWrite();
    ActionEvent event = (ActionEvent) builder.instance;
    event.playerInfo = playerInfo;
    event.bitField2 |= 8;
  }
}
