package com.vellaria.cleaner.booster.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.climate.safephone.clean.R;

/**
 * Shows what a clean freed: the size in large type, a title and a description.
 */
public class OptimzeResultActivity extends AppCompatActivity {

    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_DESC = "KEY_DESC";
    private static final String KEY_SIZE = "KEY_SIZE";

    public static void start(Context context, String title, String desc, String sizeText) {
        Intent intent = new Intent(context, OptimzeResultActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_DESC, desc);
        intent.putExtra(KEY_SIZE, sizeText);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_optimize_result);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle(getIntent().getStringExtra(KEY_TITLE));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.tv_size)).setText(getIntent().getStringExtra(KEY_SIZE));
        ((TextView) findViewById(R.id.tv_desc)).setText(getIntent().getStringExtra(KEY_DESC));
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
