/*
 * Gives StyleSource implementers a defaultStyle returning Arrangement.DEFAULT unless overridden.
 */
package unnamed;

public interface DefaultStyled extends StyleSource {
    default Arrangement defaultStyle() {
        return Arrangement.DEFAULT;
    }
}
