/*
 * XmlStructureException thrown when a parse yields no result. Its helper text is the
 * invalid_xml_resource_help string from the given Context.
 */
package unnamed;

import android.content.Context;

public final class EmptyXmlResultException extends XmlStructureException implements ConfigHelperFactory {
  @Override
  public final LabelHolder createHelper(Context c) {
    String value = c.getString(R.string.invalid_xml_resource_help, new Object[0]);
    c.getResources().getResourceEntryName(R.string.invalid_xml_resource_help);
    return new LabelHolder(value);
  }
}
