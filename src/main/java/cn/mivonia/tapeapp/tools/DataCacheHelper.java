package cn.mivonia.tapeapp.tools;

import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.Md5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Two caches: saveTmp/getTmp keep objects in memory for the life of the process; save/get keep
 * strings in files of the app's cache dir, so they outlive the process (until the system clears
 * its caches).
 */
public class DataCacheHelper {

    private static final Map<String, Object> sTmpCache = new HashMap<>();

    public static synchronized void saveTmp(String key, Object value) {
        sTmpCache.put(key, value);
    }

    public static synchronized Object getTmp(String key) {
        return sTmpCache.get(key);
    }

    private static File getCacheFile(String key) {
        File dir = new File(AppContext.get().getCacheDir(), "data_cache");
        dir.mkdirs();
        return new File(dir, Md5Util.getMD5String(key));
    }

    public static synchronized void save(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(getCacheFile(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * The saved string (its lines joined by "\n"; the callers save one-line JSON), or null if
     * none was saved.
     */
    public static synchronized String get(String key) {
        File file = getCacheFile(key);
        if (!file.exists()) {
            return null;
        }
        try {
            return FileUtil.readFromInputStream(new FileInputStream(file)).toString();
        } catch (IOException e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }
}
