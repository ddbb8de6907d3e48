/*
 * Receives Firebase Cloud Messaging messages and turns each one with a non-empty data payload into
 * a system notification. The payload is wrapped in PushData. An ADMIN_SEND event opens the push
 * list screen, and any other event opens the payment detail screen with a paymentId extra taken
 * from getEd2. The notification id comes from the current day and time, and on Android 8.0 and
 * above the channel is registered before notify is called. Messages without data produce only log
 * lines.
 */
package com.pelbera.payAppLite.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelbera.core.model.data.push.data.PushData;
import com.pelbera.payAppLite.R;
import com.pelbera.payAppLite.ui.view.seller.PushListActivity_;
import com.pelbera.payAppLite.ui.view.seller.paymentStatus.PaymentDetailActivity_;

import java.util.Calendar;
import java.util.Date;

public class FireBaseMessagingService extends FirebaseMessagingService {

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        Log.d("MyFirebaseMsgService", "remoteMessage.getData(): " + remoteMessage.getData().toString());

        // Check if message contains a data payload.
		if (remoteMessage.getData() != null
			&& remoteMessage.getData().size() > 0) {
			showNotification(new PushData(remoteMessage.getData()));
		}
	}

	int getNotificationId() {
		Calendar now = Calendar.getInstance();
		now.setTime(new Date());

		// Digits are joined without padding: day 5 at 14:07:09 joins 5, 14, 7 and 9 into 51479.
		// Distinct times can match, as day 1 at 11:01:01 and day 11 at 01:01:01 both give 11111.
		// The largest value, 31235959, fits in an int.
		String curDate = "" + now.get(Calendar.DAY_OF_MONTH) + now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) + now.get(Calendar.SECOND);

        return Integer.valueOf(curDate);
	}

	private void showNotification(PushData pushData) {
		Intent intent;
		PendingIntent pendingIntent;
		int notificationId = getNotificationId();
		// 결제 거래번호로 결제 상세 페이지로 이동페이지로 이동 한다.

		if (pushData.getEventType().equals("ADMIN_SEND")) {
			intent = new Intent(this, PushListActivity_.class);
			// The notice list takes request code 1 and each payment notice its notification id, so
			// their pending intents do not replace each other.
			pendingIntent = PendingIntent.getActivity(this, 1 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);
		} else {
			intent = new Intent(this, PaymentDetailActivity_.class);
			// CLEAR_TOP with SINGLE_TOP reuses a payment detail screen already on top instead of
			// stacking another; NEW_TASK allows the start from a non-activity context.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("paymentId", pushData.getEd2());
			// FLAG_ONE_SHOT lets the pending intent fire once; the per-notification request code
			// keeps each payment's paymentId extra separate.
			pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);
		}

		// Both channel registrations below use this id, so they refer to one channel.
		String channelId = "payappliteChannel";
		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder =
			new NotificationCompat.Builder(this, channelId)
				.setSmallIcon(R.drawable.ic_nofity)
				.setContentTitle("PAYAPP Lite")
				.setContentText(pushData.getBody())
				.setAutoCancel(false)
				.setSound(defaultSoundUri)
				.setContentIntent(pendingIntent);

		NotificationManager notificationManager =
			(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// Since android Oreo notification channel is needed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The second registration below reuses this id, so it updates the existing channel
			// instead of adding another.
			NotificationChannel channel = new NotificationChannel(channelId, "PAYAPP Lite", NotificationManager.IMPORTANCE_HIGH);
			channel.setDescription("setDescription");
			channel.enableLights(true);

			notificationManager.createNotificationChannel(channel);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Oreo에서는 Channel을 등록해야 합니다.
			NotificationChannel notificationChannel =
				new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
			notificationChannel.setDescription("notification");

			notificationManager.createNotificationChannel(notificationChannel);
		} else {
			// Oreo 미만에서는 설정
			notificationBuilder
				.setContentTitle("PAYAPP Lite")
				.setPriority( 0 )
				.setAutoCancel(true);
		}

		// A later notification with the same id replaces this one.
		notificationManager.notify(notificationId, notificationBuilder.build());
	}

}
