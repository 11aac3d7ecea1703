/*
 * Lets a signed-in user turn wallet balance into a mobile recharge request. Opening the view
 * checks connectivity, reads the stored token, then fetches the amount of the user's last recharge
 * request and, only after that answer, the wallet balance and required amount, whose response
 * enables the button. A tap validates the number and amount against those three server values and
 * posts the request. A success clears the form and reruns the same fetch chain so the figures are
 * fresh. Every network step has a no-connection branch with an indefinite RETRY snackbar, and all
 * requests share the tag that onDestroyView cancels.
 */
package creditscore.cs.Fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class PaytmRechargeFragment extends Fragment {
    /**
     * Inflated root, kept so ShowMainLayout can look up the banner containers after onCreateView.
     */
    View myView;

    @BindView(R.id.btn_recharge_paytm)
    AppCompatButton _rechargeButton;
    @BindView(R.id.txtBalanceAmount)
    TextView _txtBalanceAmount;
    @BindView(R.id.input_mobile)
    EditText input_mobile;
    @BindView(R.id.input_amount)
    EditText _input_amount;
    CoordinatorLayout MainCoordinateLayout;
    /**
     * Two separate dialogs so the wallet fetch and the other requests each dismiss only their own;
     * each show call replaces the reference, so hide closes only the latest one.
     */
    private ProgressDialog pDialog, pWalletDialog;
    /**
     * Login token sent as user_token by all three requests; set in ShowMainLayout before the first
     * request is built.
     */
    private String UserID;
    /**
     * The login store supplies the token, the date store supplies currentDate for the recharge
     * post.
     */
    private PrefManager loginPrefManager, datePrefManager;
    /**
     * Balance from the wallet fetch and amount of the last request; isValidate subtracts one from
     * the other. Both stay 0 until the server answers.
     */
    private double wallet_amount_rupees = 0.00, lastRechargeRequestAmount = 0.00;
    /**
     * Amount a recharge must equal exactly; set by the wallet fetch and reset to 0 by ClearData.
     */
    private int min_amount = 0;
    /**
     * Captured by isValidate and posted by MakePaytmRequest.
     */
    private String rechargeNumber = "", rechargeAmount = "";
    private RelativeLayout bannerTopLayout, bannerBottomLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        myView = inflater.inflate(R.layout.fragment_paytm_recharge, container, false);
        Font.FONT_BALOO.applyAllView(getActivity(), (ViewGroup) myView);
        // Binding must happen before ShowLayoutProcess, because ShowMainLayout touches the bound
        // button.
        ButterKnife.bind(this, myView);
        MainCoordinateLayout = (CoordinatorLayout) myView.findViewById(R.id.MainCoordinateLayout);
        loginPrefManager = new PrefManager(getActivity(), "LoginPreferences");
        datePrefManager = new PrefManager(getActivity(), "CurrentDatePreferences");
        Font.FONT_BOLD.apply(getActivity(), _txtBalanceAmount);
        // Starts the fetch chain; offline only the retry snackbar appears and the button gets no
        // click listener.
        ShowLayoutProcess();
        return myView;
    }

    private void WalletProcess() {
        // A status of "404" is treated as no connection; any other value counts as online.
        if (!NetworkUtils.getConnectivityStatus(getContext()).equals("404")) {
            // The dialog is not cancelable, so the form is blocked until the response or error
            // listener hides it.
            showWalletProgressDialog();
            MakeWalletRequest();
        } else {
            Snackbar snackbar = Snackbar
                    .make(MainCoordinateLayout, "No internet connection!", Snackbar.LENGTH_INDEFINITE)
                    .setAction("RETRY", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Retry reruns the whole check, so a still-missing connection just
                            // shows the snackbar again.
                            WalletProcess();
                        }
                    });
            snackbar.setActionTextColor(Color.RED);
            View snackbarView = snackbar.getView();
            // Looks up the snackbar's own message view to recolor it yellow, next to the red
            // action text.
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    /**
     * Entry point of the fetch chain: last request amount first, then the wallet through
     * WalletProcess from that response.
     */
    private void LastRechargeRequestProcess() {
        if (!NetworkUtils.getConnectivityStatus(getContext()).equals("404")) {
            showProgressDialog();
            MakeRechargeRequestAmount();
        } else {
            Snackbar snackbar = Snackbar
                    .make(MainCoordinateLayout, "No internet connection!", Snackbar.LENGTH_INDEFINITE)
                    .setAction("RETRY", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LastRechargeRequestProcess();
                        }
                    });
            snackbar.setActionTextColor(Color.RED);
            View snackbarView = snackbar.getView();
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    private void PaytmRequestProcess() {
        // Validation runs before the connectivity check, so field errors show even offline.
        if (isValidate()) {
            Function.LogE("RechargeFragment", "isValidate Recharge Detail......");
            if (!NetworkUtils.getConnectivityStatus(getContext()).equals("404")) {
                Function.LogE("RechargeFragment", "Net Connection is ON..!");
                showProgressDialog();
                // Stays disabled until the post answers, so a second submit can't go out while one
                // is in flight.
                _rechargeButton.setEnabled(false);
                MakePaytmRequest();
            } else {
                Function.LogE("RechargeFragment", "Net Connection is Off..!");
                Snackbar snackbar = Snackbar
                        .make(MainCoordinateLayout, "No internet connection!", Snackbar.LENGTH_INDEFINITE)
                        .setAction("RETRY", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retry refreshes the wallet first, then validates and posts
                                // again; both check connectivity on their own, so offline each
                                // shows its own snackbar.
                                WalletProcess();
                                PaytmRequestProcess();
                            }
                        });
                snackbar.setActionTextColor(Color.RED);
                View snackbarView = snackbar.getView();
                TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            }
        }
    }

    /**
     * Gate before ShowMainLayout; nothing else in the view is set up offline.
     */
    private void ShowLayoutProcess() {
        if (!NetworkUtils.getConnectivityStatus(getContext()).equals("404")) {
            ShowMainLayout();
        } else {
            Snackbar snackbar = Snackbar
                    .make(MainCoordinateLayout, "No internet connection!", Snackbar.LENGTH_INDEFINITE)
                    .setAction("RETRY", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ShowLayoutProcess();
                        }
                    });
            snackbar.setActionTextColor(Color.RED);
            View snackbarView = snackbar.getView();
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    /**
     * Fetches balance and required amount. A true success sets both; a false one keeps the old
     * balance but still redraws it. Either way the button is enabled, but only when the body
     * parses; errors leave it as it was.
     */
    private void MakeWalletRequest() {
        StringRequest strReq = new StringRequest(Request.Method.POST, "https://backend.example/creditscore/get-amt-of-usr.php?", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Function.LogE("response", "response" + response.toString());

                // Hidden before parsing so a JSON failure can't leave the dialog showing.
                hideWalletProgressDialog();
                try {
                    JSONObject json = new JSONObject(response);

                    boolean success = json.getBoolean("success");
                    Function.LogD("success", "Success=> " + success);

                    if (success) {
                        // getDouble and getInt throw if a key is missing, which skips the rest,
                        // including enabling the button, and lands in the catch.
                        wallet_amount_rupees = json.getDouble("total_amount");
                        int min_amt = json.getInt("min_amount");

                        min_amount = 0;
                        Function.LogW("Min_Amount", "0..Amount=> " + min_amt + "==" + min_amount);
                        min_amount = min_amt;
                        Function.LogW("Min_Amount", "1..Amount=> " + min_amount);
                        // String.valueOf on a double always keeps a decimal: 100 shows as 100.0
                        // and 105.6 as 105.6 after the rupee string.
                        _txtBalanceAmount.setText(getString(R.string.rupee) + String.valueOf(wallet_amount_rupees));
                    } else {
                        _txtBalanceAmount.setText(getString(R.string.rupee) + String.valueOf(wallet_amount_rupees));
                    }
                    _rechargeButton.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("Error: ", "Error: " + error.getMessage());
                hideWalletProgressDialog();
                // Only timeout and no-connection show a message, via the text
                // error_network_timeout; other error types end silently.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Function.ShowToast(getContext(), "error_network_timeout");
                } else if (error instanceof AuthFailureError) {
                } else if (error instanceof ServerError) {
                } else if (error instanceof NetworkError) {
                } else if (error instanceof ParseError) {
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("user_token", UserID);

                // only the parameter names are logged, the token stays out of the log
                Function.LogE("param", "https://backend.example/creditscore/get-amt-of-usr.php?=" + params.keySet());
                return params;
            }

        };

        // 20000 ms timeout with Volley's default retry count and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "string_req");
    }

    /**
     * Reads the amount of the user's last recharge request; a false success counts as 0. The
     * wallet fetch is started only from this response, so on an error neither the balance nor the
     * button is refreshed.
     */
    private void MakeRechargeRequestAmount() {
        StringRequest strReq = new StringRequest(Request.Method.POST, "https://backend.example/creditscore/get-rec-req-amt-user.php?", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Function.LogE("response", "response" + response.toString());

                // Hidden before WalletProcess shows its own dialog, so the two don't stack.
                hideProgressDialog();
                try {
                    JSONObject json = new JSONObject(response);

                    boolean success = json.getBoolean("success");
                    if (success) {
                        lastRechargeRequestAmount = json.getDouble("amount");
                    } else
                        lastRechargeRequestAmount = 0.00;
                    Function.LogD("success", "Success=> " + success + "--- LastRRAmount=>" + lastRechargeRequestAmount);

                    // Chained here so the balance arrives after lastRechargeRequestAmount and
                    // isValidate sees both.
                    WalletProcess();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // error
                VolleyLog.d("Error: ", "Error: " + error.getMessage());
                hideProgressDialog();
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Function.ShowToast(getContext(), "error_network_timeout");
                } else if (error instanceof AuthFailureError) {
                } else if (error instanceof ServerError) {
                } else if (error instanceof NetworkError) {
                } else if (error instanceof ParseError) {
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("user_token", UserID);

                // only the parameter names are logged, the token stays out of the log
                Function.LogE("param", "param" + params.keySet());

                Function.LogE("param", "https://backend.example/creditscore/get-rec-req-amt-user.php?=" + params.keySet());
                return params;
            }

        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "string_req");
    }

    /**
     * Builds a new dialog on every call; the recharge post uses it too.
     */
    private void showProgressDialog() {
        Function.LogE("Dialog", "Show Dialog Request");
        pDialog = new ProgressDialog(getActivity(),
                R.style.AppTheme_Dark_Dialog);
        pDialog.setIndeterminate(true);
        pDialog.setMessage("Loading...");
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }

    private void hideProgressDialog() {
        Function.LogE("Dialog", "Hide Dialog Request");
        if (pDialog != null)
            pDialog.dismiss();
    }

    private void showWalletProgressDialog() {
        Function.LogE("Dialog", "Show Dialog Request..1");
        pWalletDialog = new ProgressDialog(getActivity(),
                R.style.AppTheme_Dark_Dialog);
        pWalletDialog.setIndeterminate(true);
        pWalletDialog.setMessage("Loading...");
        pWalletDialog.setCancelable(false);
        pWalletDialog.setCanceledOnTouchOutside(false);
        pWalletDialog.show();
    }

    private void hideWalletProgressDialog() {
        Function.LogE("Dialog", "Hide Dialog Request..1");
        if (pWalletDialog != null)
            pWalletDialog.dismiss();
    }

    /**
     * Checks the mobile field, then the amount; each check runs only while earlier ones passed,
     * and the first failure gets an error, a shake animation and focus.
     */
    public boolean isValidate() {
        boolean valid = true;
        View focusView = null;

        String mobile = input_mobile.getText().toString();
        String _amount = _input_amount.getText().toString();
        int amount;
        // An empty field counts as 0 and gets the amount-required error.
        if (!_amount.isEmpty() && !_amount.equals(null)) {
            amount = Integer.parseInt(_input_amount.getText().toString());
        } else {
            amount = 0;
        }

        // Needs exactly 10 characters; only the length is tested.
        if (valid && (mobile.isEmpty() || mobile.length() != 10)) {
            input_mobile.setError(getResources().getString(R.string.mobile_field));
            valid = false;
            focusView = input_mobile;
            Function.AnimationWhenRequiredField(getActivity(), input_mobile);
        } else {
            input_mobile.setError(null);
            // Set as soon as the number passes, even if the amount fails later.
            rechargeNumber = mobile;
        }

        // Spendable amount after the last request: balance rounded to nearest, last request
        // truncated. Balance 105.6 and last request 50.9 give 106 - 50 = 56.
        int currentAmount = (int) (Math.round(wallet_amount_rupees) - (int) lastRechargeRequestAmount);
        Function.LogE("RechargeFragment", "CurrentAmount: " + currentAmount);
        if (valid && amount == 0) {
            _input_amount.setError(getResources().getString(R.string.amount_field));
            valid = false;
            focusView = _input_amount;
            Function.AnimationWhenRequiredField(getActivity(), _input_amount);
        } else if (valid && amount != min_amount) {
            Function.LogE("Min_Amount", "2..Amount=> " + min_amount);
            _input_amount.setError(String.format(getString(R.string.min_recharge_field), min_amount));
            valid = false;
            focusView = _input_amount;
            Function.AnimationWhenRequiredField(getActivity(), _input_amount);
        } else if (valid && Math.round(wallet_amount_rupees) < amount) {
            _input_amount.setError(getResources().getString(R.string.sufficient_field));
            valid = false;
            focusView = _input_amount;
            Function.AnimationWhenRequiredField(getActivity(), _input_amount);
        } else if (valid && currentAmount < amount) {
            _input_amount.setError(String.format(getString(R.string.sufficient_field_becoz_last_request), currentAmount));
            valid = false;
            focusView = _input_amount;
            Function.AnimationWhenRequiredField(getActivity(), _input_amount);
        } else {
            _input_amount.setError(null);
            rechargeAmount = String.valueOf(amount);
        }

        // Non-null here because every branch that clears valid also sets focusView.
        if (!valid)
            focusView.requestFocus();

        return valid;
    }

    /**
     * Posts the recharge with the fields isValidate just stored. Success clears the form and
     * reruns the fetch chain, which re-enables the button through the wallet response; a false
     * success clears the form and re-enables it directly.
     */
    private void MakePaytmRequest() {
        StringRequest strReq = new StringRequest(Request.Method.POST, "https://backend.example/creditscore/get-pay-req-sin-usr.php?", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Function.LogE("response", "response" + response.toString());

                hideProgressDialog();
                try {
                    JSONObject json = new JSONObject(response);

                    boolean success = json.getBoolean("success");
                    Function.LogD("success", "Success=> " + success);
                    if (success) {
                        String msg = json.getString("message");
                        Function.ShowToast(getContext(), msg);

                        ClearData();
                        LastRechargeRequestProcess();
                    } else {
                        String msg = json.getString("message");
                        Function.ShowToast(getContext(), msg);
                        ClearData();
                        _rechargeButton.setEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // error
                _rechargeButton.setEnabled(true);
                VolleyLog.d("Error: ", "Error: " + error.getMessage());
                hideProgressDialog();
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Function.ShowToast(getContext(), "error_network_timeout");
                } else if (error instanceof AuthFailureError) {
                } else if (error instanceof ServerError) {
                } else if (error instanceof NetworkError) {
                } else if (error instanceof ParseError) {
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("user_token", UserID);
                // The version is sent as the fixed value 1, and pack_name is fixed too.
                params.put("app_version", String.valueOf(1));
                params.put("user_rec_mob", rechargeNumber);
                params.put("user_rec_amt", rechargeAmount);
                // Read from the currentDate entry of CurrentDatePreferences; this fragment never
                // writes it.
                params.put("date_to_count", datePrefManager.getString("currentDate"));
                params.put("pack_name", "creditscore.cs");

                // only the parameter names are logged, the token stays out of the log
                Function.LogE("param", "https://backend.example/creditscore/get-pay-req-sin-usr.php?=" + params.keySet());
                return params;
            }

        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "string_req");
    }

    /**
     * Clears both fields and rechargeAmount and resets min_amount to 0; until a wallet fetch sets
     * it again, every amount fails validation.
     */
    private void ClearData() {
        min_amount = 0;
        _input_amount.getText().clear();
        input_mobile.getText().clear();
        rechargeAmount = "";
    }

    /**
     * Runs only when online: loads both banner ads, reads the token, starts the fetch chain and
     * wires the button.
     */
    private void ShowMainLayout() {

        bannerTopLayout = (RelativeLayout) myView.findViewById(R.id.bannerTopLayout);
        bannerBottomLayout = (RelativeLayout) myView.findViewById(R.id.bannerBottomLayout);

        Function.CommonAdmobBannerAds(getActivity(), bannerTopLayout);
        Function.CommonAdmobBannerAds(getActivity(), bannerBottomLayout);

        // The value stored under token becomes UserID for every request.
        UserID = loginPrefManager.getStringT("token");
        _rechargeButton.setText(getString(R.string.btn_2));

        // Call Get Last Recharge Amount
        LastRechargeRequestProcess();

        _rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaytmRequestProcess();
            }
        });
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    /**
     * Leaving the screen, or rotating, closes its dialog and cancels its requests (all tagged
     * "string_req"); a new view sends them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideProgressDialog();
        hideWalletProgressDialog();
        // Volley delivers no response or error for a cancelled request, so none of the listeners
        // above run against the destroyed view.
        AppController.getInstance().getRequestQueue().cancelAll("string_req");
    }
}
