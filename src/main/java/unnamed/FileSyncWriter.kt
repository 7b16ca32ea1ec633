package unnamed

import java.io.File
import java.io.FileOutputStream

class FileSyncWriter(f: File) : ClosableFileReader(f) {
    suspend fun write(value: Any?) {
        // Throws IllegalStateException once closed.
        if (closed.get()) {
            error("This scope has already been closed.")
        }
        // Opening without append truncates, so each write replaces the whole file.
        FileOutputStream(file).use { fileStream ->
            val writer = StreamWriter(fileStream)
            DataSerializer.writeTo(value, writer)
            // Force the written bytes to the storage device before closing
            fileStream.fd.sync()
        }
    }
}
