/*
 * Resource helpers. One loads Base64 strings from typed array resources into lists of decoded byte
 * arrays; the other skips past the current XML element with a pull parser.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ResourceUtils {
   /**
    * Returns one list of decoded byte arrays for each string array. A flat string array yields a
    * single list, and an array of references yields one list for each nonzero id; an id of 0 or an
    * empty array yields an empty immutable list.
    */
   public static List readBase64Resources(Resources resources, int arrayId) {
      List list;
      if (arrayId == 0) {
         list = Collections.emptyList();
      } else {
         TypedArray array = resources.obtainTypedArray(arrayId);

         try {
            if (array.length() == 0) {
               list = Collections.emptyList();
            } else {
               list = new ArrayList();
               // Type 1 is a reference: the array holds ids of string arrays.
               if (array.getType(0) != 1) {
                  list.add(decodeAll(resources.getStringArray(arrayId)));
               } else {
                  for(int index = 0; index < array.length(); ++index) {
                     int resourceId = array.getResourceId(index, 0);
                     if (resourceId != 0) {
                        list.add(decodeAll(resources.getStringArray(resourceId)));
                     }
                  }
               }
            }
         } finally {
            // Recycling in finally releases the TypedArray even when Base64 decoding throws on bad
            // input.
            array.recycle();
         }
      }

      return list;
   }

   public static void skipXmlElement(XmlPullParser parser) throws IOException, XmlPullParserException {
      // Depth starts at 1 because the parser must sit on the element's start tag. START_TAG (2)
      // adds a level and END_TAG (3) removes one; for example, <a><b/></a> goes 1, 2, 1, 0 and
      // stops after </a>.
      int depth = 1;

      while(depth > 0) {
         int event = parser.next();
         if (event != 2) {
            if (event == 3) {
               --depth;
            }
         } else {
            ++depth;
         }
      }

   }

   private static List decodeAll(String[] values) {
      ArrayList decoded = new ArrayList();
      int count = values.length;

      for(int index = 0; index < count; ++index) {
         String value = values[index];
         decoded.add(Base64.decode(value, 0));
      }

      return decoded;
   }
}
