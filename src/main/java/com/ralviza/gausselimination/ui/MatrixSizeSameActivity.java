/*
 * Collects a single size for a square matrix and opens MatrixInput with that value as both the row
 * and the column count, passing on the mode it received. The entry must be non-empty, a whole
 * number, and at least 2. Otherwise a toast explains the problem and the screen stays open.
 */
package com.ralviza.gausselimination.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralviza.gausselimination.R;
import gauss.app.core.util.FontUtil;

public class MatrixSizeSameActivity extends AppCompatActivity {

    public TextView sizeLabel;
    public EditText sizeInput;
    public Button generateButton;
    public String mode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matrix_size_same);
        getSupportActionBar().setTitle("Matrix size");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Passed on unchanged to MatrixInput, which uses it to pick the processing screen.
        mode = getIntent().getStringExtra("mode");


        sizeLabel = (TextView) findViewById(R.id.txt_column);

        sizeInput = (EditText) findViewById(R.id.edt_column);

        generateButton = (Button) findViewById(R.id.btn_generate);

        sizeLabel.setTypeface(FontUtil.getTypeface(this));

        sizeInput.setTypeface(FontUtil.getTypeface(this));

        generateButton.setTypeface(FontUtil.getTypeface(this));


        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(sizeInput.getText().toString())){
                    Toast.makeText(getBaseContext(), "please insert number of matrix", Toast.LENGTH_LONG).show();
                }else {

                    int size;
                    // Decimal text, or a number beyond the int range, throws NumberFormatException
                    // here and ends the click after a toast.
                    try {
                        size = Integer.valueOf(sizeInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getBaseContext(), "please insert a valid number", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Negative numbers and zero parse successfully and are caught by this check. A
                    // size of 2 is the smallest accepted.
                    if (size < 2) {
                        Toast.makeText(getBaseContext(), "minimum value is 2", Toast.LENGTH_LONG).show();

                    } else {
                        Intent intent = new Intent(getBaseContext(), MatrixInput.class);
                        intent.putExtra("mode", mode);
                        // The same size is sent as both row and column, so entering 4 opens a 4x4
                        // grid.
                        intent.putExtra("row", Integer.valueOf(sizeInput.getText().toString()));
                        intent.putExtra("column", Integer.valueOf(sizeInput.getText().toString()));
                        startActivity(intent);
                        // Closing this screen means going back from MatrixInput skips the size
                        // form.
                        finish();
                    }

                }

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
