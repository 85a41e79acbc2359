/*
 * Drives the privacy-policy screen and the home screen with Robolectric. Accept starts
 * Main2Activity and finishes the policy screen. On the home screen the toolbar serves as the
 * action bar, and cards start PoemContainer with a string start offset. While offline, a card
 * click shows a "Connection Failed" dialog instead. Its positive button checks again, opening a
 * new dialog while still offline and only closing once the device is online.
 */
package talnedex.verbscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @Test
    public void privacyPolicyAcceptOpensHomeScreen() {
        privecy_policy policy = Robolectric.setupActivity(privecy_policy.class);
        policy.findViewById(R.id.btn_accept).performClick();
        Intent next = shadowOf(policy).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        // isFinishing shows that accept also called finish, so the policy screen leaves the back
        // stack.
        assertTrue(policy.isFinishing());
    }

    @Test
    public void homeScreenHasItsToolbarAndCardFiveOpensFourHundred() {
        Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Verbs Collection", activity.getSupportActionBar().getTitle());
        // The title is on both the action bar and the toolbar view, which shows the toolbar was
        // installed as the support action bar.
        assertEquals("Verbs Collection", toolbar.getTitle());

        activity.findViewById(R.id.crd5).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoemContainer.class.getName(), next.getComponent().getClassName());
        // Card five carries "400", which PoemContainer reads as the id just below its hundred,
        // giving ids 401 to 500.
        assertEquals("400", next.getStringExtra("number"));
        activity.findViewById(R.id.crd1).performClick();
        // getNextStartedActivity removes each intent as it returns it, so this call sees crd1's
        // intent, not crd5's again; card one starts at "0".
        assertEquals("0", shadowOf(activity).getNextStartedActivity().getStringExtra("number"));
    }

    @Test
    public void cardOfflineShowsDialogWhoseRetryClosesOnceOnline() {
        Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
        // The network is cut only after setup, so the home screen itself builds normally and only
        // the card's check sees the outage.
        Network.setOnline(false);
        activity.findViewById(R.id.crd9).performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Connection Failed", shadowOf(first).getTitle().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted before the latest dialog is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // A retry while still offline replaces the dialog with a new one rather than keeping the
        // first open.
        assertNotSame(first, again);
        assertTrue(again.isShowing());

        Network.setOnline(true);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        // The latest dialog is still again, so an online retry opens no third dialog.
        assertEquals(again, ShadowAlertDialog.getLatestAlertDialog());
        // Coming back online and retrying only closes the dialog; the card is not opened until it
        // is clicked again.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
