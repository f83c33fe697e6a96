/*
 * Drop-down popup listing four question filters. Picking one passes a type code and a display
 * title to the listener and closes the popup. show builds the window, attaches the listener and
 * opens it under the anchor with no offset.
 */
package com.android.question.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.question.R;
import com.zalrimex.base.BasePopupWindow;
import com.zalrimex.utils.ResourceUtil;

public class FilterPopupWindow extends BasePopupWindow implements View.OnClickListener {
    public static void show(View anchor,FilterListener listener){
        FilterPopupWindow window = new FilterPopupWindow(anchor.getContext());
        window.listener = listener;
        window.showAsDropDown(anchor,0,0);


    }

    /**
     * Assigned by show after construction; when it is null, a click only dismisses the popup.
     */
    public FilterListener listener;
    public FilterPopupWindow(@NonNull Context context) {
        super(context);
        setContentView(R.layout.question_search_filter_layout);
        setElevation(10);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // All four options share this one listener, and onClick tells them apart by id.
        findViewById(R.id.type_new).setOnClickListener(this);
        findViewById(R.id.type_answered).setOnClickListener(this);
        findViewById(R.id.type_my_new).setOnClickListener(this);
        findViewById(R.id.type_my_answered).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each id maps to a fixed type code from 1 to 4 and a localized title string.
        // QuestionSearchActivity uses the code as its search type and the title in its list
        // header.
        if(this.listener != null) {
            int id = view.getId();
            if(id == R.id.type_new) {
                this.listener.onFilterSelected(1,
                        ResourceUtil.getString(R.string.question_list_tab_new));
            } else if(id == R.id.type_answered) {
                this.listener.onFilterSelected(2,
                        ResourceUtil.getString(R.string.question_list_tab_answered));
            } else if(id == R.id.type_my_answered) {
                this.listener.onFilterSelected(3,
                        ResourceUtil.getString(R.string.question_list_tab_my_new));
            } else if(id == R.id.type_my_new) {
                this.listener.onFilterSelected(4,
                        ResourceUtil.getString(R.string.question_list_tab_my_answered));
            }
        }
        // Dismissal runs for any click, with or without a listener or a matching id.
        dismiss();
    }

    /**
     * type is one of the codes 1 to 4 sent by onClick; name is the already resolved string.
     */
    public interface FilterListener {
        void onFilterSelected(int type, String name);
    }
}
