/*
 * Component that supplies the current container Resource.
 */
package unnamed;

public interface ResourceProvider2 extends Component
{
  Resource getResource();

}
