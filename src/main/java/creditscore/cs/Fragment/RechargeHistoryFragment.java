/*
 * Lists the signed-in user's past recharges: when the view is created, it checks connectivity,
 * posts the stored token and turns the reply's "history" array into DataModel rows shown through
 * RechargeHistoryAdapter. RechargeHistoryProcess gates each attempt. It either shows a blocking
 * dialog and queues the request, or offers a retry snackbar that calls it again. The response
 * handler decides whether the list or the empty-state text is visible, and it clears and refills
 * rechargeHistoryList as the backing store. onDestroyView dismisses the dialog and cancels
 * everything queued under "string_req".
 */
package creditscore.cs.Fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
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

import creditscore.cs.Adapter.RechargeHistoryAdapter;
import creditscore.cs.App.AppController;
import creditscore.cs.Model.DataModel;
import creditscore.cs.R;
import creditscore.cs.Utils.Font;
import creditscore.cs.Utils.Function;
import creditscore.cs.Utils.NetworkUtils;
import creditscore.cs.Utils.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RechargeHistoryFragment extends Fragment {
    private View myView;
    /**
     * Reused across replies; the handler clears it before adding rows, so a second reply replaces
     * the rows instead of appending to them.
     */
    private List<DataModel> rechargeHistoryList = new ArrayList<DataModel>();
    /**
     * Rebuilt around rechargeHistoryList on every non-empty reply.
     */
    private RechargeHistoryAdapter adapter;
    private PrefManager prefManager;
    private ProgressDialog pDialog;
    private ListView listView;
    private AlertDialog.Builder builder;
    /**
     * Shown in place of the list when the reply reports failure or an empty history.
     */
    private TextView empty_view_for_no_data;
    private RelativeLayout bannerTopLayout, bannerBottomLayout;
    private View MainCoordinateLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.fragment_recharge_history, container, false);
        Font.FONT_BALOO.applyAllView(getActivity(), (ViewGroup) myView);
        MainCoordinateLayout = myView.findViewById(R.id.MainCoordinateLayout);

        // The title is set here as well, so it is correct however this fragment is reached.
        getActivity().setTitle(getString(R.string.recharge_history));

        // This preferences file supplies "token" to getParams.
        prefManager = new PrefManager(getActivity(), "LoginPreferences");
        empty_view_for_no_data = (TextView) myView.findViewById(R.id.empty_view_for_no_data);

        listView = (ListView) myView.findViewById(R.id.listRechargeHistory);

        bannerTopLayout = (RelativeLayout) myView.findViewById(R.id.bannerTopLayout);
        bannerBottomLayout = (RelativeLayout) myView.findViewById(R.id.bannerBottomLayout);
        Function.CommonAdmobBannerAds(getActivity() ,bannerTopLayout);
        Function.CommonAdmobBannerAds(getActivity() ,bannerBottomLayout);

        // Runs last so that listView and the empty view exist before any reply touches them.
        RechargeHistoryProcess();

        return myView;
    }

    /**
     * Gate run before each request. Any status other than "404" shows the dialog and sends the
     * request, while "404" shows a no-connection snackbar whose RETRY action re-enters this
     * method.
     */
    private void RechargeHistoryProcess() {

        String CHK = NetworkUtils.getConnectivityStatus(getActivity());
        if (!CHK.equals("404")) {
            showProgressDialog();
            MakeRechargeHistoryRequest();

        } else {
            // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or RETRY is tapped.
            Snackbar snackbar = Snackbar.make(MainCoordinateLayout, "No internet connection!", Snackbar.LENGTH_INDEFINITE).setAction("RETRY", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RechargeHistoryProcess();
                }
            });
            snackbar.setActionTextColor(Color.RED);
            View sbView = snackbar.getView();
            // Looks up the support library's snackbar text view by id so the message can be
            // recoloured.
            TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    private void MakeRechargeHistoryRequest() {
        // onDestroyView cancels by this same tag.
        String tag_string_req = "string_req";
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://api.example/creditscore/get-rec-hstry-of-usr.php?", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Function.LogE("response", "response" + response.toString());

                // The dialog is closed before parsing, so a reply that fails to parse still leaves
                // the screen usable.
                hideProgressDialog();
                try {
                    JSONObject obj = new JSONObject(response);
                    // "success" must be present and boolean-like. Otherwise getBoolean throws into
                    // the catch, and both views keep the visibility they were inflated with.
                    boolean mStatus = obj.getBoolean("success");
                    Function.LogD("success", "Success=> " + mStatus);

                    if (mStatus) {
                        JSONArray jlist = obj.getJSONArray("history");

                        // For a non-empty array, the handler shows the list, hides the empty text
                        // and drops the old rows before refilling.
                        if (jlist.length() > 0) {
                            listView.setVisibility(View.VISIBLE);
                            empty_view_for_no_data.setVisibility(View.GONE);
                            rechargeHistoryList.clear();

                            for (int i = 0; i < jlist.length(); i++) {
                                JSONObject jobj = jlist.getJSONObject(i);

                                // getInt truncates fractional numbers, e.g. an amount of 49.9
                                // becomes 49. A missing field throws and stops the loop before
                                // setAdapter, leaving the list with only part of the new rows.
                                int id = jobj.getInt("id");
                                String operator = jobj.getString("operator");
                                String mobile = jobj.getString("mobile");
                                int amount = jobj.getInt("amount");
                                String recharge_status = jobj.getString("recharge_status");
                                String date = jobj.getString("date");

                                DataModel dataModel = new DataModel();
                                // The model stores the numeric id as text.
                                dataModel.setRechargeID(String.valueOf(id));
                                dataModel.setRechargeOption(operator);
                                dataModel.setRechargeAmount(amount);
                                dataModel.setRechargeDate(date);
                                dataModel.setRechargeNumber(mobile);
                                dataModel.setRechargeStatus(recharge_status);
                                rechargeHistoryList.add(dataModel);
                            }

                            // A new adapter wraps the refilled list; attaching it with setAdapter
                            // redraws every row.
                            adapter = new RechargeHistoryAdapter(getActivity(), rechargeHistoryList);
                            adapter.notifyDataSetChanged();
                            listView.setAdapter(adapter);

                        } else {
                            // For an empty array, the list is hidden and the empty text shown;
                            // rows from an earlier reply stay in rechargeHistoryList but are not
                            // displayed.
                            listView.setVisibility(View.GONE);
                            empty_view_for_no_data.setVisibility(View.VISIBLE);
                        }


                    } else {
                        // When "success" is false, the screen shows the same empty state as for an
                        // empty array.
                        listView.setVisibility(View.GONE);
                        empty_view_for_no_data.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("Error: ", "Error: " + error.getMessage());
                hideProgressDialog();
                // Only timeout and no-connection errors show a toast; all other error types just
                // close the dialog.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Function.ShowToast(getActivity(), "error_network_timeout");
                    hideProgressDialog();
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
                // Volley sends these pairs form-encoded in the POST body, with the token read when
                // the body is built.
                params.put("user_token", prefManager.getStringT("token"));
                // Logs only the key set, so the token value stays out of the log.
                Function.LogE("param", "param" + params.keySet());
                Function.LogE("param", "https://api.example/creditscore/get-rec-hstry-of-usr.php?" + "=" + params.keySet());

                return params;
            }

        };

        // Sets a 20000 ms initial timeout with Volley's default retry count and backoff
        // multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(strReq, tag_string_req);
    }

    private void showProgressDialog() {
        // Builds a new dialog on each call. Both cancel options are off, so only
        // hideProgressDialog closes it.
        pDialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pDialog.setIndeterminate(true);
        pDialog.setMessage("Fetching Data...");
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }


    private void hideProgressDialog() {
        // pDialog is null until showProgressDialog first runs, e.g. when only the no-connection
        // path has run, so onDestroyView can still call this.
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
