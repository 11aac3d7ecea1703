/*
 * Builds a share message from a string resource, the stored referral code and a store link for
 * this app, then sends it either to one fixed app or through the system chooser. onCreateView
 * reads the code from "LoginPreferences" and prepares mReferral and mLink ahead of any click.
 * onClick maps each icon to a number, and ShareApp turns that number into a target. The copy icon
 * instead puts the bare code on the clipboard.
 */
package creditscore.cs.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import creditscore.cs.R;
import creditscore.cs.Utils.Font;
import creditscore.cs.Utils.Function;
import creditscore.cs.Utils.PrefManager;

public class ShareFragment extends Fragment implements View.OnClickListener {

    private View myView;
    private PrefManager prefManager;
    /**
     * shareContent, mReferral and mLink together form the whole text that is sent.
     */
    private String shareContent, referral_code;

    private TextView txtShareContent, txtReferralCode;
    private ImageView imgCopy, imgOther, imgWhatsapp, imgFB, imgMessanger, imgGmail;
    private RelativeLayout bannerTopLayout, bannerBottomLayout;
    /**
     * Each of these starts with two newlines, so it appears as its own paragraph after
     * shareContent.
     */
    private String mReferral, mLink;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.fragment_share, container, false);
        Font.FONT_BALOO.applyAllView(getActivity(), (ViewGroup) myView);

        txtShareContent = (TextView) myView.findViewById(R.id.txtShareContent);
        txtReferralCode = (TextView) myView.findViewById(R.id.txtReferralCode);
        imgCopy = (ImageView) myView.findViewById(R.id.imgCopy);
        imgWhatsapp = (ImageView) myView.findViewById(R.id.imgWhatsapp);
        imgFB = (ImageView) myView.findViewById(R.id.imgFacebook);
        imgMessanger = (ImageView) myView.findViewById(R.id.imgMessanger);
        imgGmail = (ImageView) myView.findViewById(R.id.imgGmail);
        imgOther = (ImageView) myView.findViewById(R.id.imgOther);

        imgCopy.setOnClickListener(this);
        // Only the copy icon is tinted white.
        imgCopy.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorWhite));
        imgWhatsapp.setOnClickListener(this);
        imgFB.setOnClickListener(this);
        imgMessanger.setOnClickListener(this);
        imgGmail.setOnClickListener(this);
        imgOther.setOnClickListener(this);


        bannerTopLayout = (RelativeLayout) myView.findViewById(R.id.bannerTopLayout);
        bannerBottomLayout = (RelativeLayout) myView.findViewById(R.id.bannerBottomLayout);
        Function.CommonAdmobBannerAds(getActivity() ,bannerTopLayout);
        Function.CommonAdmobBannerAds(getActivity() ,bannerBottomLayout);

        prefManager = new PrefManager(getActivity(), "LoginPreferences");

        prefManager.getString("name");
        // This code is shown, copied and shared. It is read once per view creation, so a later
        // change in preferences appears only after the view is rebuilt.
        referral_code = prefManager.getString("referral_code");

        mReferral = "\n\nReferral Code is : " + referral_code;
        // The store link ends with this app's own package name from getPackageName.
        mLink = "\n\nGet app from here https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();

        shareContent = getString(R.string.share_content);
        txtShareContent.setText(shareContent);
        txtReferralCode.setText(referral_code);
        Font.FONT_BOLD.apply(getActivity(), txtReferralCode);

        return myView;
    }


    /**
     * Maps the numbers to targets: 0 opens the chooser, and 1 to 4 each pin one package id after
     * Function.isAppInstalled confirms it, otherwise showing that app's toast. Any other value
     * does nothing.
     */
    private void ShareApp(int position) {

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Sends plain-text ACTION_SEND with the full message, e.g. content + "\n\nReferral Code is
        // : ABC" + link.
        share.putExtra(Intent.EXTRA_TEXT, shareContent + mReferral + mLink);

        if (position == 1) {
            if (Function.isAppInstalled(getActivity(), "com.whatsapp")) {
                // setPackage limits delivery to that package, so no chooser appears.
                share.setPackage("com.whatsapp");
                startActivity(share);
            } else {
                Function.ShowToast(getActivity(), getString(R.string.noWhatsapp));
            }
        } else if (position == 2) {
            if (Function.isAppInstalled(getActivity(), "com.facebook.katana")) {
                share.setPackage("com.facebook.katana");
                startActivity(share);
            } else {
                Function.ShowToast(getActivity(), getString(R.string.noFacebook));
            }
        } else if (position == 3) {
            if (Function.isAppInstalled(getActivity(), "com.facebook.orca")) {
                share.setPackage("com.facebook.orca");
                startActivity(share);
            } else {
                Function.ShowToast(getActivity(), getString(R.string.noMessanger));
            }
        } else if (position == 4) {
            if (Function.isAppInstalled(getActivity(), "com.google.android.gm")) {
                share.setPackage("com.google.android.gm");
                startActivity(share);
            } else {
                Function.ShowToast(getActivity(), getString(R.string.noGmail));
            }
        } else if (position == 0) {
            // The chooser lists every app that accepts the intent, so no install check is made on
            // this path.
            startActivity(Intent.createChooser(share, "share via"));
        }
    }

    @Override
    public void onClick(View view) {

        // Views are matched by identity against the stored icons, each of which onCreateView
        // registered with this listener.
        if (view == imgCopy) {
            // Copies only the bare code, not the full message; the toast reflects the boolean the
            // helper returns.
            if (Function.copyToClipboard(getActivity(), referral_code)) {
                Function.ShowToast(getActivity(), getString(R.string.copy));
            } else {
                Function.ShowToast(getActivity(), getString(R.string.no_copy));
            }
        } else if (view == imgOther) {
            ShareApp(0);
        } else if (view == imgWhatsapp) {
            ShareApp(1);
        } else if (view == imgFB) {
            ShareApp(2);
        } else if (view == imgMessanger) {
            ShareApp(3);
        } else if (view == imgGmail) {
            ShareApp(4);
        }
    }
}
