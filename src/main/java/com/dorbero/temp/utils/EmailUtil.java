/*
 * Builds and starts an ACTION_SEND intent that attaches one file through a content URI, so the
 * receiving app can read the file without access to this app's storage.
 */
package com.dorbero.temp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a file (the curve screenshot) to an e-mail app as an attachment, through the app's
 * FileProvider (packageName + ".fileprovider"), the same authority the share code uses.
 */
public class EmailUtil {

    public static void sendEmail(Context context, File file) {
        if (file == null) {
            return;
        }
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // declared for this authority, so callers must write the file into one of them.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle e-mail messages.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, file.getName());
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The context is the application, so the mail app starts in a task of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
