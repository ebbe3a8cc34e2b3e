/*
 * Given the stored display settings, returns a copy whose bandwidth samples are replaced by a new
 * list holding exactly the samples given at construction.
 */
package unnamed;

import java.util.List;

public final class SamplesUpdater implements Mapper {
   public final List samples;

   public SamplesUpdater(List samples){
      this.samples=samples;
   }

   public final Object apply(Object value){
      DisplaySettings ds=(DisplaySettings)value;
      DisplaySettingsBuilder ds2=(DisplaySettingsBuilder)ds.toBuilder();
      SegmentTimingListBuilder builder5=(SegmentTimingListBuilder)SegmentTimingList.defaultInstance.newBuilderForType();
      List imm=this.samples;
      builder5.addAllB(imm);
      SegmentTimingList stl=(SegmentTimingList)builder5.build();
      ds2.setBandwidthSamples(stl);
      return (DisplaySettings)ds2.build();
   }
}
