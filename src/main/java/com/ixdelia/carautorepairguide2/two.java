package com.ixdelia.carautorepairguide2;

/**
 * Tip 2's screen, opened from MainActivity's list.
 */
public class two extends TipActivity {

    public two() {
        super(R.string.tip2_title, R.string.tip2_text);
    }
}
