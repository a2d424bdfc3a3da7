package com.digitalsofts.apps.kotalgas;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DrawerMenuAdapter;

import fragments.SummaryDashBoardFragment;

import java.util.ArrayList;

import model.MenuSubChildModel;

/**
 * The launcher: a drawer menu with one row a screen, and the screen that the row shows.
 */
public class MainActivity extends FragmentActivity implements SummaryDashBoardFragment.OnFragmentInteractionListener {

    /**
     * Separates year, month and day in the dates the app shows and sends.
     */
    public static String slashStr = "/";

    DrawerLayout drawerLayout;
    ArrayList<MenuSubChildModel> menuSubChildModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawerLayout);

        MenuSubChildModel dashboard = new MenuSubChildModel();
        dashboard.setCatTitle(getString(R.string.business_summary));
        dashboard.setCatIcon(R.drawable.ic_dashboard);
        menuSubChildModelArrayList.add(dashboard);

        RecyclerView rvDrawerMenu = findViewById(R.id.rvDrawerMenu);
        rvDrawerMenu.setLayoutManager(new LinearLayoutManager(this));
        rvDrawerMenu.setAdapter(new DrawerMenuAdapter(this, menuSubChildModelArrayList));

        if (savedInstanceState == null) {
            processMenuClickEvent(0);
        }
    }

    /**
     * Shows the screen of the drawer row at position and closes the drawer.
     */
    public void processMenuClickEvent(int position) {
        switch (position) {
            case 0:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, new SummaryDashBoardFragment()).commit();
                break;
            default:
                break;
        }
        setTitle(menuSubChildModelArrayList.get(position).getCatTitle());
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Hides the soft keyboard: from the given view's window when fromView is set, else from the
     * activity's window.
     */
    public static void hideKeyboard(Activity activity, boolean fromView, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View target = fromView ? view : activity.getWindow().getDecorView();
        inputMethodManager.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        // The dashboard sends nothing that this activity acts on.
    }
}
