package unnamed;

/** A byte array with a read position; sample data is passed to track outputs in it. */
public class SampleDataSink {
    public byte[] data;
    public int position;

    public SampleDataSink(byte[] data) {
        this.data = data;
    }
}
