package unnamed;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** The block extension of an element item, which the blocks runtime looks up by its handle. */
public class BlockExtensionTest {
    @Test
    public void blockExtensionIsMadeFromTheItemAndBlockTables() {
        long extension = BlockExtension.blockExtension;

        assertNotNull(ItemMiniTableHolder.table);
        assertNotNull(BlockTable.blockTable);
        assertNotEquals(0L, extension);
        assertNotEquals(ItemMiniTableHolder.table.b, extension);
        assertNotEquals(BlockTable.blockTable.b, extension);
        assertNotEquals(ItemMiniTableHolder.table.b, BlockTable.blockTable.b);
    }
}
