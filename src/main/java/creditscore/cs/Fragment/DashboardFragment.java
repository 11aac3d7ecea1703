/*
 * Shows today's tasks for the signed-in user. onCreateView builds the view, adds two banner ads
 * and calls TaskProcess. When online, TaskProcess sends the task request behind a blocking
 * progress dialog; when offline, it shows a snackbar whose RETRY runs TaskProcess again. A
 * successful reply rebuilds todayTaskList from the task array, pairing each task id with its saved
 * status, and shows it through a new TodayTaskAdapter. onDestroyView closes the dialog and cancels
 * the request.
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

import creditscore.cs.Adapter.TodayTaskAdapter;
import creditscore.cs.App.AppController;
import creditscore.cs.Model.DataModel;
import creditscore.cs.R;
import creditscore.cs.Utils.Constant;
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

/**
 * Today's tasks from the server, each row with the status stored under "taskStatus_<row>" in
 * TaskPreferences (-1 when unset).
 */
public class DashboardFragment extends Fragment {
    // UI elements
    private TodayTaskAdapter adapter;
    private ListView listView;
    /**
     * Refilled from each non-empty successful reply; it is the list given to the adapter.
     */
    private List<DataModel> todayTaskList = new ArrayList<>();
    /**
     * Each showProgressDialog makes a new dialog, and hideProgressDialog dismisses only the latest
     * one.
     */
    private ProgressDialog pDialog;

    // TextView
    private TextView empty_view_for_no_data;
    // Object
    private PrefManager loginPrefManager, taskPrefManager;
    // Variables
    private View myView;
    /**
     * Anchor for the offline snackbar.
     */
    private View MainCoordinateLayout;
    private RelativeLayout bannerTopLayout, bannerBottomLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        myView = inflater.inflate(R.layout.fragment_dashboard, container, false);

        Font.FONT_BALOO.applyAllView(getActivity(), (ViewGroup) myView);

        MainCoordinateLayout = myView.findViewById(R.id.MainCoordinateLayout);

        // The login store supplies the request token; the task store holds the saved status of
        // each row.
        loginPrefManager = new PrefManager(getActivity(), "LoginPreferences");
        taskPrefManager = new PrefManager(getActivity(), "TaskPreferences");

        empty_view_for_no_data = (TextView) myView.findViewById(R.id.empty_view_for_no_data);
        listView = (ListView) myView.findViewById(R.id.listTask);

        bannerTopLayout = (RelativeLayout) myView.findViewById(R.id.bannerTopLayout);
        bannerBottomLayout = (RelativeLayout) myView.findViewById(R.id.bannerBottomLayout);

        // Show Admob Banner Add
        Function.CommonAdmobBannerAds(getActivity(), bannerTopLayout);
        Function.CommonAdmobBannerAds(getActivity(), bannerBottomLayout);

        TaskProcess();

        return myView;
    }

    private void TaskProcess() {
        // The status is compared as text: "404" means no connected network, and anything else
        // counts as online.
        if (!NetworkUtils
                .getConnectivityStatus(getContext())
                .equals("404")) {
            // network connected
            // proceed with web api

            showProgressDialog();
            // The dialog is shown first so that the reply or error handler always has a dialog to
            // close.
            MakeTaskRequest();
        } else {
            // An indefinite snackbar stays until RETRY is tapped. Each retry checks the network
            // again and shows a fresh snackbar if still offline.
            final Snackbar snackbar =
                    Snackbar.make(MainCoordinateLayout, "No internet connection!", Snackbar.LENGTH_INDEFINITE)
                            .setAction("RETRY", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    TaskProcess();
                                }
                            });
            snackbar.setActionTextColor(Color.RED);
            View sbView = snackbar.getView();
            // snackbar_text is the support library's id for the message view inside the snackbar.
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);
            snackbar.show();
        }
    }

    private void MakeTaskRequest() {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Constant.GET_TASK_BASE_URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Function.LogE("response", "response" + response.toString());

                // Closed before parsing, so a malformed reply cannot leave the blocking dialog on
                // screen.
                hideProgressDialog();

                try {
                    JSONObject json = new JSONObject(response);

                    // Throws if the key is missing or not a boolean, which lands in the catch
                    // below with the list unchanged.
                    boolean success = json.getBoolean(Constant.JSON_KEY_SUCCESS);
                    Function.LogD("success", "Success=> " + success);
                    if (success) {

                        JSONArray jsonArr = json.getJSONArray(Constant.JSON_KEY_GET_TASK_ARRAY);
                        // An empty array is treated like a failed reply: the list is hidden and
                        // the empty view shown.
                        if (jsonArr.length() > 0) {

                            listView.setVisibility(View.VISIBLE);
                            empty_view_for_no_data.setVisibility(View.GONE);

                            // Clear list
                            todayTaskList.clear();

                            // The loop index, not the task id, forms the status key. For example,
                            // the third row (i = 2) reads "taskStatus_2", whatever task the server
                            // puts there.
                            for (int i = 0; i < jsonArr.length(); i++) {
                                JSONObject row = jsonArr.getJSONObject(i);

                                // The status is stored by row, as TodayTaskAdapter writes it.
                                DataModel model = new DataModel();
                                model.setTaskId(row.getInt(Constant.JSON_KEY_GET_TASK_ID));
                                // A row with no saved status gets -1.
                                model.setTaskStatus(taskPrefManager.getInteger("taskStatus_" + i, -1));

                                todayTaskList.add(model);
                            }

                            // Each reply builds a new adapter over the refilled list, so nothing
                            // from a previous reply's adapter is reused.
                            adapter = new TodayTaskAdapter(getActivity(), todayTaskList);
                            adapter.notifyDataSetChanged();
                            listView.setAdapter(adapter);
                        } else {
                            listView.setVisibility(View.GONE);
                            empty_view_for_no_data.setVisibility(View.VISIBLE);
                        }
                    } else {
                        listView.setVisibility(View.GONE);
                        empty_view_for_no_data.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any parse error only prints a stack trace; the dialog is already closed and
                    // the screen keeps whatever it showed.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("Error: ", "Error: " + error.getMessage());
                // Every error closes the dialog, but only a timeout or a missing connection gives
                // the user a message.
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
                Map<String, String> params = new HashMap<String, String>();
                // The user-id parameter carries the login token, which is "" when nothing has been
                // stored.
                params.put(Constant.JSON_KEY_GET_TASK_USER_ID, loginPrefManager.getStringT("token"));
                // Log only the parameter names, the token stays out of the log
                Function.LogE("param", Constant.GET_TASK_BASE_URL + "=" + params.keySet());
                return params;
            }
        };
        // Set retry policy
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "string_req");
    }

    private void showProgressDialog() {
        // Show Progress Dialog
        pDialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        // The dialog cannot be cancelled by the user; only the reply, the error handler or
        // onDestroyView close it.
        pDialog.setIndeterminate(true);
        pDialog.setMessage("Fetching Data...");
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }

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
        // Volley does not deliver responses for cancelled requests, so the listeners never touch
        // this fragment's released views.
        AppController.getInstance().getRequestQueue().cancelAll("string_req");
    }
}
