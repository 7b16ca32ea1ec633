/*
 * Interface with two members taking a Class: h returns a wy3, m returns a boolean.
 */
package unnamed;

public interface py3 {
    wy3 h(Class clazz);

    boolean m(Class clazz);
}
