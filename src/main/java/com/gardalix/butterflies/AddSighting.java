/*
 * Shows a fixed how-to page for reporting butterfly sightings in a WebView, inside the navigation
 * drawer that the inherited set call builds. onCreate reads the drawer titles and icons, then
 * starts GetInterestingFacts. That task shows a progress dialog, builds the HTML off the UI
 * thread, and loads it into the WebView. Back returns to BListing and closes this screen.
 */
package com.gardalix.butterflies;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

public class AddSighting extends BaseActivity {
    String htmlText;
    TextView txtpara1;
    WebView webView;
    float fontSize;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addsighting);
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
        set(navMenuTitles, navMenuIcons);
        webView = (WebView) findViewById(R.id.webView_addsighting);
        // A fully transparent background lets the layout's own background show behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Must follow the webView lookup above, because onPostExecute loads the page into it.
        new GetInterestingFacts().execute();
    }

    @Override
    public void finish() {
        super.finish();
// override transitions to skip the standard window animations
        overridePendingTransition(R.anim.left_out, R.anim.right_in);

    }

    @Override
    public void onBackPressed() {
        // Opens BListing and clears any activities above it in the task.
        Intent intent = new Intent(this, BListing.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.left_out, R.anim.right_in);
        // Finishing here removes this screen even when CLEAR_TOP found no BListing below it; the
        // overridden finish also applies the slide animation.
        finish();
    }

    private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(AddSighting.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // Bare image names resolve against the assets base URL set in onPostExecute; the
            // sighting image is wrapped in a link to the website.
            htmlText = "<html>" +
                    "<body style=\"color:#151515\"><div style=\"text-align:center\"><img src=\"biologist.png\" width=\"40%\" height=\"auto\"/></div>" +
                    "<br/>To add sighting of Butterflies" +
                    " follow the steps-" +
                    "<br/>1. Go to website <br/>2. Choose a species <br/>3. Add a photo <br/>4. Add Date <br/>5. Label your location <br/>6. Add Field notes: (up to 150 words space) <br/>7. Share your sighting <br/>8. Post sighting on website" +

                    "<br/><br/>" +
                    "<div style=\"text-align:center\"><a href=\"http://www.project-site.example\"><img src=\"sighting.png\" width=\"60%\" height=\"auto\"/></a></div>" +
                    "</body></html>";
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            webView.loadDataWithBaseURL("file:///android_asset/", htmlText, "text/html", "utf-8", null);

            if (pDialog.isShowing())
                pDialog.dismiss();
        }


    }
}
