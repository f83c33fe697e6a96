package com.zalrimex.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Query parameters and file paths of Uris. Parameter reads never throw: a missing key (or an
 * opaque Uri such as mailto:) gives the default.
 */
public final class UriUtil {

    private UriUtil() {
    }

    private static String query(Uri uri, String key) {
        if (uri == null || key == null) {
            return null;
        }
        try {
            return uri.getQueryParameter(key);
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    public static String getParam(Uri uri, String key, String def) {
        String value = query(uri, key);
        return value == null ? def : value;
    }

    /**
     * A value that is not an integer also gives def.
     */
    public static int getParam(Uri uri, String key, int def) {
        return NumberUtil.toInt(query(uri, key), def);
    }

    /**
     * "true" or "1" is true, "false" or "0" false (any case); anything else gives def.
     */
    public static boolean getParam(Uri uri, String key, boolean def) {
        String value = query(uri, key);
        if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
            return false;
        }
        return def;
    }

    /**
     * Every query parameter with its first value; empty for a Uri without a query.
     */
    public static HashMap<String, String> getParams(Uri uri) {
        HashMap<String, String> params = new HashMap<>();
        if (uri == null || uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            params.put(name, value == null ? "" : value);
        }
        return params;
    }

    /**
     * Appends key=value to the query, keeping what is there.
     */
    public static Uri addParam(Uri uri, String key, String value) {
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }

    /**
     * The path part (a file path for file:// Uris); null for a null Uri.
     */
    public static String getPath(Uri uri) {
        return uri == null ? null : uri.getPath();
    }

    public static String getPath(String url) {
        return url == null ? null : Uri.parse(url).getPath();
    }

    /**
     * UTF-8 form encoding; "" for null.
     */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * A readable file path for the Uri: the path of a file:// Uri, the MediaStore data column of
     * a content:// Uri, or, when a provider gives no path, a copy in the temp cache dir. Null
     * when the content cannot be read.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String path = null;
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = uri.getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File file = new File(FileUtil.getTempCacheDir(context), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            FileUtil.copy(in, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }
}
