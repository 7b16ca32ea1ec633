/*
 * Reads from a ByteSource at an offset with a tag, returning an int.
 */
package unnamed;

public interface ValueReader {
    int read(ByteSource source, long offset, int tag, ViewModelHolder holder);
}
