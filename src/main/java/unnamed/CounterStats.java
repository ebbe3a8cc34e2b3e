/*
 * Accumulates per-status counts in a StoreRecord builder. Each incrementCounter call maps a
 * BufferStatus ordinal to one eventCount field, adds one to it and sets that field's presence bit
 * in presenceBits1, presenceBits2 or presenceBits3. The final builder is the only state, so counts
 * pile up across calls for the life of the object. Dispatch runs through two consecutive switches:
 * the first returns for ordinals 1–9 and 11–19, and whatever it leaves falls to the second, which
 * handles 20–39 and a default. No locking is done here.
 */
package unnamed;

public final class CounterStats {
  /**
   * Ten ascending values from 1 to 30, held in a static final array visible to the package.
   */
  static final int[] THRESHOLDS = {1, 2, 3, 4, 5, 7, 10, 15, 20, 30};
  /**
   * Starts as a builder of StoreRecord's default instance; every case below reads and writes its
   * instance, so the record reflects every increment since construction.
   */
  final StoreEditor builder = (StoreEditor) StoreRecord.DEFAULT_INSTANCE.createBuilder();

  /**
   * Dispatch is by ordinal, not by constant, so reordering BufferStatus's constants moves counts
   * into other fields. Ordinals 0 and 10 and any ordinal above 39 are counted in eventCountOther.
   */
  final void incrementCounter(BufferStatus resultCode) {
    // Shared by every case: it holds the field's old value plus one, computed before copyOnWrite
    // runs.
    long count;
    // Ordinal 0 has no case and ordinal 10 breaks, so both of them, together with every ordinal
    // from 20 up, leave this switch without returning.
    switch (resultCode.ordinal()) {
      // Presence masks do not follow ordinal order: ordinal 1 takes 1, ordinals 2 and 3 take 128
      // and 256, and ordinals 4–9 take 2 through 64. A new case's mask therefore cannot be
      // inferred from its neighbour.
      case 1:
        StoreEditor storeEditor = this.builder;
        // The count is read from instance as it stands; for example, an eventCount1 of 4 gives a
        // count of 5.
        count = ((StoreRecord) storeEditor.instance).eventCount1 + 1;
        // Called after the read and before both writes, so the field and its presence bit are
        // written only once copyOnWrite has run. A new case should keep this order.
        storeEditor.copyOnWrite();
        ((StoreRecord) storeEditor.instance).presenceBits1 |= 1;
        ((StoreRecord) storeEditor.instance).eventCount1 = count;
        // Each return matters: without it, control would fall into the next case and bump that
        // counter as well.
        return;
      // Uses mask 128 (bit 7), which sits above the masks that ordinals 4–9 take.
      case 2:
        StoreEditor storeEditor2 = this.builder;
        count = ((StoreRecord) storeEditor2.instance).eventCount2 + 1;
        storeEditor2.copyOnWrite();
        ((StoreRecord) storeEditor2.instance).presenceBits1 |= 128;
        ((StoreRecord) storeEditor2.instance).eventCount2 = count;
        return;
      case 3:
        StoreEditor storeEditor3 = this.builder;
        count = ((StoreRecord) storeEditor3.instance).eventCount3 + 1;
        storeEditor3.copyOnWrite();
        ((StoreRecord) storeEditor3.instance).presenceBits1 |= 256;
        ((StoreRecord) storeEditor3.instance).eventCount3 = count;
        return;
      // From here through ordinal 9 the masks run 2, 4, 8, 16, 32 and 64, doubling with each
      // ordinal.
      case 4:
        StoreEditor storeEditor4 = this.builder;
        count = ((StoreRecord) storeEditor4.instance).eventCount4 + 1;
        storeEditor4.copyOnWrite();
        ((StoreRecord) storeEditor4.instance).presenceBits1 |= 2;
        ((StoreRecord) storeEditor4.instance).eventCount4 = count;
        return;
      case 5:
        StoreEditor storeEditor5 = this.builder;
        count = ((StoreRecord) storeEditor5.instance).eventCount5 + 1;
        storeEditor5.copyOnWrite();
        ((StoreRecord) storeEditor5.instance).presenceBits1 |= 4;
        ((StoreRecord) storeEditor5.instance).eventCount5 = count;
        return;
      case 6:
        StoreEditor storeEditor6 = this.builder;
        count = ((StoreRecord) storeEditor6.instance).eventCount6 + 1;
        storeEditor6.copyOnWrite();
        ((StoreRecord) storeEditor6.instance).presenceBits1 |= 8;
        ((StoreRecord) storeEditor6.instance).eventCount6 = count;
        return;
      case 7:
        StoreEditor storeEditor7 = this.builder;
        count = ((StoreRecord) storeEditor7.instance).eventCount7 + 1;
        storeEditor7.copyOnWrite();
        ((StoreRecord) storeEditor7.instance).presenceBits1 |= 16;
        ((StoreRecord) storeEditor7.instance).eventCount7 = count;
        return;
      case 8:
        StoreEditor storeEditor8 = this.builder;
        count = ((StoreRecord) storeEditor8.instance).eventCount8 + 1;
        storeEditor8.copyOnWrite();
        ((StoreRecord) storeEditor8.instance).presenceBits1 |= 32;
        ((StoreRecord) storeEditor8.instance).eventCount8 = count;
        return;
      case 9:
        StoreEditor storeEditor9 = this.builder;
        count = ((StoreRecord) storeEditor9.instance).eventCount9 + 1;
        storeEditor9.copyOnWrite();
        ((StoreRecord) storeEditor9.instance).presenceBits1 |= 64;
        ((StoreRecord) storeEditor9.instance).eventCount9 = count;
        return;
      // Touches no field here, so control goes on to the second switch's default.
      case 10:
        break;
      // Ordinals 11–19 continue in presenceBits1, doubling from 512 (bit 9) up to 131072 (bit 17).
      case 11:
        StoreEditor storeEditor10 = this.builder;
        count = ((StoreRecord) storeEditor10.instance).eventCount11 + 1;
        storeEditor10.copyOnWrite();
        ((StoreRecord) storeEditor10.instance).presenceBits1 |= 512;
        ((StoreRecord) storeEditor10.instance).eventCount11 = count;
        return;
      case 12:
        StoreEditor storeEditor11 = this.builder;
        count = ((StoreRecord) storeEditor11.instance).eventCount12 + 1;
        storeEditor11.copyOnWrite();
        ((StoreRecord) storeEditor11.instance).presenceBits1 |= 1024;
        ((StoreRecord) storeEditor11.instance).eventCount12 = count;
        return;
      case 13:
        StoreEditor storeEditor12 = this.builder;
        count = ((StoreRecord) storeEditor12.instance).eventCount13 + 1;
        storeEditor12.copyOnWrite();
        ((StoreRecord) storeEditor12.instance).presenceBits1 |= 2048;
        ((StoreRecord) storeEditor12.instance).eventCount13 = count;
        return;
      case 14:
        StoreEditor storeEditor13 = this.builder;
        count = ((StoreRecord) storeEditor13.instance).eventCount14 + 1;
        storeEditor13.copyOnWrite();
        ((StoreRecord) storeEditor13.instance).presenceBits1 |= 4096;
        ((StoreRecord) storeEditor13.instance).eventCount14 = count;
        return;
      case 15:
        StoreEditor storeEditor14 = this.builder;
        count = ((StoreRecord) storeEditor14.instance).eventCount15 + 1;
        storeEditor14.copyOnWrite();
        ((StoreRecord) storeEditor14.instance).presenceBits1 |= 8192;
        ((StoreRecord) storeEditor14.instance).eventCount15 = count;
        return;
      case 16:
        StoreEditor storeEditor15 = this.builder;
        count = ((StoreRecord) storeEditor15.instance).eventCount16 + 1;
        storeEditor15.copyOnWrite();
        ((StoreRecord) storeEditor15.instance).presenceBits1 |= 16384;
        ((StoreRecord) storeEditor15.instance).eventCount16 = count;
        return;
      case 17:
        StoreEditor storeEditor16 = this.builder;
        count = ((StoreRecord) storeEditor16.instance).eventCount17 + 1;
        storeEditor16.copyOnWrite();
        ((StoreRecord) storeEditor16.instance).presenceBits1 |= 32768;
        ((StoreRecord) storeEditor16.instance).eventCount17 = count;
        return;
      case 18:
        StoreEditor storeEditor17 = this.builder;
        count = ((StoreRecord) storeEditor17.instance).eventCount18 + 1;
        storeEditor17.copyOnWrite();
        ((StoreRecord) storeEditor17.instance).presenceBits1 |= 65536;
        ((StoreRecord) storeEditor17.instance).eventCount18 = count;
        return;
      // Mask 131072 (bit 17) is the highest mask the first switch sets.
      case 19:
        StoreEditor storeEditor18 = this.builder;
        count = ((StoreRecord) storeEditor18.instance).eventCount19 + 1;
        storeEditor18.copyOnWrite();
        ((StoreRecord) storeEditor18.instance).presenceBits1 |= 131072;
        ((StoreRecord) storeEditor18.instance).eventCount19 = count;
        return;
    }
    // Reached only for ordinals 0, 10 and 20 upward, because the first switch has already returned
    // for every other ordinal; a case added here for 1–9 or 11–19 would never run.
    switch (resultCode.ordinal()) {
      // Ordinals 20 and 21 use 33554432 and 67108864 (bits 25 and 26), above the masks of ordinals
      // 22–28.
      case 20:
        StoreEditor storeEditor19 = this.builder;
        count = ((StoreRecord) storeEditor19.instance).eventCount20 + 1;
        storeEditor19.copyOnWrite();
        ((StoreRecord) storeEditor19.instance).presenceBits1 |= 33554432;
        ((StoreRecord) storeEditor19.instance).eventCount20 = count;
        return;
      case 21:
        StoreEditor storeEditor20 = this.builder;
        count = ((StoreRecord) storeEditor20.instance).eventCount21 + 1;
        storeEditor20.copyOnWrite();
        ((StoreRecord) storeEditor20.instance).presenceBits1 |= 67108864;
        ((StoreRecord) storeEditor20.instance).eventCount21 = count;
        return;
      // Ordinals 22–25 use bits 18–21 of presenceBits1 in order.
      case 22:
        StoreEditor storeEditor21 = this.builder;
        count = ((StoreRecord) storeEditor21.instance).eventCount22 + 1;
        storeEditor21.copyOnWrite();
        ((StoreRecord) storeEditor21.instance).presenceBits1 |= 262144;
        ((StoreRecord) storeEditor21.instance).eventCount22 = count;
        return;
      case 23:
        StoreEditor storeEditor22 = this.builder;
        count = ((StoreRecord) storeEditor22.instance).eventCount23 + 1;
        storeEditor22.copyOnWrite();
        ((StoreRecord) storeEditor22.instance).presenceBits1 |= 524288;
        ((StoreRecord) storeEditor22.instance).eventCount23 = count;
        return;
      case 24:
        StoreEditor storeEditor23 = this.builder;
        count = ((StoreRecord) storeEditor23.instance).eventCount24 + 1;
        storeEditor23.copyOnWrite();
        ((StoreRecord) storeEditor23.instance).presenceBits1 |= 1048576;
        ((StoreRecord) storeEditor23.instance).eventCount24 = count;
        return;
      case 25:
        StoreEditor storeEditor24 = this.builder;
        count = ((StoreRecord) storeEditor24.instance).eventCount25 + 1;
        storeEditor24.copyOnWrite();
        ((StoreRecord) storeEditor24.instance).presenceBits1 |= 2097152;
        ((StoreRecord) storeEditor24.instance).eventCount25 = count;
        return;
      // Ordinals 26, 27 and 28 use bits 23, 24 and 22 in that order, so the later ordinal 28 takes
      // the lower bit.
      case 26:
        StoreEditor storeEditor25 = this.builder;
        count = ((StoreRecord) storeEditor25.instance).eventCount26 + 1;
        storeEditor25.copyOnWrite();
        ((StoreRecord) storeEditor25.instance).presenceBits1 |= 8388608;
        ((StoreRecord) storeEditor25.instance).eventCount26 = count;
        return;
      case 27:
        StoreEditor storeEditor26 = this.builder;
        count = ((StoreRecord) storeEditor26.instance).eventCount27 + 1;
        storeEditor26.copyOnWrite();
        ((StoreRecord) storeEditor26.instance).presenceBits1 |= 16777216;
        ((StoreRecord) storeEditor26.instance).eventCount27 = count;
        return;
      case 28:
        StoreEditor storeEditor27 = this.builder;
        count = ((StoreRecord) storeEditor27.instance).eventCount28 + 1;
        storeEditor27.copyOnWrite();
        ((StoreRecord) storeEditor27.instance).presenceBits1 |= 4194304;
        ((StoreRecord) storeEditor27.instance).eventCount28 = count;
        return;
      // From ordinal 29 on, the presence bit moves to presenceBits2, starting at 524288 (bit 19),
      // while the count field still matches the ordinal.
      case 29:
        StoreEditor storeEditor28 = this.builder;
        count = ((StoreRecord) storeEditor28.instance).eventCount29 + 1;
        storeEditor28.copyOnWrite();
        ((StoreRecord) storeEditor28.instance).presenceBits2 |= 524288;
        ((StoreRecord) storeEditor28.instance).eventCount29 = count;
        return;
      case 30:
        StoreEditor storeEditor29 = this.builder;
        count = ((StoreRecord) storeEditor29.instance).eventCount30 + 1;
        storeEditor29.copyOnWrite();
        ((StoreRecord) storeEditor29.instance).presenceBits2 |= 1048576;
        ((StoreRecord) storeEditor29.instance).eventCount30 = count;
        return;
      case 31:
        StoreEditor storeEditor30 = this.builder;
        count = ((StoreRecord) storeEditor30.instance).eventCount31 + 1;
        storeEditor30.copyOnWrite();
        ((StoreRecord) storeEditor30.instance).presenceBits2 |= 2097152;
        ((StoreRecord) storeEditor30.instance).eventCount31 = count;
        return;
      case 32:
        StoreEditor storeEditor31 = this.builder;
        count = ((StoreRecord) storeEditor31.instance).eventCount32 + 1;
        storeEditor31.copyOnWrite();
        ((StoreRecord) storeEditor31.instance).presenceBits2 |= 4194304;
        ((StoreRecord) storeEditor31.instance).eventCount32 = count;
        return;
      case 33:
        StoreEditor storeEditor32 = this.builder;
        count = ((StoreRecord) storeEditor32.instance).eventCount33 + 1;
        storeEditor32.copyOnWrite();
        ((StoreRecord) storeEditor32.instance).presenceBits2 |= 8388608;
        ((StoreRecord) storeEditor32.instance).eventCount33 = count;
        return;
      case 34:
        StoreEditor storeEditor33 = this.builder;
        count = ((StoreRecord) storeEditor33.instance).eventCount34 + 1;
        storeEditor33.copyOnWrite();
        ((StoreRecord) storeEditor33.instance).presenceBits2 |= 16777216;
        ((StoreRecord) storeEditor33.instance).eventCount34 = count;
        return;
      // Ordinal 35 uses 536870912 (bit 29), while ordinals 36 and 37 take bits 25 and 26 and
      // ordinal 38 takes bit 30.
      case 35:
        StoreEditor storeEditor34 = this.builder;
        count = ((StoreRecord) storeEditor34.instance).eventCount35 + 1;
        storeEditor34.copyOnWrite();
        ((StoreRecord) storeEditor34.instance).presenceBits2 |= 536870912;
        ((StoreRecord) storeEditor34.instance).eventCount35 = count;
        return;
      case 36:
        StoreEditor storeEditor35 = this.builder;
        count = ((StoreRecord) storeEditor35.instance).eventCount36 + 1;
        storeEditor35.copyOnWrite();
        ((StoreRecord) storeEditor35.instance).presenceBits2 |= 33554432;
        ((StoreRecord) storeEditor35.instance).eventCount36 = count;
        return;
      case 37:
        StoreEditor storeEditor36 = this.builder;
        count = ((StoreRecord) storeEditor36.instance).eventCount37 + 1;
        storeEditor36.copyOnWrite();
        ((StoreRecord) storeEditor36.instance).presenceBits2 |= 67108864;
        ((StoreRecord) storeEditor36.instance).eventCount37 = count;
        return;
      case 38:
        StoreEditor storeEditor37 = this.builder;
        count = ((StoreRecord) storeEditor37.instance).eventCount38 + 1;
        storeEditor37.copyOnWrite();
        ((StoreRecord) storeEditor37.instance).presenceBits2 |= 1073741824;
        ((StoreRecord) storeEditor37.instance).eventCount38 = count;
        return;
      // Ordinal 39 is the only case that sets a bit in presenceBits3, the value 1.
      case 39:
        StoreEditor storeEditor38 = this.builder;
        count = ((StoreRecord) storeEditor38.instance).eventCount39 + 1;
        storeEditor38.copyOnWrite();
        ((StoreRecord) storeEditor38.instance).presenceBits3 |= 1;
        ((StoreRecord) storeEditor38.instance).eventCount39 = count;
        return;
      // Sets 134217728 (bit 27), the highest mask this method uses in presenceBits1; for example,
      // an eventCountOther of 0 becomes 1.
      default:
        StoreEditor storeEditor39 = this.builder;
        count = ((StoreRecord) storeEditor39.instance).eventCountOther + 1;
        storeEditor39.copyOnWrite();
        ((StoreRecord) storeEditor39.instance).presenceBits1 |= 134217728;
        ((StoreRecord) storeEditor39.instance).eventCountOther = count;
        return;
    }
  }
}
