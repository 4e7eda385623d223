package com.ixdelia.carautorepairguide2;

/**
 * Tip 9's screen, opened from MainActivity's list.
 */
public class nine extends TipActivity {

    public nine() {
        super(R.string.tip9_title, R.string.tip9_text);
    }
}
