package com.ixdelia.carautorepairguide2;

/**
 * Tip 3's screen, opened from MainActivity's list.
 */
public class three extends TipActivity {

    public three() {
        super(R.string.tip3_title, R.string.tip3_text);
    }
}
