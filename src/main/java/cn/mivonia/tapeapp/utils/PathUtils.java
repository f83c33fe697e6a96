package cn.mivonia.tapeapp.utils;

import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.FileUtil;

import java.io.File;

/**
 * Directories of the app's files.
 */
public class PathUtils {

    /**
     * Scratch files (e.g. the cropped image).
     */
    public static File getTempCacheDir() {
        return FileUtil.getTempCacheDir(AppContext.get());
    }
}
