/*
 * Tests the rate prompt and the update prompt through their helpers, checking dialog texts,
 * cancelability and the ACTION_VIEW intents that button clicks start. The rate test reaches the
 * main screen on a first run and walks the two-step rate dialog. It then raises the run count and
 * asks the helper to show the dialog for runs 2 to 13. Update tests store an app setting parsed
 * from JSON with saveSetting before calling the helper. assertView takes the next started intent
 * off the application's queue, so each call checks a different start.
 */
package tiger.vpn.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.List;

import tiger.vpn.tech.Activity.CleanActivity;
import tiger.vpn.tech.GeneralAppApi.GetAppSetting;
import tiger.vpn.tech.helper.ApplicationHelper;
import tiger.vpn.tech.helper.ModelSaver;
import tiger.vpn.tech.helper.RateDialogHelper;
import tiger.vpn.tech.helper.UpdateDialogHelper;

/** The rate prompt and the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    /**
     * saveSetting stores STORE as interPreTwo and CHANNEL as shareUi, and assertView compares
     * intent data against them.
     */
    private static final String STORE = "https://store.example/tiger-vpn";
    private static final String CHANNEL = "https://share.example/tiger-vpn";
    private Application app;

    @Before
    public void setUp() {
        app = AppRun.app();
    }

    @Test
    public void ratePromptOnRuns1_4_7_10InTwoStepsOpensTheStoredUrl() {
        // A null prepare result makes VpnService.prepare report consent as already given, so the
        // splash starts no consent prompt.
        ShadowVpnService.setPrepareResult(null);
        Activity main = AppRun.follow(AppRun.launch(), 20000);
        assertTrue(main instanceof CleanActivity);
        // The launch counts as run 1, and the rate dialog is already open on that run.
        assertEquals(1, ApplicationHelper.getRunCount(app));
        assertEquals(List.of(app.getString(R.string.rate_tv_title), app.getString(R.string.rate_tv_action),
                app.getString(R.string.rate_tv_reject)), AppRun.dialogTexts());
        // The first click on the action id switches the dialog to its second step, with accept and
        // a different reject text under the same ids.
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_tv_action).performClick();
        assertEquals(List.of(app.getString(R.string.rate_tv_title_1), app.getString(R.string.rate_tv_accept),
                app.getString(R.string.rate_tv_reject_1)), AppRun.dialogTexts());
        // The second click on the same id opens the URL saved as interPreTwo and closes the
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_tv_action).performClick();
        assertView(ModelSaver.getAppSetting(app).getInterPreTwo());
        assertTrue(AppRun.dialogTexts().isEmpty());

        List<Integer> shownOn = new ArrayList<>();
        // Each pass raises the count before asking, so the loop variable equals the run count.
        // Rejecting closes the dialog, so the next pass's empty check only sees a dialog opened on
        // that pass.
        for (int run = 2; run <= 13; run++) {
            ApplicationHelper.increaseRunCount(main);
            RateDialogHelper.showRateDialogIfAllowed(main);
            if (!AppRun.dialogTexts().isEmpty()) {
                shownOn.add(run);
                ShadowDialog.getLatestDialog().findViewById(R.id.rate_tv_reject).performClick();
            }
        }
        // The dialog reappears three runs apart, yet run 13 shows none, so the prompts stop after
        // run 10.
        assertEquals(List.of(4, 7, 10), shownOn);
    }

    @Test
    public void newerStoreVersionShowsTheNormalOrTheForcedUpdateDialog() {
        // A plain Activity with no app layout is enough to host the dialogs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The test treats store version "2" as not newer than the installed build, and "3" as
        // newer.
        saveSetting(activity, "2", false);
        UpdateDialogHelper.showUpdateDialogIfAllowed(activity);
        // A null latest dialog also means no dialog was shown earlier in this test.
        assertNull(ShadowDialog.getLatestDialog());

        saveSetting(activity, "3", false);
        UpdateDialogHelper.showUpdateDialogIfAllowed(activity);
        assertEquals(List.of(app.getString(R.string.install_from_google_play), app.getString(R.string.download_from_channel),
                app.getString(R.string.update_later)), AppRun.dialogTexts());
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        ShadowDialog.getLatestDialog().findViewById(R.id.google_play_update_button).performClick();
        assertView(STORE);
        // The store button closes the non-forced dialog once its intent is started.
        assertTrue(AppRun.dialogTexts().isEmpty());
        UpdateDialogHelper.showUpdateDialogIfAllowed(activity);
        // Shown again, the non-forced dialog closes on "later".
        ShadowDialog.getLatestDialog().findViewById(R.id.text_cancel).performClick(); // later
        assertTrue(AppRun.dialogTexts().isEmpty());

        saveSetting(activity, "3", true);
        UpdateDialogHelper.showUpdateDialogIfAllowed(activity);
        assertEquals(List.of(app.getString(R.string.install_from_google_play), app.getString(R.string.download_from_channel),
                app.getString(R.string.not_now)), AppRun.dialogTexts());
        // A forced update changes the cancel label to not_now and makes the dialog non-cancelable.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        ShadowDialog.getLatestDialog().findViewById(R.id.google_play_update_button).performClick();
        assertView(STORE);
        // The forced dialog stays open after the store button.
        assertFalse(AppRun.dialogTexts().isEmpty());
    }

    @Test
    public void updateDialogOffersTheChannelOnlyToIranianUsers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        saveSetting(activity, "3", true);
        // showUpdateDialog is called directly. With the Iranian flag unset, the channel button's
        // text is absent.
        UpdateDialogHelper.showUpdateDialog(activity);
        assertFalse(AppRun.dialogTexts().contains(app.getString(R.string.download_from_channel)));
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        // On a forced dialog the cancel view does not close it.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_cancel).performClick(); // a forced update stays
        assertFalse(AppRun.dialogTexts().isEmpty());

        ApplicationHelper.setIsIranian(activity, true);
        UpdateDialogHelper.showUpdateDialog(activity);
        assertTrue(AppRun.dialogTexts().contains(app.getString(R.string.download_from_channel)));
        // With the flag set, the channel button opens the URL saved as shareUi.
        ShadowDialog.getLatestDialog().findViewById(R.id.blogspot_update_button).performClick();
        assertView(CHANNEL);

        // Back to a non-forced setting, the same cancel view does close the dialog.
        saveSetting(activity, "3", false);
        UpdateDialogHelper.showUpdateDialog(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_cancel).performClick(); // later
        assertTrue(AppRun.dialogTexts().isEmpty());
    }

    private void assertView(String url) {
        // getNextStartedActivity removes the intent it returns. If nothing was started it returns
        // null, and the next line throws.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static void saveSetting(Context context, String storeVersion, boolean force) {
        // storeVersion is written as a quoted string, while isUpdateForce stays a bare JSON
        // boolean. Gson maps each key onto the GetAppSetting field of the same name.
        String json = "{\"storeVersion\":\"" + storeVersion + "\",\"isUpdateForce\":" + force
                + ",\"interPreTwo\":\"" + STORE + "\",\"shareUi\":\"" + CHANNEL + "\"}";
        ModelSaver.saveAppSetting(context, new Gson().fromJson(json, GetAppSetting.class));
    }
}
