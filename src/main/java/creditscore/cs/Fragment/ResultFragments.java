/*
 * Shows one entry of the shared Constant.mData table, picked by the "position" argument, between
 * two banner areas, and toggles global flags in Function across its lifecycle. onCreateView clears
 * Function.isStart and publishes the "taskId" argument through the static taskId. onStart clears
 * Function.isCancel, and onDestroy sets it again. onDestroy also removes Function.mRunnable from
 * Function.mHandler, which drops pending posts of that runnable.
 */
package creditscore.cs.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import creditscore.cs.R;
import creditscore.cs.Utils.Constant;
import creditscore.cs.Utils.Font;
import creditscore.cs.Utils.Function;

public class ResultFragments extends Fragment {
    private View myView;
    private TextView txtView1;
    private RelativeLayout bannerTopLayout, bannerBottomLayout;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Static, so all instances share it; it holds the value read by the most recent onCreateView.
     */
    public static int taskId;
    private int mPosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.fragment_result, container, false);
        Font.FONT_BALOO.applyAllView(getActivity(), (ViewGroup) myView);

        Function.isStart = false;

        // getArguments must be non-null here, and a missing int key reads as 0.
        taskId = getArguments().getInt("taskId");
        mPosition = getArguments().getInt("position");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Result Fragment", null);

        txtView1 = (TextView) myView.findViewById(R.id.txtView1);

        // Reads column 1 of the row at mPosition, so the position must be within the table's
        // bounds.
        txtView1.setText(Constant.mData[mPosition][1]);

        bannerTopLayout = (RelativeLayout) myView.findViewById(R.id.bannerTopLayout);
        bannerBottomLayout = (RelativeLayout) myView.findViewById(R.id.bannerBottomLayout);
        Function.CommonAdmobBannerAds(getActivity() ,bannerTopLayout);
        Function.CommonAdmobBannerAds(getActivity() ,bannerBottomLayout);


        return myView;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);

    }


    @Override
    public void onStart() {
        super.onStart();
        Function.LogD("ResultFragment", "onStart");

        Function.isCancel = false;

        Function.LogE("IsCancel", "--------3>" + Function.isCancel);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Function.LogD("ResultFragment", "onDestroy");

        Function.isCancel = true;

        Function.LogE("IsCancel", "1>" + Function.isCancel);

        Function.mHandler.removeCallbacks(Function.mRunnable);

    }
}
