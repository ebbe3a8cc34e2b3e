/*
 * A Glide ResourceDecoder that turns a ByteBuffer into a byte array resource, ignoring the
 * requested width, height and options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

/**
 * Creates BytesResource from a ByteBuffer.
 */
public final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, byte[]> {
  @Override
  public Resource decode(ByteBuffer data, int width, int height, Options options) {
    return new BytesResource(ByteBufferUtil.toBytes(data));
  }

  @Override
  public boolean handles(ByteBuffer data, Options options) {
    // Returns true for any buffer, so this decoder never declines data.
    return true;
  }
}
