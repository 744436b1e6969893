/*
 * Builds the menu from activity_main and wires three buttons. Each button gets the shared typeface
 * and a click that starts its size screen with a mode extra. The mode string is passed on
 * unchanged, and later screens use it to pick the process screen.
 */
package com.ralviza.gausselimination.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ralviza.gausselimination.R;
import gauss.app.core.util.FontUtil;

/**
 * The launcher menu. Each button opens the size screen of its method with the mode the later
 * screens read.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        openOnClick(R.id.btn_gauss, MatrixSizeActivity.class, "gauss");
        openOnClick(R.id.btn_gauss_jordan, MatrixSizeActivity.class, "gaussjordan");
        // The inverse needs a square matrix, so it asks for one size.
        openOnClick(R.id.btn_inverse, MatrixSizeSameActivity.class, "inverst");
    }

    public void openOnClick(int buttonId, final Class<?> screen, final String mode) {
        Button button = (Button) findViewById(buttonId);
        button.setTypeface(FontUtil.getTypeface(this));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside the anonymous listener, this refers to the listener, so the activity's
                // base context is used to build the intent.
                Intent intent = new Intent(getBaseContext(), screen);
                intent.putExtra("mode", mode);
                startActivity(intent);
            }
        });
    }
}
