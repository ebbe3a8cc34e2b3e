/*
 * Builds a fixed-size, one-element list holding an AccountEntry whose AccountHandleInfo carries
 * the given visitor id as its value.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Helper class for building the single-entry list that carries a visitor id.
 */
public final class VisitorIdRequests {

  public static List buildVisitorIdRequestList(String visitorId) {
    AccountHandleInfoBuilder accountHandleBuilder =
        (AccountHandleInfoBuilder) AccountHandleInfo.DEFAULT_INSTANCE.createBuilder();
    accountHandleBuilder.copyOnWrite();
    AccountHandleInfo accountHandleInfo = (AccountHandleInfo) accountHandleBuilder.instance;
    // Bit 0 marks value as set; the entry below sets its own bit 0 for handleInfo the same way.
    accountHandleInfo.bitField0_ |= 1;
    accountHandleInfo.value = visitorId;
    AccountHandleInfo accountHandle = (AccountHandleInfo) accountHandleBuilder.build();

    AccountEntryBuilder builder = (AccountEntryBuilder) AccountEntry.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    AccountEntry accountEntry = (AccountEntry) builder.instance;
    // getClass throws NullPointerException if the built handle is null, before it is stored.
    accountHandle.getClass();
    accountEntry.handleInfo = accountHandle;
    accountEntry.bitField0_ |= 1;
    AccountEntry entry = (AccountEntry) builder.build();
    return Arrays.asList(entry);
  }
}
