package com.ixdelia.carautorepairguide2;

/**
 * Tip 1's screen, opened from MainActivity's list.
 */
public class one extends TipActivity {

    public one() {
        super(R.string.tip1_title, R.string.tip1_text);
    }
}
