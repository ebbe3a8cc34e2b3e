// Stand-in for the Play services API options marker: the options value an API is built with
// (handed to its client builder) is typed by it. Its users here only cast to it, so it has no
// members.
package unnamed;

public interface ApiOptions {
}
