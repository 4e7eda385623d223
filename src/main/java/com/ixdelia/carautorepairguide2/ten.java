package com.ixdelia.carautorepairguide2;

/**
 * Tip 10's screen, opened from MainActivity's list.
 */
public class ten extends TipActivity {

    public ten() {
        super(R.string.tip10_title, R.string.tip10_text);
    }
}
