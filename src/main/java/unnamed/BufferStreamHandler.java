package unnamed;

/**
 * Implementations consume a MarkableBufferStream and may fail with DecodeException.
 */
public abstract interface BufferStreamHandler extends Handler3 {

    public void handle(MarkableBufferStream in) throws DecodeException;
    
}
