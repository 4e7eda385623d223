package com.ixdelia.carautorepairguide2;

/**
 * Tip 7's screen, opened from MainActivity's list.
 */
public class seven extends TipActivity {

    public seven() {
        super(R.string.tip7_title, R.string.tip7_text);
    }
}
