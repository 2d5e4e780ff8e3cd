/*
 * Feeds Firebase messages straight to MyFirebaseMessagingService.onMessageReceived and inspects
 * what the shadow NotificationManager received. A message with a notification part produces
 * exactly one notification. Its custom layout shows the title and body, and its content intent
 * opens HomeActivity with FLAG_ACTIVITY_CLEAR_TOP. A message with only data posts nothing.
 */
package tiger.vpn.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tiger.vpn.tech.Activity.HomeActivity;
import tiger.vpn.tech.Activity.MyFirebaseMessagingService;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Builds the message from the raw bundle keys RemoteMessage parses. The gcm.n.* keys form the
     * notification part, while the other variant carries only a custom data key.
     */
    private static RemoteMessage message(boolean withNotification) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "1234567890");
        bundle.putString("google.message_id", "0:1");
        if (withNotification) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", "New servers");
            bundle.putString("gcm.n.body", "Faster servers in Finland");
        } else {
            bundle.putString("promo", "spring");
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void messageWithNotificationShowsCustomNotificationThatOpensHome() throws Exception {
        // Creating the service through Robolectric attaches it to the application context it needs
        // to post notifications.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message(true));

        // Exactly one notification must be posted, so index 0 below is that one.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(0);
        // contentView is a RemoteViews. Applying it into a throwaway FrameLayout inflates the
        // custom layout so its TextViews can be read.
        View content = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("New servers", ((TextView) content.findViewById(R.id.title)).getText().toString());
        assertEquals("Faster servers in Finland", ((TextView) content.findViewById(R.id.description)).getText().toString());

        // The saved intent is checked first, then the pending intent is sent, to show that it
        // really starts HomeActivity.
        Intent saved = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), saved.getComponent().getClassName());
        notification.contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // CLEAR_TOP must be among the flags; other flags may be set as well.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(message(false));
        // A data-only message must not post any notification.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
