package unnamed;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

/**
 * Replaces the stored segment timing list with exactly the given samples; previously stored
 * timings are not merged in.
 */
public final class SamplesUpdater implements Mapper {
   public final List samples;

   public SamplesUpdater(List samples){
      this.samples=samples;
   }

   public final Object apply(Object value){
      DisplaySettings ds=(DisplaySettings)value;
      DisplaySettingsBuilder ds2=(DisplaySettingsBuilder)ds.toBuilder();
      SegmentTimingListBuilder builder5=(SegmentTimingListBuilder)SegmentTimingList.DEFAULT_INSTANCE.createBuilder();
      builder5.copyOnWrite();
      List imm=this.samples;
      ProtobufList g=((SegmentTimingList)builder5.instance).timings;
      // The default instance's list may be unmodifiable, so it is copied before adding.
      if (!g.isModifiable()) {
         g = GeneratedMessageLite.mutableCopy(g);
         ((SegmentTimingList)builder5.instance).timings = g;
      }
      AbstractMessageLite.addAll(imm, g);
      SegmentTimingList stl=(SegmentTimingList)builder5.build();
      ds2.copyOnWrite();
      DisplaySettings ds3=(DisplaySettings)ds2.instance;
      if (stl == null) {
         throw new NullPointerException();
      }
      ds3.segmentTimingList = stl;
      // Bit 2 marks segmentTimingList as present.
      ds3.bitField |= 2;
      return (DisplaySettings)ds2.build();
   }
}
