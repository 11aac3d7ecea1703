/*
 * Shows, in a grid, the users returned by a POST to a referral report service for the referral
 * code saved in the login preferences. Creating the view styles the layout, fills two banner slots
 * and calls MyGroupProcess. That method either shows a blocking dialog and queues the request, or,
 * when the connectivity check reports "404", shows a snackbar whose RETRY runs the same check
 * again. The response handler rebuilds myGroupList from the "users" array and swaps in a new
 * adapter, or shows the empty-state text. Every request carries the "string_req" tag that
 * onDestroyView cancels.
 */
package creditscore.cs.Fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;

import creditscore.cs.Adapter.MyGroupAdapter;
import creditscore.cs.App.AppController;
import creditscore.cs.Model.DataModel;
import creditscore.cs.R;
import creditscore.cs.Utils.Font;
import creditscore.cs.Utils.Function;
import creditscore.cs.Utils.NetworkUtils;
import creditscore.cs.Utils.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyGroupFragment extends Fragment {
    // UI elements
    private MyGroupAdapter adapter;
    private GridView listView;
    /**
     * Reused across responses: it is cleared before each refill, so a retried request replaces the
     * rows instead of appending to them.
     */
    private ArrayList<DataModel> myGroupList = new ArrayList<>();
    /**
     * Holds only the most recently created dialog, because showProgressDialog builds a new one per
     * request and hideProgressDialog dismisses whatever this field points to.
     */
    private ProgressDialog pDialog;

    // TextView
    private TextView empty_view_for_no_data;
    // Object
    private PrefManager prefManager;
    // Variables
    private View myView;
    private View MainCoordinateLayout;
    private RelativeLayout bannerTopLayout, bannerBottomLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.fragment_mygroup, container, false);

        // The font change runs once over the freshly inflated hierarchy, before the grid is filled
        // by the request.
        Font.FONT_BALOO.applyAllView(getActivity(), (ViewGroup) myView);

        MainCoordinateLayout = myView.findViewById(R.id.MainCoordinateLayout);

        // The "LoginPreferences" store supplies the referral code read in getParams, so it must be
        // set before MyGroupProcess queues the request.
        prefManager = new PrefManager(getActivity(), "LoginPreferences");

        empty_view_for_no_data = (TextView) myView.findViewById(R.id.empty_view_for_no_data);
        listView = (GridView) myView.findViewById(R.id.listGroup);

        bannerTopLayout = (RelativeLayout) myView.findViewById(R.id.bannerTopLayout);
        bannerBottomLayout = (RelativeLayout) myView.findViewById(R.id.bannerBottomLayout);

        Function.CommonAdmobBannerAds(getActivity(), bannerTopLayout);
        Function.CommonAdmobBannerAds(getActivity(), bannerBottomLayout);

        // Runs on every onCreateView, so recreating the view, for example after rotation, fetches
        // the list again.
        MyGroupProcess();

        return myView;
    }

    private void MyGroupProcess() {
        // Only the exact status "404" counts as offline; any other value goes on to the request.
        if (!NetworkUtils
                .getConnectivityStatus(getActivity())
                .equals("404")) {
            // network connected
            // proceed with web api

            showProgressDialog();
            MakeMyGroupRequest();
        } else {
            // The snackbar stays until its action is used or it is dismissed. RETRY reruns the
            // whole check, so a device that is still offline gets a fresh snackbar rather than a
            // request.
            final Snackbar snackbar =
                    Snackbar.make(MainCoordinateLayout, "No internet connection!", Snackbar.LENGTH_INDEFINITE)
                            .setAction("RETRY", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MyGroupProcess();
                                }
                            });
            snackbar.setActionTextColor(Color.RED);
            View sbView = snackbar.getView();
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    /**
     * Builds a POST whose body comes from getParams and queues it with a 20-second timeout and
     * Volley's default retry count and backoff. The dialog shown by MyGroupProcess stays up until
     * one of the two callbacks hides it.
     */
    private void MakeMyGroupRequest() {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "http://service.example/creditscore/get-refer-report-usr.php?", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Function.LogE("response", "response" + response.toString());

                // Dismissed before parsing, so a malformed body caught below does not leave the
                // non-cancelable dialog blocking the screen.
                hideProgressDialog();

                try {
                    JSONObject json = new JSONObject(response);

                    // Parsing json object response
                    // response will be a json object
                    boolean success = json.getBoolean("success");
                    Function.LogD("success", "Success=> " + success);
                    // Check for success success status
                    if (success) {

                        // getJSONArray throws if "users" is missing or is not an array, which
                        // lands in the catch and leaves the views unchanged.
                        JSONArray jsonArr = json.getJSONArray("users");
                        // Value is presented
                        if (jsonArr.length() > 0) {

                            listView.setVisibility(View.VISIBLE);
                            empty_view_for_no_data.setVisibility(View.GONE);

                            // Clear list
                            myGroupList.clear();

                            // Get Data From JsonArray
                            for (int i = 0; i < jsonArr.length(); i++) {
                                JSONObject row = jsonArr.getJSONObject(i);

                                // Json Object
                                String userName = row.getString("user_name");
                                // The mobile value is read as text and then parsed. A value such
                                // as "98-765" throws NumberFormatException, and the catch ends the
                                // loop. The grid then keeps its old adapter even though
                                // myGroupList may already be partly refilled.
                                long mobileNumber = Long.parseLong(row.getString("mobile"));
                                int groupCount = row.getInt("sub_count");

                                // Call Model to Set Value
                                DataModel model = new DataModel();
                                // Ids are 1-based positions in the response, so the first row gets
                                // 1 and the third gets 3, whatever the server sends.
                                model.setMyGroupId(i + 1);
                                model.setMyGroupUserName(userName);
                                model.setMyGroupMobileNumber(mobileNumber);
                                model.setMyGroupCount(groupCount);

                                // adding details to list
                                myGroupList.add(model);
                            }

                            // A new adapter is built on each successful response, and setting it
                            // on the grid is what makes the refilled list appear.
                            adapter = new MyGroupAdapter(getActivity(), myGroupList);
                            adapter.notifyDataSetChanged();
                            listView.setAdapter(adapter);

                        } else {
                            // An empty "users" array and a false "success" both end in the same
                            // empty-state view.
                            listView.setVisibility(View.GONE);
                            empty_view_for_no_data.setVisibility(View.VISIBLE);
                        }
                    } else {
                        json.optString("message");

                        listView.setVisibility(View.GONE);
                        empty_view_for_no_data.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // A parse failure only prints the stack trace, and nothing is shown to the
                    // user.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("Error: ", "Error: " + error.getMessage());
                hideProgressDialog();
                // Only timeouts and missing connections show a toast; the other Volley error types
                // just close the dialog.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Function.ShowToast(getActivity(), "error_network_timeout");
                } else if (error instanceof AuthFailureError) {

                } else if (error instanceof ServerError) {

                } else if (error instanceof NetworkError) {

                } else if (error instanceof ParseError) {

                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Volley calls getParams when it builds the POST body, so the referral code is
                // read at send time, not when the request object is created.
                params.put("count_the_refer", prefManager.getString("referral_code"));
                Function.LogE("param", "param" + params);
                Function.LogE("param", "http://service.example/creditscore/get-refer-report-usr.php?" + "=" + params);
                return params;
            }
        };
        // Set retry policy
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "string_req");
    }

    /**
     * Creates a new dialog on each call, so every call should be paired with hideProgressDialog; a
     * second show before a hide leaves pDialog pointing only at the newer dialog.
     */
    private void showProgressDialog() {
        // Show Progress Dialog
        pDialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pDialog.setIndeterminate(true);
        pDialog.setMessage("Fetching Data...");
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }

    /**
     * The null check covers onDestroyView running before any request started, such as when only
     * the offline snackbar was shown.
     */
    private void hideProgressDialog() {
        // Dismiss Progress Dialog
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    /**
     * Leaving the screen, or rotating, closes its dialog and cancels its requests (all tagged
     * "string_req"); a new view sends them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideProgressDialog();
        AppController.getInstance().getRequestQueue().cancelAll("string_req");
    }
}
