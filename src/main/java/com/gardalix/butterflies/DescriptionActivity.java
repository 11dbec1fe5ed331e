/*
 * Shows the detail page for one butterfly chosen by the launching Intent. onCreate reads the
 * extras, sets the main picture from the last name in the comma-separated slideshow extra, hides
 * the section headings and starts GetButterfly. That task reads the bundled butterflies.txt JSON
 * on a worker thread and picks the record at position id minus one. It stores that record's values
 * in the activity's string fields, and onPostExecute then writes them into the labels before
 * revealing the headings. Pressing back reopens either the full listing or the filtered list, and
 * the filtered list gets its filter extras back.
 */
package com.gardalix.butterflies;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DescriptionActivity extends Activity {

    ViewPager viewPager;
    PagerAdapter adapter;
    private ViewFlipper mViewFlipper;
    /**
     * Copied from the Intent in onCreate and passed back to FilteredList in onBackPressed, so that
     * list can be rebuilt with the same filter.
     */
    String filtername, filtervalue;

    TextView lblId, lblcName, lblsName, lblFamily, lblWing, lbldesc, lblSpecies, lblHabitat, lblLifecycle, lblHostplant;
    TextView lblRange, lblPeriod, lblIfact, txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10;
    View line1, line2, line3, line4, line5, line6, line7, line8, line9, line10;
    WebView wvHostplant;
    // Progress Dialog
    private ProgressDialog pDialog;

    // JSON Node names
    private static final String TAG_BFLY = "bfly";

    // butterflys JSONArray
    JSONArray butterflys = null;
    /**
     * Most of these are filled by GetButterfly.doInBackground on a worker thread and read by
     * onPostExecute on the UI thread; bflyid, slideshow and blist come from the Intent instead.
     */
    String bflyid, comm_name, sci_name, family, wing, desc, species, habitat, lifecycle, hostplant, range, period, ifact, slideshow, slider, blist;
    ImageView singleimg;
    int[] fly_img;
    /**
     * Whole asset text, with its lines joined and no line breaks between them.
     */
    String myjsonstring;
    String[] ar_img;
    int[] slider_imgs;
    /**
     * Drawable resource ids for each slideshow name except the last one.
     */
    ArrayList<Integer> sliderlist;
    float fontSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_bfly_new_desc);

        sliderlist = new ArrayList<Integer>();
        Intent in = getIntent();
        // Expected to be a decimal number, because doInBackground parses it as a 1-based position
        // in the JSON array.
        bflyid = in.getStringExtra(TAG_BFLY);
        slideshow = in.getStringExtra("slideshow");
        blist = in.getStringExtra("blist");
        filtername = in.getStringExtra("filtername");
        filtervalue = in.getStringExtra("filtervalue");
        // The last entry of the slideshow list is the main image
        ar_img = slideshow.split("[,]");
        // The bound stops one short of the end, so "a,b,c" yields ids for a and b only; c becomes
        // the main picture further down. getIdentifier gives 0 for a name with no matching
        // drawable, and that 0 is added like any other id.
        for (int j = 0; j < ar_img.length - 1; j++) {
            int imageId = getResources().getIdentifier(ar_img[j], "drawable", getPackageName());
            sliderlist.add(imageId);
            Log.d("s-Images >>", ar_img.length + "");
        }
        // Copies the boxed list into a primitive int array of the same length and order.
        int imageIds[] = new int[sliderlist.size()];
        for (int ctr = 0; ctr < imageIds.length; ctr++) {
            imageIds[ctr] = sliderlist.get(ctr);
        }

        lblId = (TextView) findViewById(R.id.id_label_sbflynew_desc);
        lblcName = (TextView) findViewById(R.id.commname_label_sbflynew_desc);
        lblsName = (TextView) findViewById(R.id.sciname_label_sbflynew_desc);
        singleimg = (ImageView) findViewById(R.id.singlebfly);
        lblFamily = (TextView) findViewById(R.id.family_label_sbflynew_desc);
        lblWing = (TextView) findViewById(R.id.wing_label_sbflynew_desc);
        lbldesc = (TextView) findViewById(R.id.desc_label_sbflynew_desc);
        lblSpecies = (TextView) findViewById(R.id.species_label_sbflynew_desc);
        lblHabitat = (TextView) findViewById(R.id.habitat_label_sbflynew_desc);
        lblLifecycle = (TextView) findViewById(R.id.lifecycle_label_sbflynew_desc);
        lblHostplant = (TextView) findViewById(R.id.hostplant_label_sbflynew_desc);
        lblRange = (TextView) findViewById(R.id.range_label_sbflynew_desc);
        lblPeriod = (TextView) findViewById(R.id.period_label_sbflynew_desc);
        lblIfact = (TextView) findViewById(R.id.ifact_label_sbflynew_desc);
        // Section headings and their separator lines
        txt1 = (TextView) findViewById(R.id.txt1);
        line1 = findViewById(R.id.line1);
        txt2 = (TextView) findViewById(R.id.txt2);
        line2 = findViewById(R.id.line2);
        txt3 = (TextView) findViewById(R.id.txt3);
        line3 = findViewById(R.id.line3);
        txt4 = (TextView) findViewById(R.id.txt4);
        line4 = findViewById(R.id.line4);
        txt5 = (TextView) findViewById(R.id.txt5);
        line5 = findViewById(R.id.line5);
        txt6 = (TextView) findViewById(R.id.txt6);
        line6 = findViewById(R.id.line6);
        txt7 = (TextView) findViewById(R.id.txt7);
        line7 = findViewById(R.id.line7);
        txt8 = (TextView) findViewById(R.id.txt8);
        line8 = findViewById(R.id.line8);
        txt9 = (TextView) findViewById(R.id.txt9);
        line9 = findViewById(R.id.line9);
        txt10 = (TextView) findViewById(R.id.txt10);
        line10 = findViewById(R.id.line10);
        // Headings stay hidden until the JSON has been read, and onPostExecute makes txt1 to txt9
        // visible again. txt10 and line10 are not hidden here; only onPostExecute hides them, and
        // only when the record has no fact.
        txt1.setVisibility(View.INVISIBLE);
        line1.setVisibility(View.INVISIBLE);
        txt2.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.INVISIBLE);
        txt3.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
        txt4.setVisibility(View.INVISIBLE);
        line4.setVisibility(View.INVISIBLE);
        txt5.setVisibility(View.INVISIBLE);
        line5.setVisibility(View.INVISIBLE);
        txt6.setVisibility(View.INVISIBLE);
        line6.setVisibility(View.INVISIBLE);
        txt7.setVisibility(View.INVISIBLE);
        line7.setVisibility(View.INVISIBLE);
        txt8.setVisibility(View.INVISIBLE);
        line8.setVisibility(View.INVISIBLE);
        txt9.setVisibility(View.INVISIBLE);
        line9.setVisibility(View.INVISIBLE);

        // Shows the id string exactly as it arrived in the Intent.
        lblId.setText(bflyid);

        // Uses the last slideshow entry, and splitting a string always yields at least one
        // element, so the index is never negative.
        singleimg.setImageResource(getResources().getIdentifier(ar_img[ar_img.length - 1], "drawable", getPackageName()));
        // Started after all views are bound, because onPostExecute writes straight into them.
        new GetButterfly().execute();
    }

    /**
     * Async task class to read the butterfly JSON from the bundled assets
     */
    private class GetButterfly extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(DescriptionActivity.this);
            pDialog.setMessage("Please wait...");
            // Not cancelable, so the user cannot close it and use the page before the labels are
            // filled.
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            StringBuffer sb = new StringBuffer();
            BufferedReader br = null;
            try {
                // Read from the app's bundled assets. readLine drops line terminators, so the JSON
                // must still parse once its lines are joined; a line break inside a string value
                // would simply disappear.
                br = new BufferedReader(new InputStreamReader(getAssets().open("butterflies.txt")));
                String temp;
                while ((temp = br.readLine()) != null)
                    sb.append(temp);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Close the BufferedReader
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            myjsonstring = sb.toString();

            Log.d("Response: ", "> " + myjsonstring);

            if (myjsonstring != null)

            {
                try {
                    JSONObject jsonObj = new JSONObject(myjsonstring);
                    // Getting JSON Array node
                    butterflys = jsonObj.getJSONArray("butterflies");

                    // The record is chosen by its position, not by its "id" field: id "1" reads
                    // index 0 and "12" reads index 11. The array must therefore be stored in id
                    // order with no gaps, or an index past the end raises JSONException.
                    JSONObject c = butterflys.getJSONObject(Integer.parseInt(bflyid) - 1);
                    c.getString("id");
                    // Each getString throws JSONException for a missing key, so a record without
                    // one of these keys leaves that field and every later field null.
                    comm_name = c.getString("cmname");
                    sci_name = c.getString("stname");
                    family = c.getString("family");
                    wing = c.getString("wingspan");
                    desc = c.getString("bdesc");
                    species = c.getString("species");
                    habitat = c.getString("habitat");
                    lifecycle = c.getString("lifecycle");
                    hostplant = c.getString("hostplant");
                    range = c.getString("range");
                    period = c.getString("fperiod");
                    ifact = c.getString("ifact");
                    slider = c.getString("slider");
                    Log.d("id: ", ">>>>>> " + fly_img);
                } catch (final JSONException e) {

                    // After a failure the page is still filled from whatever fields were set
                    // before the failing key.
                    e.printStackTrace();

                }
            } else

            {
                Log.e("JSONHandler", "Couldn't get any data");

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Runs on the UI thread after doInBackground returns. Common name, family and species
            // are set as plain text, while the other fields go through Html.fromHtml so that
            // markup stored in the JSON is rendered.
            lblcName.setText(comm_name);
            // Scientific name is wrapped in parentheses, e.g. "Papilio" shows as "(Papilio)".
            lblsName.setText("(" + sci_name + ")");
            lblFamily.setText(family);
            lblWing.setText(Html.fromHtml(wing));
            lbldesc.setText(Html.fromHtml(desc));
            lblSpecies.setText(species);
            lblHabitat.setText(Html.fromHtml(habitat));
            lblLifecycle.setText(Html.fromHtml(lifecycle));
            lblHostplant.setText(Html.fromHtml(hostplant));
            lblRange.setText(Html.fromHtml(range));
            lblPeriod.setText(Html.fromHtml(period));

            // Headings are revealed only now, after the fields are filled; txt10 and line10 keep
            // whatever visibility they already have.
            txt1.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            txt2.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            txt3.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            txt4.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
            txt5.setVisibility(View.VISIBLE);
            line5.setVisibility(View.VISIBLE);
            txt6.setVisibility(View.VISIBLE);
            line6.setVisibility(View.VISIBLE);
            txt7.setVisibility(View.VISIBLE);
            line7.setVisibility(View.VISIBLE);
            txt8.setVisibility(View.VISIBLE);
            line8.setVisibility(View.VISIBLE);
            txt9.setVisibility(View.VISIBLE);
            line9.setVisibility(View.VISIBLE);

            // A value of "-" marks a record with no interesting fact. The label, its heading and
            // its separator are then hidden, and INVISIBLE keeps the space they take in the
            // layout.
            if (ifact.equals("-")) {
                Log.d("Error >>>>>>>>", "Empty ifact");
                lblIfact.setVisibility(View.INVISIBLE);
                txt10.setVisibility(View.INVISIBLE);
                line10.setVisibility(View.INVISIBLE);
            } else {
                lblIfact.setText(Html.fromHtml(ifact));
            }
            // Dismiss the progress dialog
            if (pDialog.isShowing() && !lblPeriod.getText().equals(""))
                pDialog.dismiss();

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the items from activity_singlefly_menu to this screen's options menu.
        getMenuInflater().inflate(R.menu.activity_singlefly_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The settings item is consumed with no action; returning true stops any further
            // handling of it.
            case R.id.action_settings:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the same slide animations that onBackPressed uses, so leaving through finish
        // looks the same.
        overridePendingTransition(R.anim.left_out, R.anim.right_in);
    }

    @Override
    public void onBackPressed() {
        // "blisting" means the page was opened from the full listing; any other value sends the
        // user to FilteredList. blist must be non-null here, or equals throws.
        if (blist.equals("blisting")) {
            super.onBackPressed();
            Intent h = new Intent(this, BListing.class);
            // CLEAR_TOP brings an existing instance of the target to the front and removes the
            // activities above it in its task.
            h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            overridePendingTransition(R.anim.left_out, R.anim.right_in);
            startActivity(h);
        } else {
            super.onBackPressed();
            Intent h = new Intent(this, FilteredList.class);
            // Passes the filter back so FilteredList can show the same subset the user came from.
            h.putExtra("filtername", filtername);
            h.putExtra("filtervalue", filtervalue);
            h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            overridePendingTransition(R.anim.left_out, R.anim.right_in);
            startActivity(h);
        }
    }
}
