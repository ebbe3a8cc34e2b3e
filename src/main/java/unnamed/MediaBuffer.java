/*
 * Abstract shape of a media buffer that subclasses supply: two plane lists, row, column and
 * channel counts, an UpscaleMode and a ConvolutionMatrix returned by getMetadata.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.nio.Buffer;

public abstract class MediaBuffer {
    public abstract ImmutableList getPlaneA();
    public abstract ImmutableList getPlaneB();
    public abstract int getRowCount();
    public abstract int getColumnCount();
    public abstract int getChannelCount();
    public abstract UpscaleMode getUpscaleMode();
    public abstract ConvolutionMatrix getMetadata();

    public int getWidth() { throw null; }
    public int getHeight() { throw null; }
    public Buffer getByteBuffer() { throw null; }
    public Buffer getDirectBuffer() { throw null; }
}
