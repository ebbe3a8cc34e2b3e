/*
 * Metadata record passing its string and map straight to EmbeddedMetadata.
 */
package unnamed;

import java.util.Map;

public final class HeaderMapRecord extends EmbeddedMetadata
{
  public HeaderMapRecord(String paramString, Map paramMap)
  {
    super(paramString, paramMap);
  }
}
