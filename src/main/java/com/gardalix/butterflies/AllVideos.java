/*
 * Menu of two learning videos. Each tile opens its video activity and then finishes this menu,
 * while the up button and the back key both return to FunMenu. A tapped tile first switches its
 * background to funmenu2 as feedback. All transitions use the left_out/right_in pair.
 */
package com.gardalix.butterflies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class AllVideos extends Activity {
    TextView txtb1, txtb2, txtb3, txtb4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allvideos);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        txtb1 = (TextView) findViewById(R.id.video1);
        txtb2 = (TextView) findViewById(R.id.video2);

        txtb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visible only briefly, because finish follows as soon as the video screen starts.
                txtb1.setBackgroundResource(R.drawable.funmenu2);
                Intent intent = new Intent(AllVideos.this, LCVideo1.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_in);
                // Removes the menu from the back stack, so it is not left beneath the video
                // screen.
                finish();
            }
        });

        txtb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtb2.setBackgroundResource(R.drawable.funmenu2);
                Intent intent = new Intent(AllVideos.this, LCVideo2.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_in);
                finish();
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retval = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this, FunMenu.class);
                // CLEAR_TOP finishes any activities above an existing FunMenu in the task instead
                // of opening another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_in);
                // Up finishes this activity directly, so it closes even when no FunMenu is below
                // it.
                finish();
                retval = true;
                break;
            default:
                retval = super.onOptionsItemSelected(item);
        }

        return retval;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void finish() {
        // super.finish runs first, so the animation override that follows applies to this exit.
        super.finish();
// override transitions to skip the standard window animations
        overridePendingTransition(R.anim.left_out, R.anim.right_in);

    }

    @Override
    public void onBackPressed() {
        // Without a call to super.onBackPressed, back closes this menu only through CLEAR_TOP,
        // when FunMenu is already below it.
        Intent intent = new Intent(this, FunMenu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.left_out, R.anim.right_in);
    }
}
