/*
 * Collects a row count and a column count for a non-square matrix. It checks the two inputs in
 * order: both present, both parseable, each at least 2, and columns not fewer than rows. It then
 * opens MatrixInput with the mode it received plus both sizes, and closes. Each failed check shows
 * one toast and leaves the screen open so the user can correct it.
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

public class MatrixSizeActivity extends AppCompatActivity {

    public TextView rowLabel, columnLabel;
    public EditText rowInput, columnInput;
    public Button generateButton;
    public String mode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matrix_size);
        getSupportActionBar().setTitle("Matrix size");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Passed on unchanged to MatrixInput, which uses it to pick the processing screen.
        mode = getIntent().getStringExtra("mode");

        rowLabel = (TextView) findViewById(R.id.txt_row);
        columnLabel = (TextView) findViewById(R.id.txt_column);
        columnInput = (EditText) findViewById(R.id.edt_column);
        rowInput = (EditText) findViewById(R.id.edt_row);
        generateButton = (Button) findViewById(R.id.btn_generate);

        rowLabel.setTypeface(FontUtil.getTypeface(this));
        columnLabel.setTypeface(FontUtil.getTypeface(this));
        rowInput.setTypeface(FontUtil.getTypeface(this));
        columnInput.setTypeface(FontUtil.getTypeface(this));
        generateButton.setTypeface(FontUtil.getTypeface(this));

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptiness is checked first so the parse below only sees non-empty text. Row is
                // reported before column when both are missing.
                if (TextUtils.isEmpty(rowInput.getText().toString())){
                    Toast.makeText(getBaseContext(), "please insert number of row", Toast.LENGTH_LONG).show();
                }else if (TextUtils.isEmpty(columnInput.getText().toString())){
                    Toast.makeText(getBaseContext(), "please insert number of column", Toast.LENGTH_LONG).show();
                }else {

                    int row, col;
                    // Integer.valueOf throws NumberFormatException for text that is not a whole
                    // number, such as "2.5", and for values outside the int range. Either case
                    // shows a toast and stops here.
                    try {
                        row=Integer.valueOf(rowInput.getText().toString());
                        col=Integer.valueOf(columnInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getBaseContext(), "please insert a valid number", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Only the first failing rule is reported. For row 1 and column 1 the user
                    // sees only the row message.
                    if (row < 2){
                        Toast.makeText(getBaseContext(), "minimum row is 2", Toast.LENGTH_LONG).show();

                    }else if (col < 2){
                        Toast.makeText(getBaseContext(), "minimum colomn is 2", Toast.LENGTH_LONG).show();

                    }else  if (col < row){
                        Toast.makeText(getBaseContext(), "column must be same or greater than row", Toast.LENGTH_LONG).show();

                    }else {
                        Intent intent = new Intent(getBaseContext(), MatrixInput.class);
                        intent.putExtra("mode", mode);
                        // Parses the text again instead of reusing row and col. The result is the
                        // same because the text was already validated above.
                        intent.putExtra("row", Integer.valueOf(rowInput.getText().toString()));
                        intent.putExtra("column", Integer.valueOf(columnInput.getText().toString()));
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
