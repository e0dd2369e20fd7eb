// Stand-in for the SmoothBottomBar bottom-navigation view library, used because that library
// is not served by any package registry reachable here. It keeps only what the app calls: the
// (Context, AttributeSet) constructor used by layout inflation, the app:menu attribute, and
// setOnItemSelected. Each menu item becomes a tappable TextView showing the item's title.
package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SmoothBottomBar extends LinearLayout {

    /** Called with the index (0, 1, 2, ...) of the tapped item. */
    public interface OnItemSelectedListener {
        void onItemSelect(int index);
    }

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private static final int COLOR_SELECTED = Color.rgb(0x15, 0x65, 0xC0);
    private static final int COLOR_NORMAL = Color.rgb(0x42, 0x42, 0x42);

    private final List<TextView> items = new ArrayList<>();
    private OnItemSelectedListener listener;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "menu", 0);
        if (menuRes != 0) {
            // PopupMenu is only used as a ready-made, public Menu implementation to inflate into.
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                addItem(menu.getItem(i), i);
            }
        }
        select(0);
    }

    public void setOnItemSelected(OnItemSelectedListener l) {
        listener = l;
    }

    private void addItem(MenuItem item, int index) {
        TextView tv = new TextView(getContext());
        tv.setText(item.getTitle());
        if (item.getItemId() != 0) {
            tv.setId(item.getItemId()); // lets tests find an item by its menu id
        }
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setClickable(true);
        tv.setOnClickListener(v -> {
            select(index);
            if (listener != null) {
                listener.onItemSelect(index);
            }
        });
        addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        items.add(tv);
    }

    private void select(int index) {
        for (int i = 0; i < items.size(); i++) {
            TextView tv = items.get(i);
            boolean on = i == index;
            tv.setSelected(on);
            tv.setTextColor(on ? COLOR_SELECTED : COLOR_NORMAL);
            tv.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
