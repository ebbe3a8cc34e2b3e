package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

/**
 * J119, the memory sample sent with performance metrics: MemorySampler reads /proc/self/status into a reused
 * 8 KB buffer and picks RssAnon and VmSwap out of the first statusLength bytes. A key counts only at the start
 * of a line (after blanks), the first such line wins, and nothing past the read length is looked at.
 */
public class MemInfoParserTest {
    private static byte[] buffer(String text) {
        byte[] buffer = new byte[8192];
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, buffer, 0, bytes.length);
        return buffer;
    }

    @Test
    public void valuesAreReadOnlyFromLineStartsWithinTheReadLength() {
        String status = "Name:\tjava\nXRssAnon:\t 99 kB\nNote: RssAnon: 98\n  RssAnon:\t   1500 kB\nRssAnon:\t 7 kB\n";
        byte[] buffer = buffer(status + "VmSwap:\t 512 kB\n");
        int length = status.length();

        assertEquals(Long.valueOf(1500), MemInfoParser.findValueAfterKey(buffer, length, MemInfoParser.RSS_ANON_KEY));
        // the VmSwap line after the read length is stale bytes of an earlier read
        assertNull(MemInfoParser.findValueAfterKey(buffer, length, MemInfoParser.VM_SWAP_KEY));
        assertEquals(Long.valueOf(512),
                MemInfoParser.findValueAfterKey(buffer, length + 15, MemInfoParser.VM_SWAP_KEY));
        // a number cut by the read length keeps the digits read so far
        int cut = status.indexOf("1500") + 2;
        assertEquals(Long.valueOf(15), MemInfoParser.findValueAfterKey(buffer, cut, MemInfoParser.RSS_ANON_KEY));
        assertNull(MemInfoParser.findValueAfterKey(buffer, 5, MemInfoParser.RSS_ANON_KEY));

        byte[] meminfo = buffer("MemTotal: 8000000 kB\nMemAvailable:    3145728 kB\n");
        assertEquals(Long.valueOf(3145728),
                MemInfoParser.findValueAfterKey(meminfo, 48, MemInfoParser.MEM_AVAILABLE_KEY));
        assertEquals(Arrays.asList(4096L, null), Arrays.asList(MemInfoParser.parseLong(buffer("4096\n"), 0, 8192),
                MemInfoParser.parseLong(buffer(" 4096"), 0, 8192)));
    }
}
