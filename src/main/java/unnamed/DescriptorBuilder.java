/*
 * Builds one configured message from feature lookups. A single static method creates a
 * MessageBuilder, asks a RenderNextClient and three FlagValues sources for boolean values plus one
 * float and one int, stores each result in the builder, and returns the builder's sub-builder.
 * Many values go through the builder's own setters. The rest are written straight into native
 * memory with libcore Memory: a presence bit at an offset from message.a, and a 0 or 1 data byte
 * at an offset from the builder's address. Every direct write is preceded by the inline
 * pending/copyMessage check or by a flushPending call, and the steps run in one fixed order with
 * no early return. The static initializer also makes ElementsConfigCheck initialize whenever this
 * class does.
 */
package unnamed;

import libcore.io.Memory;

/**
 * Holds only static members and is final, so it is used through buildDescriptor and NONE alone; no
 * instance is created anywhere in the class.
 */
public final class DescriptorBuilder {
    /**
     * NONE is a blank final assigned in the static block, not in its declaration, so it is not a
     * compile-time constant. Other classes that read it are not given an inlined 0; the read goes
     * through this class and triggers its static initialization, including the ElementsConfigCheck
     * read below.
     */
    public static final int NONE;
    
    static {
        NONE = 0;
        // Read only to force initialization of ElementsConfigCheck.
        final int beginValue = ElementsConfigCheck.beginValue;
    }
    
    /**
     * Returns the sub-builder of a fresh MessageBuilder once every field below has been written.
     * flagSource and renderNextClient give most primary answers, and valueSource is read exactly
     * once, for setFlag04. logConfig supplies the fallbacks and the second operand of the later OR
     * tests. Each lookup passes a small index and a long id through unchanged. If any lookup or
     * setter throws, the build stops and the partly filled local builder is dropped; nothing is
     * returned.
     */
    public static NestedMessageBuilder buildDescriptor(final FlagValues flagSource, final FlagValues logConfig, final RenderNextClient renderNextClient, final FlagValues valueSource) {
        // Each call gets its own builder. Its pending flag is checked before the first direct
        // write, so a builder that starts with pending set runs copyMessage before any byte is
        // poked.
        final MessageBuilder messageBuilder = new MessageBuilder();
        // pending is cleared before copyMessage runs, so copyMessage runs at most once per pass
        // through this check. If it throws, pending is already false and a later check will not
        // retry it.
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Each direct write sets the field's presence bit in the buffer, then stores the value byte at its offset.
        Memory.pokeByte(messageBuilder.message.a + 8L, (byte)(Memory.peekByte(messageBuilder.message.a + 8L) | 0x1));
        // Stores a constant true rather than a looked-up value, so this field does not depend on
        // any input source.
        messageBuilder.setFlagAt(23, true);
        // setFlag40 takes no argument, so its value is fixed inside MessageBuilder and no source
        // is consulted.
        messageBuilder.setFlag40();
        // flag2 works out to renderNextClient.isEnabled(10, …) || logConfig.checkFlag(…). When the
        // primary lookup returns true, the else branch sets true and logConfig is never asked.
        // When it returns false, the fallback alone decides the value.
        boolean flag2;
        if (!renderNextClient.isEnabled(10, 45822394L)) {
            // level + 10 >= 0 holds for any level of −10 or more. For level −11 the sum is −1 and
            // the read is skipped. Reading the static field SnapshotHolder.current makes the JVM
            // initialize SnapshotHolder first if it has not been initialized yet, and this happens
            // before checkFlag runs.
            if (logConfig.level + 10 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871277L)) {
                flag2 = false;
            }
            else {
                flag2 = true;
            }
        }
        else {
            flag2 = true;
        }
        // The check is made again here, right before this field's pokes, rather than once at the
        // top. That way it sees pending as it stands after the setter calls and lookups above.
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        Memory.pokeByte(messageBuilder.message.a + 10L, (byte)(Memory.peekByte(messageBuilder.message.a + 10L) | 0x2));
        // The data byte is overwritten with 1 or 0, not OR-ed. Presence bits are addressed from
        // message.a and data bytes from messageBuilder.address, which are separate bases. Most
        // pairs keep a fixed spacing: the presence bit index (byte × 8 + bit position) minus 42
        // gives the data offset. Here byte 10, mask 0x2 is bit 81, and 81 − 42 = 39. Check any new
        // pair against this spacing.
        Memory.pokeByte(messageBuilder.address + 39L, (byte)(flag2 ? 1 : 0));
        // Setter-based fields such as this one take only the primary lookup. Unlike the
        // direct-write fields, they have no logConfig fallback.
        messageBuilder.setFlag11(renderNextClient.isEnabled(11, 45824199L));
        boolean flag3;
        // Same derivation as flag2, but the primary source is flagSource.hasFlag. The offset here
        // is 4: level −4 gives 0 and the SnapshotHolder read happens, while level −5 skips it. The
        // fallback check runs either way when hasFlag is false.
        if (!flagSource.hasFlag(180, 45624631L)) {
            if (logConfig.level + 4 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871271L)) {
                flag3 = false;
            }
            else {
                flag3 = true;
            }
        }
        else {
            flag3 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 8 again, now with mask 0x2. The OR keeps the 0x1 bit set by the first direct write
        // in place, so both presence bits remain on after this line.
        Memory.pokeByte(messageBuilder.message.a + 8L, (byte)(Memory.peekByte(messageBuilder.message.a + 8L) | 0x2));
        Memory.pokeByte(messageBuilder.address + 24L, (byte)(flag3 ? 1 : 0));
        boolean flag4;
        // flag4 follows the same pattern with flagSource index 538 as its primary and a fallback
        // offset of 8.
        if (!flagSource.hasFlag(538, 45860158L)) {
            if (logConfig.level + 8 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871275L)) {
                flag4 = false;
            }
            else {
                flag4 = true;
            }
        }
        else {
            flag4 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 16, mask 0x8 is bit 3 of that byte, so bit index 16 × 8 + 3 = 131, and the data
        // byte written next sits at 131 − 42 = 89.
        Memory.pokeByte(messageBuilder.message.a + 16L, (byte)(Memory.peekByte(messageBuilder.message.a + 16L) | 0x8));
        Memory.pokeByte(messageBuilder.address + 89L, (byte)(flag4 ? 1 : 0));
        // The looked-up number is cast to float and stored as is. There is no fallback and no
        // range check on it here.
        messageBuilder.setFloatField((float)renderNextClient.getFloat(45699883L));
        // This field reads flagSource while the setters just after it read renderNextClient. In
        // each source, the index and id pair alone selects the flag.
        messageBuilder.setFlag26(flagSource.hasFlag(274, 45685769L));
        messageBuilder.setFlag53(renderNextClient.isEnabled(2, 45720106L));
        messageBuilder.setFlag52(renderNextClient.isEnabled(3, 45743504L));
        messageBuilder.setFlag39(renderNextClient.isEnabled(6, 45778178L));
        messageBuilder.setFlag41(renderNextClient.isEnabled(8, 45790638L));
        boolean flag5;
        // flag5: flagSource index 397 or the logConfig fallback. With offset 6, the SnapshotHolder
        // read happens for any level of −6 or higher.
        if (!flagSource.hasFlag(397, 45770086L)) {
            if (logConfig.level + 6 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871273L)) {
                flag5 = false;
            }
            else {
                flag5 = true;
            }
        }
        else {
            flag5 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 9, mask 0x2 is bit 73, and 73 − 42 = 31 gives the data offset used on the next
        // line.
        Memory.pokeByte(messageBuilder.message.a + 9L, (byte)(Memory.peekByte(messageBuilder.message.a + 9L) | 0x2));
        Memory.pokeByte(messageBuilder.address + 31L, (byte)(flag5 ? 1 : 0));
        boolean flag6;
        // flag6 is derived the same way, and its presence bit goes into the same byte 9 as flag5,
        // at mask 0x4.
        if (!flagSource.hasFlag(386, 45765642L)) {
            if (logConfig.level + 5 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871272L)) {
                flag6 = false;
            }
            else {
                flag6 = true;
            }
        }
        else {
            flag6 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Bit index 9 × 8 + 2 = 74 pairs with data byte 32. The earlier 0x2 bit in byte 9 survives
        // because of the OR.
        Memory.pokeByte(messageBuilder.message.a + 9L, (byte)(Memory.peekByte(messageBuilder.message.a + 9L) | 0x4));
        Memory.pokeByte(messageBuilder.address + 32L, (byte)(flag6 ? 1 : 0));
        messageBuilder.setFlag03(flagSource.hasFlag(434, 45795830L));
        // setFlag58, setFlag30, setFlag33 and setFlag45 take no argument, so their values come
        // from MessageBuilder itself and ignore every source.
        messageBuilder.setFlag58();
        messageBuilder.setFlag19(flagSource.hasFlag(449, 45807601L));
        messageBuilder.setFlag30();
        messageBuilder.setFlag15(renderNextClient.isEnabled(12, 45826879L));
        messageBuilder.setFlag25(renderNextClient.isEnabled(14, 45832220L));
        messageBuilder.setFlag29(renderNextClient.isEnabled(13, 45831655L));
        messageBuilder.setFlag33();
        messageBuilder.setFlag48(renderNextClient.isEnabled(15, 45833518L));
        messageBuilder.setFlag45();
        messageBuilder.setFlag16(renderNextClient.isEnabled(16, 45835482L));
        boolean flag7;
        // flag7 uses flagSource index 497 as its primary. Its fallback runs only when hasFlag
        // returns false.
        if (!flagSource.hasFlag(497, 45836297L)) {
            if (logConfig.level + 7 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871274L)) {
                flag7 = false;
            }
            else {
                flag7 = true;
            }
        }
        else {
            flag7 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 11, mask 0x2 is bit 89, so the data byte is at 47.
        Memory.pokeByte(messageBuilder.message.a + 11L, (byte)(Memory.peekByte(messageBuilder.message.a + 11L) | 0x2));
        Memory.pokeByte(messageBuilder.address + 47L, (byte)(flag7 ? 1 : 0));
        boolean flag8;
        // From flag8 on, most direct-write fields take renderNextClient.isEnabled as the primary
        // and keep the same logConfig.checkFlag fallback.
        if (!renderNextClient.isEnabled(18, 45837831L)) {
            if (logConfig.level + 11 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871278L)) {
                flag8 = false;
            }
            else {
                flag8 = true;
            }
        }
        else {
            flag8 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 11, mask 0x4 is bit 90, which pairs with data byte 48.
        Memory.pokeByte(messageBuilder.message.a + 11L, (byte)(Memory.peekByte(messageBuilder.message.a + 11L) | 0x4));
        Memory.pokeByte(messageBuilder.address + 48L, (byte)(flag8 ? 1 : 0));
        // flushPending stands where the other blocks check pending inline. The pair that follows
        // writes a constant true: byte 11, mask 1 is bit 88, and 88 − 42 = 46, so setFieldBits and
        // setFlagAt keep the same spacing as the raw pokes.
        messageBuilder.flushPending();
        messageBuilder.setFieldBits(11, 1);
        messageBuilder.setFlagAt(46, true);
        // Two more argument-free setters, with values fixed inside MessageBuilder.
        messageBuilder.setFlag43();
        messageBuilder.setFlag38();
        messageBuilder.setFlag27(renderNextClient.isEnabled(56, 45858098L));
        boolean flag9;
        // flag9: renderNextClient index 57 or the fallback. The offset 15 lets level −15 through
        // and stops at −16.
        if (!renderNextClient.isEnabled(57, 45858101L)) {
            if (logConfig.level + 15 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871282L)) {
                flag9 = false;
            }
            else {
                flag9 = true;
            }
        }
        else {
            flag9 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 15, mask 0x20 is bit 125, so the data byte is at 83.
        Memory.pokeByte(messageBuilder.message.a + 15L, (byte)(Memory.peekByte(messageBuilder.message.a + 15L) | 0x20));
        Memory.pokeByte(messageBuilder.address + 83L, (byte)(flag9 ? 1 : 0));
        boolean flag10;
        // flag10 has a fallback offset of 17. Its presence bit lands in byte 11, which already
        // carries bits from earlier writes.
        if (!renderNextClient.isEnabled(28, 45843830L)) {
            if (logConfig.level + 17 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871284L)) {
                flag10 = false;
            }
            else {
                flag10 = true;
            }
        }
        else {
            flag10 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // The mask is an int literal. The peeked byte is widened to int and OR-ed with 0xFFFFFF80,
        // and the cast back to byte keeps only the low eight bits. The net effect is to set bit
        // 0x80 of byte 11, which is bit 95, and 95 − 42 = 53.
        Memory.pokeByte(messageBuilder.message.a + 11L, (byte)(Memory.peekByte(messageBuilder.message.a + 11L) | 0xFFFFFF80));
        Memory.pokeByte(messageBuilder.address + 53L, (byte)(flag10 ? 1 : 0));
        boolean flag11;
        if (!renderNextClient.isEnabled(22, 45840890L)) {
            if (logConfig.level + 12 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871279L)) {
                flag11 = false;
            }
            else {
                flag11 = true;
            }
        }
        else {
            flag11 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 11, mask 0x20 is bit 93, which pairs with data byte 51. The bits set earlier in
        // byte 11 are preserved.
        Memory.pokeByte(messageBuilder.message.a + 11L, (byte)(Memory.peekByte(messageBuilder.message.a + 11L) | 0x20));
        Memory.pokeByte(messageBuilder.address + 51L, (byte)(flag11 ? 1 : 0));
        boolean flag12;
        if (!renderNextClient.isEnabled(23, 45841734L)) {
            if (logConfig.level + 16 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871283L)) {
                flag12 = false;
            }
            else {
                flag12 = true;
            }
        }
        else {
            flag12 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // After this write, byte 11 holds 0x2, 0x4, 0x80, 0x20 and 0x40 from the direct pokes.
        // Each OR adds one bit without clearing the others, so the order of these writes does not
        // matter for the presence byte.
        Memory.pokeByte(messageBuilder.message.a + 11L, (byte)(Memory.peekByte(messageBuilder.message.a + 11L) | 0x40));
        Memory.pokeByte(messageBuilder.address + 52L, (byte)(flag12 ? 1 : 0));
        messageBuilder.setFlag08(renderNextClient.isEnabled(24, 45842461L));
        messageBuilder.setFlag51(renderNextClient.isEnabled(29, 45844134L));
        messageBuilder.setFlag44(renderNextClient.isEnabled(30, 45844511L));
        boolean flag13;
        // flag13 uses a larger fallback offset (52) and a fallback id of its own. The OR logic is
        // otherwise unchanged.
        if (!renderNextClient.isEnabled(77, 45870590L)) {
            if (logConfig.level + 52 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45874709L)) {
                flag13 = false;
            }
            else {
                flag13 = true;
            }
        }
        else {
            flag13 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 19, mask 0x10 is bit 156, so its data byte is at 114.
        Memory.pokeByte(messageBuilder.message.a + 19L, (byte)(Memory.peekByte(messageBuilder.message.a + 19L) | 0x10));
        Memory.pokeByte(messageBuilder.address + 114L, (byte)(flag13 ? 1 : 0));
        messageBuilder.setFlag18(renderNextClient.isEnabled(31, 45845392L));
        messageBuilder.setFlag42(renderNextClient.isEnabled(32, 45845665L));
        // The only use of valueSource. Its index and id are passed straight through, with no
        // fallback.
        messageBuilder.setFlag04(valueSource.hasFlag(404, 45834423L));
        messageBuilder.setFlag37(renderNextClient.isEnabled(36, 45847566L));
        messageBuilder.setFlag06(renderNextClient.isEnabled(35, 45847090L));
        messageBuilder.setFlag32(renderNextClient.isEnabled(40, 45848929L));
        messageBuilder.setFlag34(renderNextClient.isEnabled(38, 45848711L));
        messageBuilder.setFlag35(renderNextClient.isEnabled(39, 45848718L));
        boolean flag14;
        // flag14: renderNextClient index 33 or the checkFlag fallback, with offset 18.
        if (!renderNextClient.isEnabled(33, 45846197L)) {
            if (logConfig.level + 18 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871285L)) {
                flag14 = false;
            }
            else {
                flag14 = true;
            }
        }
        else {
            flag14 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 13, mask 0x20 is bit 109, which pairs with data byte 67.
        Memory.pokeByte(messageBuilder.message.a + 13L, (byte)(Memory.peekByte(messageBuilder.message.a + 13L) | 0x20));
        Memory.pokeByte(messageBuilder.address + 67L, (byte)(flag14 ? 1 : 0));
        boolean flag15;
        if (!renderNextClient.isEnabled(41, 45849140L)) {
            if (logConfig.level + 19 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871286L)) {
                flag15 = false;
            }
            else {
                flag15 = true;
            }
        }
        else {
            flag15 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // The neighbouring mask 0x40 in byte 13 is bit 110, so data byte 68 follows directly after
        // flag14's.
        Memory.pokeByte(messageBuilder.message.a + 13L, (byte)(Memory.peekByte(messageBuilder.message.a + 13L) | 0x40));
        Memory.pokeByte(messageBuilder.address + 68L, (byte)(flag15 ? 1 : 0));
        messageBuilder.setFlag05(renderNextClient.isEnabled(34, 45846784L));
        boolean flag16;
        // flag16 and flag17 both write into byte 14. Their lookups run in this order even though
        // the bits are not in order.
        if (!renderNextClient.isEnabled(43, 45850422L)) {
            if (logConfig.level + 21 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871288L)) {
                flag16 = false;
            }
            else {
                flag16 = true;
            }
        }
        else {
            flag16 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 14, mask 0x4 is bit 114, so the data byte is at 72.
        Memory.pokeByte(messageBuilder.message.a + 14L, (byte)(Memory.peekByte(messageBuilder.message.a + 14L) | 0x4));
        Memory.pokeByte(messageBuilder.address + 72L, (byte)(flag16 ? 1 : 0));
        boolean flag17;
        if (!renderNextClient.isEnabled(45, 45851910L)) {
            if (logConfig.level + 20 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871287L)) {
                flag17 = false;
            }
            else {
                flag17 = true;
            }
        }
        else {
            flag17 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Mask 0x2 is written after 0x4 in byte 14. Because each write is an OR, the order of bits
        // within a byte has no effect.
        Memory.pokeByte(messageBuilder.message.a + 14L, (byte)(Memory.peekByte(messageBuilder.message.a + 14L) | 0x2));
        Memory.pokeByte(messageBuilder.address + 71L, (byte)(flag17 ? 1 : 0));
        messageBuilder.setFlag22(renderNextClient.isEnabled(25, 45843062L));
        messageBuilder.setFlag10(renderNextClient.isEnabled(50, 45855103L));
        boolean flag18;
        // flag18: renderNextClient index 44 with offset 22 on the fallback side.
        if (!renderNextClient.isEnabled(44, 45851721L)) {
            if (logConfig.level + 22 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871289L)) {
                flag18 = false;
            }
            else {
                flag18 = true;
            }
        }
        else {
            flag18 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 14, mask 0x10 is bit 116, which pairs with data byte 74.
        Memory.pokeByte(messageBuilder.message.a + 14L, (byte)(Memory.peekByte(messageBuilder.message.a + 14L) | 0x10));
        Memory.pokeByte(messageBuilder.address + 74L, (byte)(flag18 ? 1 : 0));
        boolean flag19;
        if (!renderNextClient.isEnabled(51, 45855180L)) {
            if (logConfig.level + 24 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871292L)) {
                flag19 = false;
            }
            else {
                flag19 = true;
            }
        }
        else {
            flag19 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 14, mask 0x20 is bit 117, so the data byte is at 75.
        Memory.pokeByte(messageBuilder.message.a + 14L, (byte)(Memory.peekByte(messageBuilder.message.a + 14L) | 0x20));
        Memory.pokeByte(messageBuilder.address + 75L, (byte)(flag19 ? 1 : 0));
        boolean flag20;
        if (!renderNextClient.isEnabled(47, 45853579L)) {
            if (logConfig.level + 25 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871293L)) {
                flag20 = false;
            }
            else {
                flag20 = true;
            }
        }
        else {
            flag20 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 14, mask 0x40 is bit 118, which pairs with data byte 76.
        Memory.pokeByte(messageBuilder.message.a + 14L, (byte)(Memory.peekByte(messageBuilder.message.a + 14L) | 0x40));
        Memory.pokeByte(messageBuilder.address + 76L, (byte)(flag20 ? 1 : 0));
        messageBuilder.setFlag02(renderNextClient.isEnabled(52, 45855278L));
        boolean flag21;
        // flag21: renderNextClient index 70 with fallback offset 34. The SnapshotHolder read
        // happens for any level of −34 or more.
        if (!renderNextClient.isEnabled(70, 45863383L)) {
            if (logConfig.level + 34 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871303L)) {
                flag21 = false;
            }
            else {
                flag21 = true;
            }
        }
        else {
            flag21 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // The same sign-extended mask as before, now on byte 16. It sets 0x80 there, alongside the
        // 0x8 from flag4. Bit 135 pairs with data byte 93.
        Memory.pokeByte(messageBuilder.message.a + 16L, (byte)(Memory.peekByte(messageBuilder.message.a + 16L) | 0xFFFFFF80));
        Memory.pokeByte(messageBuilder.address + 93L, (byte)(flag21 ? 1 : 0));
        boolean flag22;
        if (!renderNextClient.isEnabled(42, 45849201L)) {
            if (logConfig.level + 9 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871276L)) {
                flag22 = false;
            }
            else {
                flag22 = true;
            }
        }
        else {
            flag22 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 15, mask 0x1 is bit 120, so the data byte is at 78.
        Memory.pokeByte(messageBuilder.message.a + 15L, (byte)(Memory.peekByte(messageBuilder.message.a + 15L) | 0x1));
        Memory.pokeByte(messageBuilder.address + 78L, (byte)(flag22 ? 1 : 0));
        messageBuilder.setFlag46(renderNextClient.isEnabled(58, 45858231L));
        boolean flag23;
        if (!renderNextClient.isEnabled(49, 45854585L)) {
            if (logConfig.level + 28 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871296L)) {
                flag23 = false;
            }
            else {
                flag23 = true;
            }
        }
        else {
            flag23 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 15, mask 0x8 is bit 123, which pairs with data byte 81.
        Memory.pokeByte(messageBuilder.message.a + 15L, (byte)(Memory.peekByte(messageBuilder.message.a + 15L) | 0x8));
        Memory.pokeByte(messageBuilder.address + 81L, (byte)(flag23 ? 1 : 0));
        boolean flag24;
        if (!renderNextClient.isEnabled(55, 45857418L)) {
            if (logConfig.level + 27 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871295L)) {
                flag24 = false;
            }
            else {
                flag24 = true;
            }
        }
        else {
            flag24 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 15, mask 0x40 is bit 126, so the data byte is at 84.
        Memory.pokeByte(messageBuilder.message.a + 15L, (byte)(Memory.peekByte(messageBuilder.message.a + 15L) | 0x40));
        Memory.pokeByte(messageBuilder.address + 84L, (byte)(flag24 ? 1 : 0));
        boolean flag25;
        if (!renderNextClient.isEnabled(60, 45859731L)) {
            if (logConfig.level + 29 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871297L)) {
                flag25 = false;
            }
            else {
                flag25 = true;
            }
        }
        else {
            flag25 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // From here the presence bit goes through setFieldBits(byte, mask) instead of an inline
        // peek and poke. Byte 15 with mask 128 is bit 127, and 127 − 42 = 85 matches the data poke
        // that follows.
        messageBuilder.setFieldBits(15, 128);
        Memory.pokeByte(messageBuilder.address + 85L, (byte)(flag25 ? 1 : 0));
        boolean flag26;
        if (!flagSource.hasFlag(530, 45859368L)) {
            if (logConfig.level + 3 >= 0) {
                final boolean snapshotEnabled = SnapshotHolder.current.enabled;
            }
            if (!logConfig.checkFlag(45871270L)) {
                flag26 = false;
            }
            else {
                flag26 = true;
            }
        }
        else {
            flag26 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 16 with mask 1 is bit 128, which pairs with data byte 86.
        messageBuilder.setFieldBits(16, 1);
        Memory.pokeByte(messageBuilder.address + 86L, (byte)(flag26 ? 1 : 0));
        boolean flag27;
        if (!renderNextClient.isEnabled(59, 45859454L)) {
            if (logConfig.level + 30 >= 0) {
                // From this block on, the level test calls SnapshotHolder.ensureInitialized()
                // where earlier blocks read SnapshotHolder.current.enabled. The fallback check
                // after it is unchanged.
                SnapshotHolder.ensureInitialized();
            }
            if (!logConfig.checkFlag(45871299L)) {
                flag27 = false;
            }
            else {
                flag27 = true;
            }
        }
        else {
            flag27 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // setFlagAt(87, flag27) replaces the raw data poke. Byte 16, mask 2 is bit 129, and 129 −
        // 42 = 87.
        messageBuilder.setFieldBits(16, 2);
        messageBuilder.setFlagAt(87, flag27);
        boolean flag28;
        if (!renderNextClient.isEnabled(46, 45853490L)) {
            if (logConfig.level + 23 >= 0) {
                SnapshotHolder.ensureInitialized();
            }
            if (!logConfig.checkFlag(45871291L)) {
                flag28 = false;
            }
            else {
                flag28 = true;
            }
        }
        else {
            flag28 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 16, mask 64 is bit 134, so the data index is 92. Fields are written in lookup
        // order, not offset order: 87, 92, 88, 90, 91.
        messageBuilder.setFieldBits(16, 64);
        messageBuilder.setFlagAt(92, flag28);
        boolean flag29;
        if (!renderNextClient.isEnabled(54, 45857238L)) {
            if (logConfig.level + 31 >= 0) {
                SnapshotHolder.ensureInitialized();
            }
            if (!logConfig.checkFlag(45871300L)) {
                flag29 = false;
            }
            else {
                flag29 = true;
            }
        }
        else {
            flag29 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 16, mask 4 is bit 130, which gives data index 88.
        messageBuilder.setFieldBits(16, 4);
        messageBuilder.setFlagAt(88, flag29);
        boolean flag30;
        if (!renderNextClient.isEnabled(61, 45861851L)) {
            if (logConfig.level + 32 >= 0) {
                SnapshotHolder.ensureInitialized();
            }
            if (!logConfig.checkFlag(45871301L)) {
                flag30 = false;
            }
            else {
                flag30 = true;
            }
        }
        else {
            flag30 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Mask 16 gives bit 132 and index 90, and mask 32 below gives bit 133 and index 91.
        messageBuilder.setFieldBits(16, 16);
        messageBuilder.setFlagAt(90, flag30);
        boolean flag31;
        if (!renderNextClient.isEnabled(62, 45861976L)) {
            if (logConfig.level + 33 >= 0) {
                SnapshotHolder.ensureInitialized();
            }
            if (!logConfig.checkFlag(45871302L)) {
                flag31 = false;
            }
            else {
                flag31 = true;
            }
        }
        else {
            flag31 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        messageBuilder.setFieldBits(16, 32);
        messageBuilder.setFlagAt(91, flag31);
        boolean flag32;
        if (!renderNextClient.isEnabled(68, 45862861L)) {
            if (logConfig.level + 35 >= 0) {
                SnapshotHolder.ensureInitialized();
            }
            if (!logConfig.checkFlag(45871304L)) {
                flag32 = false;
            }
            else {
                flag32 = true;
            }
        }
        else {
            flag32 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 17 masks 2, 4, 8, 16, 32, 64 and 128 map one-to-one to data indexes 95 through 101.
        // For example, mask 2 is bit 137, and 137 − 42 = 95.
        messageBuilder.setFieldBits(17, 2);
        messageBuilder.setFlagAt(95, flag32);
        boolean flag33;
        if (!renderNextClient.isEnabled(71, 45864212L)) {
            if (logConfig.level + 36 >= 0) {
                SnapshotHolder.ensureInitialized();
            }
            if (!logConfig.checkFlag(45871305L)) {
                flag33 = false;
            }
            else {
                flag33 = true;
            }
        }
        else {
            flag33 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        messageBuilder.setFieldBits(17, 4);
        messageBuilder.setFlagAt(96, flag33);
        boolean flag34;
        if (!renderNextClient.isEnabled(67, 45862847L)) {
            if (logConfig.level + 37 >= 0) {
                SnapshotHolder.ensureInitialized();
            }
            if (!logConfig.checkFlag(45871306L)) {
                flag34 = false;
            }
            else {
                flag34 = true;
            }
        }
        else {
            flag34 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        messageBuilder.setFieldBits(17, 8);
        messageBuilder.setFlagAt(97, flag34);
        boolean flag35;
        // flag35: renderNextClient index 73 or the fallback, with offset 39.
        if (!renderNextClient.isEnabled(73, 45865102L)) {
            if (logConfig.level + 39 >= 0) {
                SnapshotHolder.ensureInitialized();
            }
            if (!logConfig.checkFlag(45871308L)) {
                flag35 = false;
            }
            else {
                flag35 = true;
            }
        }
        else {
            flag35 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        messageBuilder.setFieldBits(17, 16);
        messageBuilder.setFlagAt(98, flag35);
        boolean flag36;
        if (!renderNextClient.isEnabled(74, 45867078L)) {
            if (logConfig.level + 40 >= 0) {
                SnapshotHolder.ensureInitialized();
            }
            if (!logConfig.checkFlag(45871309L)) {
                flag36 = false;
            }
            else {
                flag36 = true;
            }
        }
        else {
            flag36 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        messageBuilder.setFieldBits(17, 32);
        messageBuilder.setFlagAt(99, flag36);
        boolean flag37;
        if (!renderNextClient.isEnabled(66, 45862543L)) {
            if (logConfig.level + 41 >= 0) {
                SnapshotHolder.ensureInitialized();
            }
            if (!logConfig.checkFlag(45871310L)) {
                flag37 = false;
            }
            else {
                flag37 = true;
            }
        }
        else {
            flag37 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 17, mask 64 is bit 142, which gives data index 100.
        messageBuilder.setFieldBits(17, 64);
        messageBuilder.setFlagAt(100, flag37);
        boolean flag38;
        if (!renderNextClient.isEnabled(75, 45867473L)) {
            if (logConfig.level + 42 >= 0) {
                SnapshotHolder.ensureInitialized();
            }
            if (!logConfig.checkFlag(45871311L)) {
                flag38 = false;
            }
            else {
                flag38 = true;
            }
        }
        else {
            flag38 = true;
        }
        if (messageBuilder.pending) {
            messageBuilder.pending = false;
            messageBuilder.copyMessage();
        }
        // Byte 17, mask 128 is bit 143, which gives 101, the last bit of byte 17.
        messageBuilder.setFieldBits(17, 128);
        messageBuilder.setFlagAt(101, flag38);
        // From here each value is primary || logConfig.isEnabled(index, id), written as a false
        // default that is set to true. Because || short-circuits, logConfig is asked only when the
        // primary lookup is false. This path has no level test and no SnapshotHolder access.
        boolean b = false;
        if (renderNextClient.isEnabled(72, 45864480L) || logConfig.isEnabled(43, 45871312L)) {
            b = true;
        }
        messageBuilder.flushPending();
        // Byte 18, mask 1 is bit 144, which pairs with data index 102.
        messageBuilder.setFieldBits(18, 1);
        messageBuilder.setFlagAt(102, b);
        // A setter-only field placed between the byte 18 pairs. It takes only renderNextClient's
        // answer.
        messageBuilder.setFlag17(renderNextClient.isEnabled(48, 45854300L));
        boolean b2 = false;
        // b2, b3 and b4 take flagSource as their primary and a logConfig.isEnabled fallback with
        // consecutive indexes 44, 45 and 46.
        if (flagSource.hasFlag(552, 45870483L) || logConfig.isEnabled(44, 45874406L)) {
            b2 = true;
        }
        messageBuilder.flushPending();
        // Byte 18, mask 4 is bit 146, which gives data index 104.
        messageBuilder.setFieldBits(18, 4);
        messageBuilder.setFlagAt(104, b2);
        boolean b3 = false;
        if (flagSource.hasFlag(553, 45870484L) || logConfig.isEnabled(45, 45874407L)) {
            b3 = true;
        }
        messageBuilder.flushPending();
        // Byte 18, mask 8 is bit 147, so the data index is 105.
        messageBuilder.setFieldBits(18, 8);
        messageBuilder.setFlagAt(105, b3);
        boolean b4 = false;
        if (flagSource.hasFlag(554, 45870485L) || logConfig.isEnabled(46, 45874408L)) {
            b4 = true;
        }
        messageBuilder.flushPending();
        // Byte 18, mask 16 is bit 148, which gives 106.
        messageBuilder.setFieldBits(18, 16);
        messageBuilder.setFlagAt(106, b4);
        boolean b5 = false;
        // b5 to b7 go back to renderNextClient as the primary, and their fallbacks use logConfig
        // indexes 47 to 49.
        if (renderNextClient.isEnabled(76, 45869750L) || logConfig.isEnabled(47, 45874409L)) {
            b5 = true;
        }
        messageBuilder.flushPending();
        // Byte 18, mask 32 is bit 149, which gives data index 107.
        messageBuilder.setFieldBits(18, 32);
        messageBuilder.setFlagAt(107, b5);
        boolean b6 = false;
        if (renderNextClient.isEnabled(78, 45871668L) || logConfig.isEnabled(48, 45874410L)) {
            b6 = true;
        }
        messageBuilder.flushPending();
        // Byte 18, mask 64 is bit 150, so the data index is 108.
        messageBuilder.setFieldBits(18, 64);
        messageBuilder.setFlagAt(108, b6);
        boolean b7 = false;
        if (renderNextClient.isEnabled(79, 45871873L) || logConfig.isEnabled(49, 45874411L)) {
            b7 = true;
        }
        messageBuilder.flushPending();
        // Byte 18, mask 128 is bit 151, which gives 109.
        messageBuilder.setFieldBits(18, 128);
        messageBuilder.setFlagAt(109, b7);
        // Two setter-only fields, one from flagSource and one from renderNextClient, with no
        // fallback.
        messageBuilder.setFlag55(flagSource.hasFlag(555, 45870942L));
        messageBuilder.setFlag23(renderNextClient.isEnabled(81, 45872713L));
        boolean b8 = false;
        // b8 uses the same OR form with renderNextClient index 85 and logConfig index 51.
        if (renderNextClient.isEnabled(85, 45874476L) || logConfig.isEnabled(51, 45874613L)) {
            b8 = true;
        }
        messageBuilder.flushPending();
        // Byte 19, mask 64 is bit 158, so the data index is 116.
        messageBuilder.setFieldBits(19, 64);
        messageBuilder.setFlagAt(116, b8);
        // The remaining booleans all go through setters, each taking a single primary lookup with
        // no fallback.
        messageBuilder.setFlag31(renderNextClient.isEnabled(83, 45872735L));
        messageBuilder.setFlag09(renderNextClient.isEnabled(82, 45872716L));
        messageBuilder.setFlag36(renderNextClient.isEnabled(90, 45877266L));
        messageBuilder.setFlag47(renderNextClient.isEnabled(88, 45875917L));
        messageBuilder.setFlag56(renderNextClient.isEnabled(86, 45874647L));
        messageBuilder.setFlag01(renderNextClient.isEnabled(91, 45878792L));
        messageBuilder.setFlag57(renderNextClient.isEnabled(89, 45877079L));
        messageBuilder.setFlag50(renderNextClient.isEnabled(92, 45879888L));
        messageBuilder.setFlag54(flagSource.hasFlag(569, 45877820L));
        messageBuilder.setFlag24(renderNextClient.isEnabled(93, 45881600L));
        // The larger of the two numeric lookups is stored. For example, with renderNextClient
        // returning 2 and logConfig 5, the stored value is 5. Unlike the boolean fallbacks, both
        // lookups always run here.
        messageBuilder.setIntField((int) Math.max(renderNextClient.getInt(2, 45858322L), logConfig.getInt(0, 45871290L)));
        messageBuilder.setFlag49(renderNextClient.isEnabled(96, 45884165L));
        // These two fields and setFlag07 below read flagSource. The setters around them read
        // renderNextClient.
        messageBuilder.setFlag14(flagSource.hasFlag(578, 45884827L));
        messageBuilder.setFlag13(flagSource.hasFlag(582, 45889096L));
        messageBuilder.setFlag21(renderNextClient.isEnabled(94, 45882373L));
        messageBuilder.setFlag20(renderNextClient.isEnabled(95, 45882573L));
        messageBuilder.setFlag28(renderNextClient.isEnabled(80, 45872111L));
        messageBuilder.setFlag12(renderNextClient.isEnabled(97, 45888806L));
        messageBuilder.setFlag07(flagSource.hasFlag(577, 45884344L));
        // The builder itself is not returned. The caller gets the result of newSubBuilder, created
        // only after every write above has completed.
        return messageBuilder.newSubBuilder();
    }
}
