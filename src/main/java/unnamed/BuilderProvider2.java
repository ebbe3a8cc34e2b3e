/*
 * Entry-point interface supplying the ScreenViewModelBuilder that ScreenViewModel fills in.
 */
package unnamed;

public interface BuilderProvider2 {
    ScreenViewModelBuilder getBuilder2();
}
