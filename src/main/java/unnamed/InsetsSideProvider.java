/*
 * Supplies the four side insets for a density; only right and bottom also take a direction
 * argument.
 */
package unnamed;

public interface InsetsSideProvider {
    int getLeft(ScreenDensity labDensity);

    int getTop(ScreenDensity labDensity);

    int getRight(ScreenDensity labDensity, ViewModelHolder layoutDirection);

    int getBottom(ScreenDensity labDensity, ViewModelHolder layoutDirection);
}
