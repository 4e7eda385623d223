package com.ixdelia.carautorepairguide2;

/**
 * Tip 4's screen, opened from MainActivity's list.
 */
public class four extends TipActivity {

    public four() {
        super(R.string.tip4_title, R.string.tip4_text);
    }
}
