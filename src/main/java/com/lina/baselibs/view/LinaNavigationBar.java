/*
 * Builds the whole view in code: a weighted container for fragments fills the space above a row of
 * four equal-width tabs. Tab index 0 to 3 indexes the parallel icons, texts, normalRes and
 * selectedRes arrays; setSrc1 to setSrc4 only store ids and setText only sets labels, and initView
 * then paints tab 0 as selected. A tap runs select, which repaints all four tabs, and then calls
 * the listener method matching the tab.
 */
package com.lina.baselibs.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Page with a fragment container on top and a bottom row of four tabs (icon and text).
 * Set texts and icons, then call initView(); tapping a tab selects it and calls the listener.
 */
public class LinaNavigationBar extends LinearLayout {
    /**
     * Grey for unselected tab text and blue for the selected one.
     */
    private static final int COLOR_NORMAL = Color.rgb(0x88, 0x88, 0x88);
    private static final int COLOR_SELECTED = Color.rgb(0x1E, 0x88, 0xE5);

    private final FrameLayout flFragment;
    private final ImageView[] icons = new ImageView[4];
    private final TextView[] texts = new TextView[4];
    /**
     * Drawable resource ids per tab; 0 means none was set.
     */
    private final int[] normalRes = new int[4];
    private final int[] selectedRes = new int[4];
    private ClickListener listener;

    public LinaNavigationBar(Context context) {
        this(context, null);
    }

    public LinaNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        flFragment = new FrameLayout(context);
        // A fixed id, so that fragments restored after the activity is recreated find their container.
        flFragment.setId(android.R.id.tabcontent);
        // Height 0 with weight 1 makes the container take all the height the tab row leaves.
        addView(flFragment, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        tabs.setBackgroundColor(Color.WHITE);
        int pad = dp(4);
        for (int i = 0; i < 4; i++) {
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            icons[i] = new ImageView(context);
            tab.addView(icons[i], new LayoutParams(dp(24), dp(24)));
            texts[i] = new TextView(context);
            texts[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            texts[i].setTextColor(COLOR_NORMAL);
            texts[i].setGravity(Gravity.CENTER);
            tab.addView(texts[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Copy of the loop variable, since the lambda can only capture an effectively final
            // value.
            final int index = i;
            tab.setOnClickListener(v -> onTab(index));
            // Width 0 and an equal weight of 1 split the row into four equal tabs.
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        // Adds 0.5 before the cast to round to the nearest pixel: 5 dp at density 1.5 gives 7.5 +
        // 0.5 = 8 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Id of the container the host adds its fragments to. */
    public int getFlFragmentId() {
        return flFragment.getId();
    }

    public LinaNavigationBar setText(String text1, String text2, String text3, String text4) {
        texts[0].setText(text1);
        texts[1].setText(text2);
        texts[2].setText(text3);
        texts[3].setText(text4);
        return this;
    }

    public LinaNavigationBar setSrc1(int normal, int selected) {
        return setSrc(0, normal, selected);
    }

    public LinaNavigationBar setSrc2(int normal, int selected) {
        return setSrc(1, normal, selected);
    }

    public LinaNavigationBar setSrc3(int normal, int selected) {
        return setSrc(2, normal, selected);
    }

    public LinaNavigationBar setSrc4(int normal, int selected) {
        return setSrc(3, normal, selected);
    }

    private LinaNavigationBar setSrc(int i, int normal, int selected) {
        normalRes[i] = normal;
        selectedRes[i] = selected;
        return this;
    }

    /** Shows the icons with the first tab selected. */
    public void initView() {
        // Must follow the setSrc calls, since select reads the stored ids only at the moment it
        // runs.
        select(0);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    private void onTab(int index) {
        // The tab is repainted before the listener runs, and with a null listener the selection
        // still changes.
        select(index);
        if (listener == null) {
            return;
        }
        switch (index) {
            case 0:
                listener.onClick1();
                break;
            case 1:
                listener.onClick2();
                break;
            case 2:
                listener.onClick3();
                break;
            // Only index 3 reaches here, as the four tabs pass 0 to 3.
            default:
                listener.onClick4();
                break;
        }
    }

    private void select(int index) {
        for (int i = 0; i < 4; i++) {
            boolean selected = i == index;
            int res = selected ? selectedRes[i] : normalRes[i];
            // A tab with no id set keeps whatever image it already showed, while its text colour
            // still changes.
            if (res != 0) {
                icons[i].setImageResource(res);
            }
            texts[i].setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public interface ClickListener {
        void onClick1();

        void onClick2();

        void onClick3();

        void onClick4();
    }
}
