/*
 * Empty marker interface; ResponseHandlerTask casts its marker value to CronetRequest.
 */
package unnamed;

interface RequestMarker {
}
