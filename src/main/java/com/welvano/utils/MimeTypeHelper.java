/*
 * Maps file-name extensions to a MIME type and a category, using a table read from a raw
 * properties resource into the shared static map sMimeTypes. Most lookups call loadMimeTypes when
 * the map is still null, so a Context matters only until the table exists.
 * getMimeTypeFromExtension does not load the table itself and relies on an earlier loading call.
 * Each property value holds a category name and a MIME type separated by a pipe, and entries that
 * cannot be parsed are left out. getExtension and getMimeTypeFromExtension cut the extension
 * differently, so the same name can give different keys.
 */
package com.welvano.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.welvano.flud.R;

import java.io.File;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public final class MimeTypeHelper {
    public static final String ALL_MIME_TYPES = "*/*";
    public static final String TAG = "MimeTypeHelper";

    public enum MimeTypeCategory {
        NONE, SYSTEM, APP, BINARY, TEXT, DOCUMENT, EBOOK, MAIL, COMPRESS, EXEC, DATABASE, FONT,
        IMAGE, AUDIO, VIDEO, SECURITY
    }

    /**
     * Pairs a category with its MIME type; equality and hash code use both fields and accept a
     * null type string.
     */
    public static class MimeTypeInfo {
        public MimeTypeCategory mCategory;

        public String mMimeType;

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (MimeTypeInfo.class != obj.getClass())
                return false;
            MimeTypeInfo other = (MimeTypeInfo) obj;
            if (mCategory != other.mCategory)
                return false;
            if (mMimeType == null) {
                if (other.mMimeType != null)
                    return false;
            } else if (!mMimeType.equals(other.mMimeType))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((mCategory == null) ? 0 : mCategory.hashCode());
            result = prime * result + ((mMimeType == null) ? 0 : mMimeType.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "MimeTypeInfo [mCategory=" + mCategory + ", mMimeType=" + mMimeType + "]";
        }
    }

    /**
     * Keyed by extension exactly as written in the resource; lookups lowercase the extension, so
     * only lowercase keys can ever match. Stays null until a load gets past reading the resource.
     */
    public static Map<String, MimeTypeInfo> sMimeTypes;

    public static String convertToRegExp(String pattern) {
        return pattern.replaceAll("\\*", ".\\*");
    }

    public static MimeTypeCategory getCategory(Context context, File file) {
        // With neither a context nor a loaded table there is nothing to consult, so NONE is
        // returned rather than attempting a load.
        if (context == null && sMimeTypes == null) {
            return MimeTypeCategory.NONE;
        }

        if (sMimeTypes == null)
            loadMimeTypes(context);

        // Directories never get a category, whatever their name.
        if (file.isDirectory()) {
            return MimeTypeCategory.NONE;
        }

        String ext = getExtension(file.getName());

        return getCategoryFromExt(context, ext);
    }

    public static MimeTypeCategory getCategoryFromExt(Context context, String ext) {
        if (context == null && sMimeTypes == null) {
            return MimeTypeCategory.NONE;
        }

        if (sMimeTypes == null)
            loadMimeTypes(context);

        if (ext != null) {
            // The ROOT locale keeps lowercasing independent of the device language, so "PNG"
            // always becomes "png".
            MimeTypeInfo info = sMimeTypes.get(ext.toLowerCase(Locale.ROOT));
            if (info != null) {
                return info.mCategory;
            }
        }

        return MimeTypeCategory.NONE;
    }

    public static String getExtension(String fileName) {
        // A name with no dot, or whose last dot is at index 0 such as ".bashrc", has no extension.
        // "a.tar.gz" gives "gz", and "name." gives an empty string.
        int mid = fileName.lastIndexOf('.');
        if (mid == -1 || mid == 0) {
            return null;
        }

        return fileName.substring(mid + 1);
    }

    /**
     * Unlike getCategory, there is no guard for a null context here; a directory yields null
     * instead of a type.
     */
    public static String getMimeType(Context context, File file) {
        if (sMimeTypes == null)
            loadMimeTypes(context);

        if (file.isDirectory()) {
            return null;
        }

        return getMimeTypeFromExtension(file);
    }

    @Nullable
    public static String getMimeType(Context context, String fileName) {
        if (sMimeTypes == null) {
            loadMimeTypes(context);
        }

        return getMimeTypeFromExtension(fileName);
    }

    /**
     * Tries to guess the mime type from the file name.
     * 
     * @param file The file to guess.
     * @return The guessed mime type or <code>null</code> if no mime type can be
     *         identified.
     */
    @Nullable
    public static String getMimeTypeFromExtension(File file) {
        return getMimeTypeFromExtension(file.getName());
    }

    /**
     * Tries to guess the mime type from the file name.
     * @param fileName The file name.
     * @return The guessed mime type or <code>null</code> if no mime type can be identified.
     */
    @Nullable
    public static String getMimeTypeFromExtension(String fileName) {
        if (fileName == null || fileName.isEmpty()){
            return null;
        }
        // Unlike getExtension, a leading dot counts, so ".png" yields "png". A name without a dot
        // is used whole, because lastIndexOf returns -1 and substring(0) keeps everything, so
        // "readme" is looked up as "readme".
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1);
        // A trailing dot, as in "file.", leaves nothing to look up.
        if (extension.isEmpty()) {
            return null;
        }

        MimeTypeInfo mimeTypeInfo = sMimeTypes.get(extension.toLowerCase(Locale.ROOT));
        if (mimeTypeInfo == null) {
            return null;
        }

        return mimeTypeInfo.mMimeType;
    }

    public static boolean isMimeTypeKnown(Context context, String mimeType) {
        if (sMimeTypes == null)
            loadMimeTypes(context);

        boolean isKnown = false;

        if (mimeType == null) {
            return false;
        }

        for (MimeTypeInfo info : sMimeTypes.values()) {
            String regExp = convertToRegExp(mimeType);
            if (info.mMimeType.matches(regExp)) {
                isKnown = true;
                break;
            }
        }

        return isKnown;
    }

    /**
     * The method is synchronized together with the null check, so only one thread builds the table
     * and later calls return at once.
     */
    public static synchronized void loadMimeTypes(Context context) {
        if (sMimeTypes != null)
            return;

        try {
            Properties properties = new Properties();
            properties.load(context.getResources().openRawResource(R.raw.mime_types));

            // Sized to the property count, since each key becomes at most one entry.
            sMimeTypes = new HashMap<>(properties.size());

            Enumeration<?> keys = properties.keys();

            while (keys.hasMoreElements()) {
                try {
                    String key = (String)keys.nextElement();
                    // The value format is "CATEGORY|mime/type". The pipe is escaped because split
                    // takes a regex, and both parts are trimmed.
                    String[] ssExplode = properties.getProperty(key).split("\\|");
                    MimeTypeInfo mimeTypeInfo = new MimeTypeInfo();
                    // An unknown category name or a value without a pipe throws here, and the
                    // catch below drops only that entry.
                    mimeTypeInfo.mCategory = Enum.valueOf(MimeTypeCategory.class, ssExplode[0].trim());
                    mimeTypeInfo.mMimeType = ssExplode[1].trim();
                    sMimeTypes.put(key, mimeTypeInfo);
                } catch (Exception e) {
                    //ignore this one and continue looping through the other mime types
                }
            }
        } catch (Exception e) {
            // If reading the resource fails before the map is created, sMimeTypes stays null and
            // the next lookup tries to load again.
            Log.e(TAG, "Fail to load mime types raw file.", e);
        }
    }
}
