/*
 * Holds one java.util.Random, created at class initialization and shared by all callers.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource {
    public static final Random random = new Random();
}
