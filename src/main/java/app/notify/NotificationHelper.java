/*
 * Builds and posts two high-priority notifications, each with a custom layout that shows a title
 * and a text string. Both methods follow the same steps: register the channel on Android O and
 * later, set the priority, fill a RemoteViews, and attach a PendingIntent that brings MainActivity
 * to the front. Both post under the same id, 3003, so whichever is shown last replaces the other.
 * Only the left-time variant also records in VpnPrefs that it was shown.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.storage.VpnPrefs;

import com.kk.game.booster.lite.fast.KKApp;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;

/**
 * Notification helper
 */
public class NotificationHelper {
    /**
     * On Android O and later these three strings define the one channel that both notifications
     * use. The channel is created again on every show.
     */
    public static final String CHANNEL_DESCRIPTION = "KK Lite Protect Stop warning";
    public static final String CHANNEL_ID = "KK Lite Channel id";
    public static final String CHANNEL_NAME = "KK Lite Channel";

    /**
     * The VpnPrefs flag is set before the notification is built, so it is recorded as shown even
     * if posting fails later in this method.
     */
    public static void showLeftTimeNotification() {
        VpnPrefs.setShowLeftTimeNotification(true);
        Context context = KKApp.getAppContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        // Android O and later drop notifications whose channel is not registered, so the channel
        // is created before posting. Calling this again with the same id reuses the existing
        // channel and does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_ID);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(CHANNEL_DESCRIPTION);
            manager.createNotificationChannel(channel);
            builder.setChannelId(CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_ID);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }
        // The custom content view replaces the standard title and text, so the strings go into the
        // layout's tv_title and tv_value views.
        RemoteViews views = new RemoteViews(KKApp.getAppContext().getPackageName(), R.layout.layout_notification);
        views.setTextViewText(R.id.tv_title, context.getString(R.string.notification_five_min_left_title));
        views.setTextViewText(R.id.tv_value, context.getString(R.string.notification_five_min_left_content));
        Intent resultIntent = new Intent(context, MainActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // NEW_TASK is needed because the intent is launched from outside an activity.
        // REORDER_TO_FRONT reuses a running MainActivity instead of stacking a new one.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent resultPendingIntent;
        // Android 12 (S) and later require every PendingIntent to declare its mutability, so those
        // versions use FLAG_IMMUTABLE. Older versions use FLAG_UPDATE_CURRENT, which refreshes the
        // extras of an existing PendingIntent that matches request code 3003.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            resultPendingIntent = PendingIntent.getActivity(context, 3003, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultPendingIntent = PendingIntent.getActivity(context, 3003, resultIntent, PendingIntent.FLAG_IMMUTABLE);
        }
        builder.setSmallIcon(R.mipmap.ic_launcher_foreground);
        builder.setContent(views).setContentIntent(resultPendingIntent);
        // Id 3003 is shared with showStopNotification, so posting here replaces any stop
        // notification still on screen.
        manager.notify(3003, builder.build());
    }

    /**
     * Builds the same notification as showLeftTimeNotification with the stop strings, but leaves
     * the VpnPrefs left-time flag unchanged.
     */
    public static void showStopNotification() {
        Context context = KKApp.getAppContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_ID);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(CHANNEL_DESCRIPTION);
            manager.createNotificationChannel(channel);
            builder.setChannelId(CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_ID);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }
        Intent resultIntent = new Intent(context, MainActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            resultPendingIntent = PendingIntent.getActivity(context, 3003, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultPendingIntent = PendingIntent.getActivity(context, 3003, resultIntent, PendingIntent.FLAG_IMMUTABLE);
        }
        RemoteViews views = new RemoteViews(KKApp.getAppContext().getPackageName(), R.layout.layout_notification);
        views.setTextViewText(R.id.tv_title, context.getString(R.string.notification_stop_title));
        views.setTextViewText(R.id.tv_value, context.getString(R.string.notification_stop_content));
        builder.setSmallIcon(R.mipmap.ic_launcher_foreground);
        builder.setContent(views).setContentIntent(resultPendingIntent);
        // The same id 3003 means this replaces a pending five-minute warning.
        manager.notify(3003, builder.build());
    }
}
