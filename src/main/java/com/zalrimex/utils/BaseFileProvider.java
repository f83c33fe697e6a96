package com.zalrimex.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The app's FileProvider, declared in the manifest with authority "<package>.fileprovider" and
 * the paths of res/xml/base_file_paths.xml.
 */
public class BaseFileProvider extends FileProvider {

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
