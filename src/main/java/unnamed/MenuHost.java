/*
 * Interface for an object that menu providers can be added to and removed from.
 */
package unnamed;

public interface MenuHost {
  void addMenuProvider(MenuProvider menuProvider);
  void removeMenuProvider(MenuProvider menuProvider);
}
