/*
 * A bottom dialog that lists area dialing codes read from the area_code.json asset. The codes are
 * sorted ascending and labelled in the device locale's language. showList builds the dialog,
 * stores the listener and shows it. onViewCreated attaches an adapter, then loads and sorts the
 * list on a background thread and binds it on the main thread. Tapping a row hands that item to
 * the listener and closes the dialog.
 */
package cn.mivonia.tapeapp.views.picker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.base.databinding.LayoutAreaCodePickerItemBinding;

import com.zalrimex.base.BaseFragmentDialog;
import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.GsonHelper;
import com.zalrimex.utils.INoProguard;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import libx.android.listview.LibxRecyclerView;
import libx.android.listview.adapter.LibxBindingViewHolder;
import libx.android.listview.adapter.LibxViewHolder;
import libx.android.listview.adapter.SingleTypeVBAdapter;
import libx.android.listview.listeners.OnItemClickListener;

public class AreaCodePicker extends BaseFragmentDialog {
    public interface OnAreaSelectedListener {
        void onSelect(AreaItem areaItem);
    }

    private OnAreaSelectedListener mListener;

    /**
     * Gson fills these fields by matching their names to the JSON keys. Renaming a field therefore
     * breaks parsing of that value.
     */
    public static class AreaItem implements INoProguard {
        public String locale;
        public String zh;
        public String en;
        public String tw;
        public int code;
    }

    /**
     * Any failure, such as a missing asset or malformed JSON, is logged and yields an empty list.
     * The picker then shows no rows instead of crashing.
     */
    private static List<AreaItem> getAll(@NonNull Context context) {
        try {
            StringBuilder builder = FileUtil.readFromInputStream(
                    context.getResources().getAssets().open("area_code.json")
            );
            return GsonHelper.get().fromJson(
                    builder.toString(),
                    new TypeToken<List<AreaItem>>() {
                    }.getType()
            );
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return new ArrayList<>();
        }
    }

    /**
     * Picks the label language from the country of the configuration locale. CN gives zh, TW or HK
     * gives tw, and any other country, such as US, gives en. The comparison ignores case.
     */
    private static String getKey(Context context) {
        String country = context.getResources().getConfiguration().locale.getCountry();
        if ("CN".equalsIgnoreCase(country)) {
            return "zh";

        } else if ("TW".equalsIgnoreCase(country) || "HK".equalsIgnoreCase(country)) {
            return "tw";

        } else {
            return "en";
        }
    }

    public static void showList(Context context, OnAreaSelectedListener listener) {
        AreaCodePicker picker = new AreaCodePicker();
        // The context is set before show() so the dialog has one to display in.
        picker.setContext(context);
        picker.mListener = listener;
        picker.setCancelable(true);
        picker.setCanceledOnTouchOutside(true);
        picker.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_area_code_picker;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBottomTheme();

        final SingleTypeVBAdapter<AreaItem, LayoutAreaCodePickerItemBinding> adapter = new SingleTypeVBAdapter<AreaItem, LayoutAreaCodePickerItemBinding>() {
            @Override
            public int getItemDataId(@NonNull AreaItem data) {
                // Each row's item id is its dialing code.
                return data.code;
            }

            @Override
            public void onBindViewHolder(@NonNull LibxBindingViewHolder<AreaItem, LayoutAreaCodePickerItemBinding> holder) {
                // The label is in the device's language: zh, tw or en (getKey).
                String key = getKey(holder.getContext());
                holder.setText(R.id.area_text, "tw".equals(key) ? holder.getData().tw : "en".equals(key) ? holder.getData().en : holder.getData().zh);
                // The code is shown with a plus sign, so 86 becomes "+86".
                holder.setText(R.id.area_code, "+" + holder.getData().code);
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener<AreaItem>() {
            @Override
            public void onItemClick(@NonNull LibxViewHolder<AreaItem> holder) {
                // The listener may be null. The dialog closes after any row tap either way.
                if (mListener != null) {
                    mListener.onSelect(holder.getData());
                }
                dismiss();
            }
        });

        LibxRecyclerView listView = (LibxRecyclerView) findViewById(R.id.area_list_view);
        listView.setAdapter(adapter);
        listView.setDivider(1, ResourceUtil.getColor(R.color.list_divider));

        // load and sort the area list off the main thread
        Scheduler.runOnBackground(new Runnable() {
            @Override
            public void run() {
                // The asset is read through the application context rather than the dialog's.
                final List<AreaItem> builder = getAll(AppContext.get());
                Collections.sort(builder, new Comparator<AreaItem>() {
                    @Override
                    public int compare(AreaItem o1, AreaItem o2) {
                        // Sorts ascending by code, so 1 comes before 44 and 44 before 86.
                        // Collections.sort is stable, so equal codes keep their JSON order.
                        if (o1.code == o2.code) return 0;
                        return o1.code > o2.code ? 1 : -1;
                    }
                });
                // The sorted list is bound on the main thread because the adapter drives views.
                Scheduler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Logs the number of loaded entries, which is 0 when loading failed.
                        LogUtil.w("builder=" + builder.size());
                        adapter.bindData(builder);
                    }
                });
            }
        });
    }
}
