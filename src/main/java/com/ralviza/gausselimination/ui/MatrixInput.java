/*
 * Builds a grid of numeric text fields with one field per matrix cell, using the row and column
 * counts from the launching intent. It mirrors every edit into the shared static cells list. When
 * Next is pressed and every cell is non-empty, it opens the processing screen chosen by the "mode"
 * extra, passes the same dimensions, and closes itself. Dimensions below 2 close the screen at
 * once. Launching it with no extras only shows a toast.
 */
package com.ralviza.gausselimination.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralviza.gausselimination.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import gauss.app.core.model.MatrixCell;
import gauss.app.core.util.DimensionUtil;
import gauss.app.core.util.FontUtil;

import java.util.ArrayList;
import java.util.List;

public class MatrixInput extends AppCompatActivity {

    public TextView infoView;
    public Button nextButton;
    public Context context;
    /**
     * Static, so it outlives this activity instance and can be reached from other classes. Cells
     * are appended in row-major order, so a cell's index is row * columnCount + column.
     */
    public static List<MatrixCell> cells = new ArrayList<>();
    /**
     * These defaults hold only when the intent has no extras. Otherwise both values are replaced
     * from the intent, defaulting to 0.
     */
    public int rowCount = 3;
    public int columnCount = 3;
    public String mode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);
        getSupportActionBar().setTitle("Matrix input");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Decides which processing screen Next opens: "gauss", "gaussjordan" or "inverst".
        mode = getIntent().getStringExtra("mode");
        context = getBaseContext();
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.rl_main);
        infoView = (TextView) findViewById(R.id.txt_info);
        nextButton = (Button) findViewById(R.id.btn_next);

        infoView.setTypeface(FontUtil.getTypeface(this));
        nextButton.setTypeface(FontUtil.getTypeface(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        if (getIntent().getExtras() != null) {
            rowCount = getIntent().getIntExtra("row", 0);
            columnCount = getIntent().getIntExtra("column", 0);
            // A missing row or column extra reads as 0. That falls below the minimum of 2, so the
            // screen closes.
            if (rowCount < 2 || columnCount < 2) {
                finish();
            } else {
                // cells from a previously entered matrix must not leak into this one
                cells.clear();
                TableLayout tableLayout = new TableLayout(this);

                // One TableRow per matrix row and one EditText per column. Each cell is added to
                // cells before its field is wired, so the field's index is known.
                for (int i = 0; i < rowCount; i++) {
                    TableRow tableRow = new TableRow(this);

                    for (int j = 0; j < columnCount; j++) {
                        cells.add(new MatrixCell(i, j, ""));
                        final EditText editText = new EditText(this);
                        editText.setText("");
                        // The hint shows the zero-based position, such as "(1, 2)" for the second
                        // row, third column.
                        editText.setHint("(" + i + ", " + j + ")");
                        editText.setPadding(DimensionUtil.dpToPx(this, 8),
                                DimensionUtil.dpToPx(this, 8),
                                DimensionUtil.dpToPx(this, 8),
                                DimensionUtil.dpToPx(this, 8));
                        editText.setGravity(Gravity.CENTER);
                        editText.setBackgroundResource(R.drawable.msg_in_photo);
                        // Accepts signed decimal numbers, so values like -2.5 can be typed.
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        // Captured once per field. In a 3x3 grid, cell (1, 2) is the sixth entry,
                        // index 5, because it comes after three cells in row 0 and two in row 1.
                        final int cellIndex = cells.size() - 1;
                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                // Runs on every keystroke, so the list always holds the field's
                                // current text, including an empty string after the field is
                                // cleared.
                                cells.get(cellIndex).setValue(charSequence.toString());
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });
                        tableRow.addView(editText);
                    }

                    tableLayout.addView(tableRow, new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                layout.addView(tableLayout);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean isNullFound = false;
                        // Stops at the first empty value, since one empty cell is enough to block
                        // moving on.
                        for (MatrixCell cell : cells) {
                            if (TextUtils.isEmpty(cell.getValue())) {
                                isNullFound = true;
                                break;
                            }
                        }

                        if (isNullFound) {
                            Toast.makeText(context, "Please fill all matrix value", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent;
                            // Every branch forwards the same row and column extras. Only the
                            // target class differs.
                            if (mode.equals("gauss")) {
                                intent = new Intent(getBaseContext(), GaussProcessActivity.class);
                                intent.putExtra("row", rowCount);
                                intent.putExtra("column", columnCount);
                                startActivity(intent);

                            } else if (mode.equals("gaussjordan")) {
                                intent = new Intent(getBaseContext(), GaussJordanProcessActivity.class);
                                intent.putExtra("row", rowCount);
                                intent.putExtra("column", columnCount);
                                startActivity(intent);

                            } else if (mode.equals("inverst")) {
                                intent = new Intent(getBaseContext(), InverstProcessActivity.class);
                                intent.putExtra("row", rowCount);
                                intent.putExtra("column", columnCount);
                                startActivity(intent);
                            }
                            // Runs even when mode matches none of the three names, so this screen
                            // closes without opening anything.
                            finish();

                        }
                    }
                });
            }
        } else {
            // The activity stays open with an empty layout after this toast, since it does not
            // call finish.
            Toast.makeText(context, "You are not open from correct menu", Toast.LENGTH_LONG).show();
            return;
        }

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
