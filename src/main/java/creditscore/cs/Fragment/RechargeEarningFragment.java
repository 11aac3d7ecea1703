/*
 * Shows the signed-in user's earning totals: when the view is created, it checks connectivity,
 * posts the stored token and fills three amount labels from the JSON reply. RechargeEarningProcess
 * is the entry point. It either opens a blocking progress dialog and queues the request, or shows
 * a retry snackbar whose action calls it again. Both reply paths close the dialog through
 * hideProgressDialog. onDestroyView closes the dialog and cancels every request queued under the
 * shared "string_req" tag. The history button swaps RechargeHistoryFragment into the same
 * container.
 */
package creditscore.cs.Fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import creditscore.cs.App.AppController;
import creditscore.cs.R;
import creditscore.cs.Utils.Font;
import creditscore.cs.Utils.Function;
import creditscore.cs.Utils.NetworkUtils;
import creditscore.cs.Utils.PrefManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RechargeEarningFragment extends Fragment {
    private View myView;
    /**
     * Holds only the most recently shown dialog, because showProgressDialog overwrites it;
     * hideProgressDialog dismisses whatever this field points to.
     */
    private ProgressDialog pDialog;
    private RelativeLayout bannerTopLayout, bannerBottomLayout;
    private TextView txtAvailableBalance, txtSelfEarning, txtReferralIncome;
    private AppCompatButton btnHistory;
    private PrefManager prefManager;
    /**
     * Parent view for the no-connection snackbar that RechargeEarningProcess builds.
     */
    private View MainCoordinateLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.fragment_recharge_earning, container, false);
        MainCoordinateLayout = myView.findViewById(R.id.MainCoordinateLayout);
        // Applies the base font across the whole inflated tree. The lines below then give the
        // three amount labels the bold font, so this call must come first or it would undo them.
        Font.FONT_BALOO.applyAllView(getActivity(), (ViewGroup) myView);

        // This is the same preferences file that getParams reads "token" from.
        prefManager = new PrefManager(getActivity(), "LoginPreferences");

        btnHistory = (AppCompatButton) myView.findViewById(R.id.btnHistory);

        txtAvailableBalance = (TextView) myView.findViewById(R.id.txtAvailable);
        txtSelfEarning = (TextView) myView.findViewById(R.id.txtSelfEarning);
        txtReferralIncome = (TextView) myView.findViewById(R.id.txtReferralIncome);


        Font.FONT_BOLD.apply(getActivity(), txtAvailableBalance);
        Font.FONT_BOLD.apply(getActivity(), txtSelfEarning);
        Font.FONT_BOLD.apply(getActivity(), txtReferralIncome);

        bannerTopLayout = (RelativeLayout) myView.findViewById(R.id.bannerTopLayout);
        bannerBottomLayout = (RelativeLayout) myView.findViewById(R.id.bannerBottomLayout);
        Function.CommonAdmobBannerAds(getActivity() ,bannerTopLayout);
        Function.CommonAdmobBannerAds(getActivity() ,bannerBottomLayout);

        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this fragment inside R.id.main_fragment and tags the new one with the
                // history title string; this call adds no back stack entry.
                getFragmentManager().beginTransaction()
                        .replace(R.id.main_fragment, new RechargeHistoryFragment(), getString(R.string.recharge_history))
                        .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit();
                // Sets the title immediately; RechargeHistoryFragment sets the same title again in
                // its own onCreateView.
                getActivity().setTitle(getString(R.string.recharge_history));
            }
        });

        // Loading starts only after every label is bound, because the reply handler writes
        // straight into them.
        RechargeEarningProcess();

        return myView;
    }


    /**
     * Gate run before each request. Any status other than "404" shows the dialog and sends the
     * request, while "404" shows the no-connection snackbar. Its RETRY action re-enters this
     * method, so the check repeats on every tap.
     */
    private void RechargeEarningProcess() {

        String CHK = NetworkUtils.getConnectivityStatus(getActivity());
        if (!CHK.equals("404")) {
            showProgressDialog();
            MakeRechargeEarningRequest();

        } else {
            // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or its action
            // is tapped.
            Snackbar snackbar = Snackbar.make(MainCoordinateLayout, "No internet connection!", Snackbar.LENGTH_INDEFINITE).setAction("RETRY", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RechargeEarningProcess();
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

    private void MakeRechargeEarningRequest() {
        // onDestroyView cancels by this same tag, so every request this fragment queues must use
        // it.
        String tag_string_req = "string_req";
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://api.example/creditscore/get-ear-rep-usr.php?", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Function.LogE("response", "response" + response.toString());

                // The dialog closes before parsing, so a malformed reply still leaves the screen
                // usable.
                hideProgressDialog();

                try {
                    JSONObject main = new JSONObject(response);
                    // All five amounts are read before any label is set. A missing key or
                    // non-numeric value therefore throws into the catch and leaves all three
                    // labels unchanged, never half updated.
                    JSONObject jobj = main.getJSONObject("income");

                    double available_balance = jobj.getDouble("available_balance");
                    double impression_amount = jobj.getDouble("impression_amount");
                    double click_amount = jobj.getDouble("click_amount");
                    double install_amount = jobj.getDouble("install_amount");
                    double referral_amount = jobj.getDouble("referral_amount");

                    // Self earning is the sum of three parts rounded to two decimals, e.g. 1.5 +
                    // 0.25 + 0.1 gives "1.85". String.format uses the default locale, so the
                    // decimal separator can differ.
                    txtSelfEarning.setText(getString(R.string.rupee) + String.format("%.2f", impression_amount + click_amount + install_amount));
                    // Referral income and balance use String.valueOf instead of the two-decimal
                    // format, so 10 shows as "10.0" and 12.345 stays "12.345".
                    txtReferralIncome.setText(getString(R.string.rupee) + String.valueOf(referral_amount));
                    txtAvailableBalance.setText(getString(R.string.rupee) + String.valueOf(available_balance));

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("Error: ", "Error: " + error.getMessage());
                hideProgressDialog();
                // Only timeout and no-connection errors reach the user as a toast; every other
                // error type just closes the dialog.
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
                // Volley sends these pairs form-encoded in the POST body. The token is read from
                // preferences when the body is built, not when the fragment is created.
                params.put("user_token", prefManager.getStringT("token"));
                // Logs the key set only, so the token value is not written to the log.
                Function.LogE("param", "param" + params.keySet());
                Function.LogE("param", "https://api.example/creditscore/get-ear-rep-usr.php?" + "=" + params.keySet());

                return params;
            }

        };

        // Sets a 20000 ms initial timeout with Volley's default retry count and backoff
        // multiplier; each retry's timeout is stretched by that multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(strReq, tag_string_req);
    }

    private void showProgressDialog() {
        // Builds a new dialog on each call. With both cancel options off, only hideProgressDialog
        // can close it.
        pDialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pDialog.setIndeterminate(true);
        pDialog.setMessage("Fetching Data...");
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }


    private void hideProgressDialog() {
        // pDialog stays null until the first showProgressDialog, for example when only the
        // no-connection path has run. The null check lets onDestroyView call this without error in
        // that case.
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
