/*
 * Tests the splash screen, MainActivity, on Robolectric's paused main looper by moving virtual
 * time forward. The splash is full screen and counts on a ticker, and after five seconds the
 * ticker is gone and the go button shows. With a connection, a click on go reaches the
 * privacy-policy screen after a short delay and finishes. Without one, it shows a "Connection
 * Failed" dialog. The dialog's negative button only closes it, and its positive button checks
 * again, either showing a fresh dialog or going on.
 */
package talnedex.verbscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.robinhood.ticker.TickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * idleFor moves the paused looper's clock forward and runs every task due by then, so timing
     * checks rest on virtual time, not wall time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The app's start: the manifest's launcher activity, run until the go button shows. */
    private static MainActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Fetching the package's launch intent proves that the manifest names MainActivity as the
        // launcher, not just that it can be built.
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // setup runs create, start and resume, so tasks posted with delays during start-up are
        // queued but have not run yet.
        return Robolectric.buildActivity(MainActivity.class, start).setup().get();
    }

    @Test
    public void splashCountsForFiveSecondsThenShowsGo() {
        MainActivity activity = launch();
        TickerView ticker = activity.findViewById(R.id.txtTicker);
        Button go = activity.findViewById(R.id.btn_go);
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // At time zero the ticker reads "1", and 1000 ms later it reads "3".
        assertEquals("1", ticker.getText());
        assertEquals(View.GONE, go.getVisibility());
        idle(1000);
        assertEquals("3", ticker.getText());
        assertEquals(View.GONE, go.getVisibility());
        // With 5000 ms passed in all, go has appeared and the ticker is hidden.
        idle(4000);
        assertEquals(View.VISIBLE, go.getVisibility());
        assertEquals(View.GONE, ticker.getVisibility());
    }

    @Test
    public void goOnlineOpensPrivacyPolicyAndFinishes() {
        MainActivity activity = launch();
        idle(5000);
        activity.findViewById(R.id.btn_go).performClick();
        // The click alone starts nothing; the intent appears only after 100 more ms, so the move
        // is posted with a delay of at most 100 ms.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(100);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(privecy_policy.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goOfflineShowsDialogWhoseRetryGoesOnOnceOnline() {
        MainActivity activity = launch();
        idle(5000);
        // Going offline after the count means that only the click's connectivity check sees it.
        Network.setOnline(false);
        activity.findViewById(R.id.btn_go).performClick();
        idle(100);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Connection Failed", shadowOf(dialog).getTitle().toString());
        assertEquals("Check Internet Connection", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idle(0) runs tasks that are already due without moving the clock.
        idle(0);
        assertFalse(dialog.isShowing());

        // After a negative dismissal the go button still works and brings a fresh dialog.
        activity.findViewById(R.id.btn_go).performClick();
        idle(100);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // A positive press while offline closes this dialog and shows a new one, and no screen is
        // started.
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Network.setOnline(true);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // Only idle(0) ran after the online retry, so that path starts the policy screen without
        // the go click's delay and finishes the splash.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(privecy_policy.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
