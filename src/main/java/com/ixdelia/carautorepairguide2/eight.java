package com.ixdelia.carautorepairguide2;

/**
 * Tip 8's screen, opened from MainActivity's list.
 */
public class eight extends TipActivity {

    public eight() {
        super(R.string.tip8_title, R.string.tip8_text);
    }
}
