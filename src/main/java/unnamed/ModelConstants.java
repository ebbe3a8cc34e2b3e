/*
 * Shares one UnpluggedDvrParserProvider, whose get returns UnpluggedDvrEntityModel's SERIALIZER
 * codec.
 */
package unnamed;

public final class ModelConstants {
   public static final UnpluggedDvrParserProvider PARSER_PROVIDER = new UnpluggedDvrParserProvider();
}
