package com.ixdelia.carautorepairguide2;

/**
 * Tip 11's screen, opened from MainActivity's list.
 */
public class eleven extends TipActivity {

    public eleven() {
        super(R.string.tip11_title, R.string.tip11_text);
    }
}
