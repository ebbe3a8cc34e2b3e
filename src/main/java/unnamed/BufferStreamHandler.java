package unnamed;

import androidx.media3.common.ParserException;

/**
 * Implementations consume a MarkableBufferStream and may fail with a ParserException.
 */
public abstract interface BufferStreamHandler extends Handler3 {

    public void handle(MarkableBufferStream in) throws ParserException;
    
}
