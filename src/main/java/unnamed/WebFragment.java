/*
 * Tab fragment that exposes a URL.
 */
package unnamed;

public interface WebFragment extends TabFragment
{
    String getUrl();
}
