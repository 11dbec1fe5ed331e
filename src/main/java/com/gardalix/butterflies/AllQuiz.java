/*
 * Menu of four quiz games. Each of the four tiles opens a different quiz activity and then closes
 * this menu, while the up button and the back key both return to FunMenu. A tapped tile first
 * switches its background to funmenu2 as press feedback, before the next screen starts. Every exit
 * uses the left_out/right_in animation pair.
 */
package com.gardalix.butterflies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class AllQuiz extends Activity {
    /**
     * Each TextView is both the visible tile and the click target; all four are looked up in
     * onCreate before their listeners are attached.
     */
    TextView txtb1, txtb2, txtb3, txtb4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allquiz);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        txtb1 = (TextView) findViewById(R.id.game1);
        txtb2 = (TextView) findViewById(R.id.game2);
        txtb3 = (TextView) findViewById(R.id.game3);
        txtb4 = (TextView) findViewById(R.id.game4);

        txtb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new background shows only briefly, because finish is called right after the
                // next screen starts.
                txtb1.setBackgroundResource(R.drawable.funmenu2);
                Intent intent = new Intent(AllQuiz.this, StartQuiz.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_in);
                // Finishing after startActivity keeps this menu out of the back stack beneath the
                // quiz.
                finish();
            }
        });

        txtb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtb2.setBackgroundResource(R.drawable.funmenu2);
                Intent intent = new Intent(AllQuiz.this, StartCaterpillar.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_in);
                finish();
            }
        });

        txtb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtb3.setBackgroundResource(R.drawable.funmenu2);
                Intent intent = new Intent(AllQuiz.this, StartPupa.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_in);
                finish();
            }
        });

        txtb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtb4.setBackgroundResource(R.drawable.funmenu2);
                Intent intent = new Intent(AllQuiz.this, StartEgg.class);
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
                // CLEAR_TOP finishes the activities above an existing FunMenu in the task instead
                // of stacking another copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_in);
                // Up also finishes this activity directly, so it closes even when no FunMenu is
                // below it.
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
        super.finish();
// override transitions to skip the standard window animations
        overridePendingTransition(R.anim.left_out, R.anim.right_in);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back closes this menu only through CLEAR_TOP, when
        // FunMenu is already below it.
        Intent intent = new Intent(this, FunMenu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.left_out, R.anim.right_in);
    }
}
