package cn.mivonia.tapeapp.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalrimex.utils.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DataCacheHelperTest {

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedStringIsKeptInStorageAndReadBackFromThere() throws Exception {
        DataCacheHelper.save("question_list_1", "[{\"qid\":\"a\"}]");
        DataCacheHelper.save("question_list_1", "[{\"qid\":\"b\"}]");

        // What outlives the process is the file in the app's cache dir.
        File[] files = new File(RuntimeEnvironment.getApplication().getCacheDir(), "data_cache").listFiles();
        assertEquals(1, files.length);
        assertEquals("[{\"qid\":\"b\"}]", new String(Files.readAllBytes(files[0].toPath()), "UTF-8"));
        assertEquals("[{\"qid\":\"b\"}]", DataCacheHelper.get("question_list_1"));
        assertNull(DataCacheHelper.get("question_list_2"));
    }
}
