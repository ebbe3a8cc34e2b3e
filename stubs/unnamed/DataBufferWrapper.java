// Stand-in for Play services' AbstractDataBuffer: a buffer over the rows of a DataHolder.
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public class DataBufferWrapper {
    public final DataHolder dataHolder;

    public DataBufferWrapper(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }
}
