/*
 * A placeholder screen whose button, Up action and Back key all lead to FunMenu with the
 * left_out/right_in transition. The button starts FunMenu and finishes this activity. Up and Back
 * instead start FunMenu with CLEAR_TOP and NEW_TASK, and rely on those flags to remove the
 * activities stacked above an existing FunMenu.
 */
package com.gardalix.butterflies;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class ComingSoon extends Activity {


    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    TextView b1;
    TextView b2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_comingsoon);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        b2 = (TextView) findViewById(R.id.gamebt2);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The background changes just before leaving, so the button looks pressed during
                // the transition.
                b2.setBackgroundResource(R.drawable.button2);
                Intent intent = new Intent(ComingSoon.this, FunMenu.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_in);
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                Intent h = new Intent(this, FunMenu.class);
                // With CLEAR_TOP, if a FunMenu already exists in the task, every activity above it
                // is finished, this one included.
                h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(h);
                overridePendingTransition(R.anim.left_out, R.anim.right_in);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void finish() {
        super.finish();
        // Because the transition is set after super.finish(), every exit through finish() uses the
        // same animation, including the one in the button handler.
        overridePendingTransition(R.anim.left_out, R.anim.right_in);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so Back leaves this screen only through the
        // CLEAR_TOP navigation to FunMenu, in the same way as the Up action.
        Intent h = new Intent(this, FunMenu.class);
        h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(h);
        overridePendingTransition(R.anim.left_out, R.anim.right_in);
    }
}
