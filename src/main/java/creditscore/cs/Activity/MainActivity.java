/*
 * Runs the app's main screen: a drawer whose entries are built from Constant.MENU and a content
 * area where the chosen screen is swapped in. onCreate adds one drawer item per MENU row and uses
 * the row index as both the item id and its order. onNavigationItemSelected can therefore pass the
 * id straight to displayView, which picks the fragment by that position. The dashboard is loaded
 * only on a fresh start; after the activity is recreated, the fragment manager restores the screen
 * that was showing.
 */
package creditscore.cs.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import creditscore.cs.Fragment.DashboardFragment;
import creditscore.cs.Fragment.MyGroupFragment;
import creditscore.cs.Fragment.NotificationFragment;
import creditscore.cs.Fragment.PaytmRechargeFragment;
import creditscore.cs.Fragment.RechargeEarningFragment;
import creditscore.cs.Fragment.ShareFragment;
import creditscore.cs.R;
import creditscore.cs.Utils.Constant;

/**
 * The launcher: a navigation drawer listing Constant.MENU, each entry opening its screen in
 * main_fragment. It opens on the dashboard.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The open and close strings are the accessibility descriptions of the drawer icon;
        // listening to the drawer keeps that icon in step when the drawer is dragged by hand.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open_menu, R.string.close_menu);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Called after the listener and the home button are set, so the icon matches the drawer's
        // current state.
        drawerToggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < Constant.MENU.length; i++) {
            // The item id is the MENU index that displayView switches on, so reordering MENU
            // changes which screen each entry opens. MENU[i][0] is a string resource and
            // MENU[i][1] an icon resource.
            menu.add(Menu.NONE, i, i, Constant.MENU[i][0]).setIcon(Constant.MENU[i][1]);
        }
        navigationView.setNavigationItemSelectedListener(this);

        // A restored activity already has its fragment back, and replacing it here would throw the
        // user back to the dashboard after a rotation.
        if (savedInstanceState == null) {
            displayView(0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes taps on the home icon to open or close the drawer; other items go to
        // the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        displayView(item.getItemId());
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Opens the screen of the Constant.MENU entry at this position and shows its name as the
     * title; rate us opens this app's store page instead.
     */
    private void displayView(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new DashboardFragment();
                break;
            case 1:
                fragment = new RechargeEarningFragment();
                break;
            case 2:
                fragment = new PaytmRechargeFragment();
                break;
            case 3:
                fragment = new MyGroupFragment();
                break;
            case 4:
                fragment = new NotificationFragment();
                break;
            case 5:
                fragment = new ShareFragment();
                break;
            case 6:
                // Returns before the title and transaction code, so the screen and title that were
                // showing stay in place.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                return;
        }
        String title = getString(Constant.MENU[position][0]);
        // The title doubles as the fragment's tag, so the showing screen can be found by its menu
        // name.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, fragment, title).commit();
        setTitle(title);
    }
}
