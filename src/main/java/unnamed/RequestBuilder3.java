/*
 * Single-method contract that produces an InnerTubeRequest.
 */
package unnamed;

public interface RequestBuilder3 
{
    public abstract InnerTubeRequest build();
}
