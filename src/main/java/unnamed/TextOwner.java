/*
 * Marker interface with no members; MagnifierController casts its instances to concrete types.
 */
package unnamed;

interface TextOwner { }
