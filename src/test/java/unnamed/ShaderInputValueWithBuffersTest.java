package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import org.junit.Test;

/**
 * Shader input built by its builder: strides are four bytes per coordinate component (texture for
 * the width, vertex for the height), and the vertex and texture buffers are direct, native-order
 * float buffers holding the coordinates from position 0, built once and shared.
 */
public class ShaderInputValueWithBuffersTest {
    private static ShaderInputValueWithBuffers input() {
        ShaderInputValue source = new ShaderInputValueWithBuffers(
                ImmutableList.of(-1f, -1f, 0f, 1f, 1f, 1f, 0f, 1f, -1f),
                ImmutableList.of(0f, 0f, 1f, 1f),
                3, 2, 5, UpscaleMode.PASSTHROUGH, null);
        return (ShaderInputValueWithBuffers) new ShaderInputValueBuilder(source).createBuffer();
    }

    private static float[] contents(FloatBuffer buffer) {
        float[] out = new float[buffer.remaining()];
        buffer.duplicate().get(out);
        return out;
    }

    @Test
    public void stridesAreFourBytesPerComponent() {
        ShaderInputValueWithBuffers input = input();
        assertEquals(8, input.getWidth());
        assertEquals(12, input.getHeight());
    }

    @Test
    public void buffersHoldTheCoordinatesFromTheStart() {
        ShaderInputValueWithBuffers input = input();
        FloatBuffer vertices = (FloatBuffer) input.getDirectBuffer();
        FloatBuffer texture = (FloatBuffer) input.getByteBuffer();
        assertEquals(0, vertices.position());
        assertArrayEquals(new float[] {-1f, -1f, 0f, 1f, 1f, 1f, 0f, 1f, -1f}, contents(vertices), 0f);
        assertArrayEquals(new float[] {0f, 0f, 1f, 1f}, contents(texture), 0f);
        assertTrue(vertices.isDirect());
        assertEquals(ByteOrder.nativeOrder(), texture.order());
        assertSame(vertices, input.getDirectBuffer());
        assertSame(texture, input.getByteBuffer());
    }
}
