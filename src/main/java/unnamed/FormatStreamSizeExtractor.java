/*
 * Extracts the size field of a format stream's proto as an int; input that is not a
 * FormatStreamModel throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.ToIntFunction;

public final class FormatStreamSizeExtractor implements ToIntFunction {
   public final int applyAsInt(Object object){
      return ((FormatStreamModel)object).proto.size;
   }
}
