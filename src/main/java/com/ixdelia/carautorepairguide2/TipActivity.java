package com.ixdelia.carautorepairguide2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * A tip's screen: its title and its text. Each tip activity names its two strings.
 */
public class TipActivity extends AppCompatActivity {

    private final int titleId;
    private final int textId;

    protected TipActivity(int titleId, int textId) {
        this.titleId = titleId;
        this.textId = textId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip);
        ((TextView) findViewById(R.id.tipTitle)).setText(titleId);
        ((TextView) findViewById(R.id.tipText)).setText(textId);
    }
}
