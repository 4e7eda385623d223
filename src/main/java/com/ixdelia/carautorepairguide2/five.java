package com.ixdelia.carautorepairguide2;

/**
 * Tip 5's screen, opened from MainActivity's list.
 */
public class five extends TipActivity {

    public five() {
        super(R.string.tip5_title, R.string.tip5_text);
    }
}
