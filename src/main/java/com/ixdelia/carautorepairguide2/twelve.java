package com.ixdelia.carautorepairguide2;

/**
 * Tip 12's screen, opened from MainActivity's list.
 */
public class twelve extends TipActivity {

    public twelve() {
        super(R.string.tip12_title, R.string.tip12_text);
    }
}
