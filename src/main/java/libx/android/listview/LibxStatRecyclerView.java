/*
 * LibxRecyclerView with nothing added; each constructor forwards to the matching parent
 * constructor, so the vertical linear default still applies when the XML names no layout manager.
 */
package libx.android.listview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LibxStatRecyclerView extends LibxRecyclerView {

    public LibxStatRecyclerView(@NonNull Context context) {
        super(context);
    }

    public LibxStatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LibxStatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
