package com.ixdelia.carautorepairguide2;

/**
 * Tip 6's screen, opened from MainActivity's list.
 */
public class six extends TipActivity {

    public six() {
        super(R.string.tip6_title, R.string.tip6_text);
    }
}
