/*
 * Robolectric tests of the launcher with the stub server behind it. At start the single drawer row
 * shows with its icon, and the title is set. The dashboard shows today's date and a loaded stock
 * list. Tapping the row puts a new dashboard in place and closes the drawer. The app's
 * FileProvider serves a file from the app's files folder.
 */
package com.digitalsofts.apps.kotalgas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import fragments.SummaryDashBoardFragment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final Screen.StubServer stub = new Screen.StubServer();

    @Test
    public void startShowsTheDrawerRowAndTheDashboard() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView menu = activity.findViewById(R.id.rvDrawerMenu);
        ImageView icon = menu.getChildAt(0).findViewById(R.id.ivIcon);
        // Polls, for 30 s at most, until the drawer row's icon holds a drawable, then waits for
        // the start-up load.
        Screen.await(() -> icon.getDrawable() != null);
        Screen.awaitLoad(activity);

        assertEquals(List.of("Business Summary"), Screen.rows(activity, R.id.rvDrawerMenu));
        assertNotNull(icon.getDrawable());
        assertEquals("Business Summary", activity.getTitle());
        assertTrue(Screen.dashboard(activity).isVisible());
        // With no date picked, the dashboard is expected to show today in yyyy/MM/dd.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), Screen.texts(activity.findViewById(R.id.tvDate)));
        // Five rows: the header, three departments and the Total row.
        assertEquals(5, Screen.rows(activity, R.id.rvStock).size());
    }

    @Test
    public void tappingTheDrawerRowShowsItsScreenAndClosesTheDrawer() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screen.awaitLoad(activity);
        SummaryDashBoardFragment shown = Screen.dashboard(activity);
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // Opened without animation so the drawer is open at once, before the tap is meant to close
        // it.
        drawer.openDrawer(GravityCompat.START, false);

        RecyclerView menu = activity.findViewById(R.id.rvDrawerMenu);
        menu.getChildAt(0).performClick();
        Screen.awaitLoad(activity);
        // the drawer slides shut as frames are drawn: let its time pass, then draw a frame
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(getMainLooper()).idle();

        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // processMenuClickEvent(0) replaces the container's fragment with a new
        // SummaryDashBoardFragment on each call, so the dashboard shown now is a different
        // instance that has loaded again.
        assertNotSame(shown, Screen.dashboard(activity));
        assertEquals(5, Screen.rows(activity, R.id.rvStock).size());
    }

    @Test
    public void theFileProviderHandsOutTheAppsFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "summary.txt");
        Files.writeString(file.toPath(), "business summary");

        // getUriForFile throws IllegalArgumentException when no provider has this authority or the
        // file lies outside its configured paths, so reaching the read shows both are set up.
        Uri uri = FileProvider.getUriForFile(context, "com.digitalsofts.apps.kotalgas.fileprovider", file);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals("content", uri.getScheme());
            assertEquals("business summary", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
