/*
 * Accessors for an indexed int list and its count, a long, text, two ByteBuffers and four
 * booleans; factory is a TypeEight.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ViewSeven extends ExtensionMessage7 {
   ExtensionField factory = new TypeEight();

   int getIntAt(int index);

   int getCount();

   long getLongValue();

   String getText();

   ByteBuffer getBytes();

   ByteBuffer getByteData();

   boolean isFlagI();

   boolean isFlagJ();

   boolean isFlagK();

   boolean isFlagL();
}
