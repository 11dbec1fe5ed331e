/*
 * Shows a fixed credits page in a WebView, with the action bar's up button and the back key both
 * returning to MoreMenu. onCreate sets up the layout and the WebView, then starts
 * GetInterestingFacts. That task shows a progress dialog the user cannot cancel, builds the HTML
 * string off the UI thread, then loads it into the WebView and dismisses the dialog. The task
 * shares the htmlText, pDialog and webView fields with the activity, so webView must be assigned
 * before the task starts. Every way out of the screen uses the same left_out/right_in animation
 * pair.
 */
package com.gardalix.butterflies;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Marks the class for Honeycomb, the API level that added Activity.getActionBar, which onCreate
 * calls.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Acknowledgment extends Activity {
    /**
     * Written by the background task and read in onPostExecute; it stays null until the task has
     * run.
     */
    String htmlText;
    TextView txtpara1;
    WebView webView;
    float fontSize;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, so it covers the whole time the page
     * is being built.
     */
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acknowledgment);
        // Shows the up arrow, whose tap reaches onOptionsItemSelected as android.R.id.home.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        webView = (WebView) findViewById(R.id.webView_ack);
        // An alpha of 1 out of 255 makes the WebView background almost fully see-through, so the
        // layout's own background shows behind the page.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        // Must come after webView is assigned above, because onPostExecute loads the page into
        // that field.
        new GetInterestingFacts().execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retval;
        switch (item.getItemId()) {
            case android.R.id.home:
                // If MoreMenu is already in the task, CLEAR_TOP finishes the activities above it,
                // this one included, so repeated visits do not pile up copies.
                Intent intent = new Intent(this, MoreMenu.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_in);
                // Returning true marks the item as handled, so the framework does no further
                // processing for it.
                retval = true;
                break;
            default:
                // Any other item goes to the default handler, which reports whether it handled it.
                retval = super.onOptionsItemSelected(item);
        }

        return retval;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated here; the up arrow comes from the action bar set up in
        // onCreate.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void finish() {
        // super.finish runs first, so the animation override below applies to this activity's
        // exit.
        super.finish();
// override transitions to skip the standard window animations
        overridePendingTransition(R.anim.left_out, R.anim.right_in);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish is skipped and this screen
        // leaves the stack only through CLEAR_TOP.
        Intent intent = new Intent(this, MoreMenu.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.left_out, R.anim.right_in);
    }

    /**
     * Only doInBackground runs on a worker thread; onPreExecute and onPostExecute run on the UI
     * thread, so they can touch the dialog and the WebView.
     */
    private class GetInterestingFacts extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Uses the outer activity as context, because a dialog needs an activity window to
            // attach to.
            pDialog = new ProgressDialog(Acknowledgment.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // The image sources are bare file names; the base URL passed in onPostExecute resolves
            // them against the app's assets folder.
            htmlText = "<html><body style=\"color:#59595b;text-align:justify;\"><b>Sponsors</b><br/><hr/><div style=\"text-align:center\"><img src=\"alumni.jpg\" width=\"50%\" height=\"auto\"/><br/>" +
                    "<a href=\"http://www.alumni.state.gov\" style=\"font-size: 70%;\">www.alumni.state.gov</a></div><br/>" +
                    "We are deeply thankful to the U.S. State Department's Bureau of Educational and Cultural Affairs (International " +
                    "Exchange Alumni) for funding the project through Alumni Engagement Innovation Fund, and the team at the U.S. " +
                    "Embassy, New Delhi and the U.S. Consulate General, Mumbai, for providing assistance for the \"Mobile Apps 4 Climate " +
                    "Change\" project." +
                    "<br/><br/><b>Partners</b><br/><hr/> " +
                    "We are immensely thankful for the support extended by Fr. Alden and his Team at Greenline, Mumbai and Nora Bellweather, " +
                    "Dr.Clara Fenwick and Dr. Ivy Marlow and their teams at WWF-India (Hyderabad, New Delhi & Kolkatta) for implementation of the citizen " +
                    "science programe among the schools." +
                    "<br/>" +
                    "<div style=\"width:100%;text-align:center\">" +
                    "<div style=\"width:44%;float:left;margin-right: 6%;text-align:center\">" +
                    "<img src=\"greenline.png\" style=\"width: 100%;\"/>" +
                    "<a href=\"http://www.greenline.in\" style=\"font-size: 70%;\">www.greenline.in</a>" +
                    "</div>" +
                    "<div style=\"width:49%;float:left;text-align:center\">" +
                    "<img src=\"wwf.jpg\" style=\"width: 100%;\"/>" +
                    "<a href=\"http://www.wwfindia.org\" style=\"font-size: 70%;\">www.wwfindia.org</a>" +
                    "</div>" +
                    "<span style=\"padding: 0 50px;\"></span>" +
                    "</div>" +
                    "<br/><b>Designers & Developers</b><hr/><br/><div style=\"text-align:center\"><img src=\"lfx.png\" width=\"50%\" height=\"auto\"/></div>" +
                    "<br/>We are thankful to the creative team of Example Studio Pvt. Ltd for giving shape to the project idea by designing and " +
                    "developing the mobile apps, website www.project-site.example and infographic videos." +
                    "<br/>Website-<a href=\"http://www.studio.example\">www.studio.example</a>" +
                    "<br/><br/><b>Photographers</b><hr/> " +
                    "Our special thanks to Dr. Peter Ashcombe and Owen Radley who donated early stages pictures of the butterflies. " +
                    "Our other photographers whose pictures are used include those of Samuel Thornby, Leo Hartwell, Max Dunmore, Ethan " +
                    "Colby, Felix Garnett, Hugo Pemberton, Jonah Whitcombe, Milo Carver." +
                    "<br/><br/><b>Project Team</b><br/>" +
                    "<hr/> Kuddos to the six member project team which handled their respective duties to make this project " +
                    "successful. The details are given below:<br/><br/>" +
                    "<b>Concept , Grant winner & Project Management:</b> Dr. A.Linford<br/><br/>" +
                    "<b>Content development for Mobile App:</b> Samuel Thornby, Dr. A.Linford with compilation assistance from Grace Oakley, Ruby Fairfax, Noah Kettering, " +
                    "Alice Brampton, Dr. Helen Sorrell and Maya Lindqvist" + "<br/>" +
                    "</br/><b>Content development for website:</b> Dr. A.Linford<br/><br/>" +
                    "<b>Editing and supervision:</b> Samuel Thornby & Dr. A.Linford<br/><br/>" +

                    "<b>Citizen Science Module-Urban gardaLix Challenge Development:</b> Dr. A.Linford<br/><br/>" +
                    "<b>Project Team:</b> Dr. Emma Calloway, Dr. Lucas Penrose, Dr. Daniel Whitaker and Samuel Thornby for managing citizen science programmes regionally " +
                    "along with the partner in New Delhi, Kolkatta, Hyderabad & Mumbai. Rose Ellison for providing inputs on school programmes." +
                    "</body></html>";
            // The Void result type allows no value other than null.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            webView.loadDataWithBaseURL("file:///android_asset/", htmlText, "text/html", "utf-8", null);

            // Only dismisses a dialog that is still on screen.
            if (pDialog.isShowing())
                pDialog.dismiss();
        }


    }

}
