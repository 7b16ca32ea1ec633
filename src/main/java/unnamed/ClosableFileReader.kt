package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Reads [file]; once closed, [read] fails instead of reading.
 */
open class ClosableFileReader(val file: File) : FileScope {
    val closed = AtomicBoolean(false)

    suspend fun read(): ReadResult {
        if (closed.get()) {
            error("This scope has already been closed.")
        }
        return try {
            FileInputStream(file).use { inputStream -> ChainKey.read(inputStream) }
        } catch (e: FileNotFoundException) {
            // a file that is still missing yields the default result
            if (file.exists()) {
                FileInputStream(file).use { inputStream -> ChainKey.read(inputStream) }
            } else {
                ReadResult(true)
            }
        }
    }

    /**
     * Only sets the flag; any later read throws IllegalStateException.
     */
    override fun close() = closed.set(true)
}
