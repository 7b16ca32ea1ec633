/*
 * Path-based storage contract for creating, resolving, opening, copying, removing and renaming
 * entries; ScopedStorage implements it with int status results.
 */
package com.welvano.flud.storage;

import androidx.documentfile.provider.DocumentFile;

public interface StorageInterface {
    public int createDirectory(String path);

    public int createFile(String path);

    public DocumentFile getDocumentFile(String path);

    public int getNewFileDescriptor(String path, int mode);

    /**
     * uriPath names the source so moves can drop its cache entries.
     */
    public int recursiveCopy(String uriPath,
                             DocumentFile left, DocumentFile right, boolean move);

    public int remove(String path);

    public int rename(String path, String path2);
}
