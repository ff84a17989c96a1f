/*
 * Turns a Uri into a local file path. A file Uri gives its own path. Any other Uri has its content
 * copied into the app's cache directory under the provider's display name, and the path of that
 * copy is returned.
 */
package com.lorririx.library.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Uri 对应的本地文件路径：file:// 直接取路径，content:// 复制到缓存目录后返回副本路径；
     * 读不到时返回 null
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        // Asks the provider only for the display name. A failing query is printed, and the name
        // then falls back to the Uri's last path segment, or to "file" when there is none.
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (name == null) {
            name = uri.getLastPathSegment() == null ? "file" : uri.getLastPathSegment();
        }
        // new File(name).getName() keeps only the last part of the name, so the copy always lands
        // directly in the cache directory. An earlier copy with the same name is overwritten.
        File file = new File(context.getCacheDir(), new File(name).getName());
        // Streams the content in 8 KB chunks. A provider that gives no stream, or any IOException
        // while reading or writing, makes the method return null.
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
