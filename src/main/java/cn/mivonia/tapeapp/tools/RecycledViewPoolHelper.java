package cn.mivonia.tapeapp.tools;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View pools shared by lists of the same kind, so their rows are reused across screens.
 */
public class RecycledViewPoolHelper {

    private static final RecyclerView.RecycledViewPool sImageListPool = new RecyclerView.RecycledViewPool();
    private static final RecyclerView.RecycledViewPool sQuestionPool = new RecyclerView.RecycledViewPool();

    public static RecyclerView.RecycledViewPool getImageListPool() {
        return sImageListPool;
    }

    public static RecyclerView.RecycledViewPool getQuestionPool() {
        return sQuestionPool;
    }

    public static void clearAll() {
        sImageListPool.clear();
        sQuestionPool.clear();
    }
}
