/*
 * Intercepts clearable notifications from a configured set of packages, cancels them in the status
 * bar, and keeps them in a list summarized by one notification of its own. onCreate observes
 * CleanRepository for that list and FeatureToggles for the enabled flag and package set. On each
 * posted notification, processActiveNotifications merges every cleanable active notification into
 * the static list and cancels the originals. When anything changed, it rebuilds the summary and
 * pushes the list back to the repository. The summary's clear button sends ACTION_CLEAN_ALL back
 * to this service, which opens NotificationCleanActivity, and disabling the feature cancels the
 * summary.
 */
package com.vellaria.cleaner.booster.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.util.ObjectsCompat;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.CleanRepository;
import com.vellaria.cleaner.booster.config.FeatureToggles;
import com.vellaria.cleaner.booster.model.NotificationModel;
import com.vellaria.cleaner.booster.rx.RxSchedulers;
import com.vellaria.cleaner.booster.ui.common.NeedBackHomeActivity;
import com.vellaria.cleaner.booster.ui.notificationclean.NotificationCleanActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AppNotificationListenerService extends NotificationListenerLifecycleService {
	private static final int NOTIFICATION_ID = 33;
	private static final String PACKAGE_PREFIX = "com.climate.safephone.clean.booster.service.AppNotificationListenerService.";
	private static final String ACTION_CLEAN_ALL = PACKAGE_PREFIX + "ACTION_CLEAN_ALL_NOTIFICATION";
	/**
	 * Static list of intercepted notifications with the newest at index 0. Repository emissions
	 * replace it wholesale, and the processing methods edit it in place.
	 */
	public static List<NotificationModel> notifications = new ArrayList<>();
	private static final String CHANNEL_ID = "NOTIFICATION_CLEAN";

	/**
	 * Null until the package toggle first emits; isCleanable rejects every notification while it
	 * is null.
	 */
	private Set<String> monitoredPackages;
	/**
	 * Subscription that builds and posts the summary; it is disposed before each rebuild and
	 * whenever the summary is dismissed.
	 */
	private Disposable cleanDisposable;
	/**
	 * Starts false, so nothing is intercepted until the enabled toggle emits true.
	 */
	private AtomicBoolean listenerEnabled = new AtomicBoolean(false);


	@Override
	public void onCreate() {
		super.onCreate();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

			ensureChannel();
		}

		// Each repository emission replaces the static list and redraws the summary from it.
		CleanRepository.getInstance().getNotifications().observe(this, this::updateNotifications);

		FeatureToggles.getInstance().notificationCleanConfig.getEnabled().observe(this, this::onEnabledChanged);
		FeatureToggles.getInstance().notificationCleanConfig.getCleanPackages().observe(this, this::setMonitoredPackages);


	}

	private void updateNotifications(List<NotificationModel> notificationModels) {
		notifications = notificationModels;

		showCleanNotification(notificationModels);
	}

	private void onEnabledChanged(Boolean enabled) {
		listenerEnabled.set(enabled);
		// Turning the feature off cancels the summary but leaves the intercepted entries in the
		// list.
		if (!enabled) {
			//monitor disabled
			dismissCleanNotification();
		}

	}

	private void setMonitoredPackages(Set<String> packages) {
		monitoredPackages = packages;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		handleIntent(intent);
		return super.onStartCommand(intent, flags, startId);
	}


	private void handleIntent(Intent intent) {
		if (intent == null || intent.getAction() == null) {
			return;
		}

		String action = intent.getAction();

		switch (action) {

			// Clear-all from the summary opens NotificationCleanActivity with a clear-immediately
			// extra instead of clearing here, then refreshes NotificationService.
			case ACTION_CLEAN_ALL:
				try {
					Intent cleanIntent = new Intent(this, NotificationCleanActivity.class);
					cleanIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_SINGLE_TOP
					);

					cleanIntent.putExtra("KEY_INTENT_CLEAR_IMMEDIATELY", true);
					cleanIntent.putExtra(NeedBackHomeActivity.KEY_NEED_BACK_ACTIVITY, true);

					startActivity(cleanIntent);

					NotificationService.refresh(this);


				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}


	private void dismissCleanNotification() {
		if (cleanDisposable != null && !cleanDisposable.isDisposed()) {
			cleanDisposable.dispose();
		}

		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

		notificationManager.cancel(NOTIFICATION_ID);
	}

	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {

		try {
			// Null, non-clearable and this app's own notifications are ignored, so the summary
			// never intercepts itself.
			if (sbn == null
					|| !sbn.isClearable()
					|| ObjectsCompat.equals(sbn.getPackageName(), getPackageName())
					) {
				return;
			}

			if (!listenerEnabled.get()) {
				return;
			}



			processActiveNotifications(sbn);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn) {

	}


	public void cleanAllNotifications() {
		cancelAllNotifications();
	}


	private void processActiveNotifications(StatusBarNotification origin) {
		try {

			StatusBarNotification[] currentNotifications = getActiveNotifications();
			// When the active set cannot be read, only the notification just posted is processed.
			if (currentNotifications == null) {
				processSingleNotification(origin);
				return;
			}
			if (notifications == null) {
				notifications = new ArrayList<>();
			}

			boolean hasNotificationUpdate = false;
			// Every active notification is examined, not only the one just posted, so earlier
			// notifications from monitored packages are picked up as well.
			for (StatusBarNotification statusBarNotification : currentNotifications) {
				NotificationModel notificationModel = toNotificationModel(statusBarNotification);
				if (notificationModel == null) {
					continue;
				}

				if (!isCleanable(statusBarNotification)) {
					continue;
				}

				// Matching uses NotificationModel equality. A match is replaced in place and
				// counts as an update only when hasSameContent is false; a new entry goes to the
				// front.
				if (notifications.contains(notificationModel)) {
					//update notification
					int index = notifications.indexOf(notificationModel);
					if (!notifications.get(index).hasSameContent(notificationModel)) {
						hasNotificationUpdate = true;
					}
					notifications.set(index, notificationModel);
				} else {
					//add new notification
					notifications.add(0, notificationModel);
					hasNotificationUpdate = true;
				}

				// The system copy is cancelled whether the entry was new or already known.
				cancelSystemNotification(statusBarNotification);
			}

			// When no entry changed, the summary is not rebuilt and nothing is pushed to the
			// repository.
			if (hasNotificationUpdate) {

				showCleanNotification(notifications);
				CleanRepository.getInstance().setNotifications(notifications);
				NotificationService.refresh(this);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the same merge rules as processActiveNotifications for a single notification, but does
	 * not refresh NotificationService.
	 */
	private void processSingleNotification(StatusBarNotification statusBarNotification) {
		NotificationModel notificationModel = toNotificationModel(statusBarNotification);
		if (notificationModel == null) {
			return;
		}
		if (!isCleanable(statusBarNotification))
			return;

		if (notifications == null) {
			notifications = new ArrayList<>();
		}
		boolean hasNotificationUpdate = true;
		if (notifications.contains(notificationModel)) {
			//update notification, only a changed notification counts
			int index = notifications.indexOf(notificationModel);
			hasNotificationUpdate = !notifications.get(index).hasSameContent(notificationModel);
			notifications.set(index, notificationModel);
		} else {
			//add new notification
			notifications.add(0, notificationModel);
			hasNotificationUpdate = true;
		}

		cancelSystemNotification(statusBarNotification);

		if (hasNotificationUpdate) {

			showCleanNotification(notifications);
			CleanRepository.getInstance().setNotifications(notifications);

		}
	}

	/**
	 * Passes only when the notification is clearable, the feature is on, and its package is in the
	 * monitored set.
	 */
	private boolean isCleanable(StatusBarNotification statusBarNotification) {

		if (!statusBarNotification.isClearable()) {
			return false;
		}

		if (!listenerEnabled.get()) {
			//notification monitor not enabled
			return false;
		}

		if (monitoredPackages == null) {
			return false;
		}
		if (!monitoredPackages.contains(statusBarNotification.getPackageName())) {
			return false;
		}

		return true;
	}

	/**
	 * From API 21 the notification is cancelled by key; earlier versions use package, tag and id.
	 */
	private void cancelSystemNotification(StatusBarNotification statusBarNotification) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			cancelNotification(statusBarNotification.getKey());
		} else {
			cancelNotification(statusBarNotification.getPackageName(),
					statusBarNotification.getTag(),
					statusBarNotification.getId());
		}
	}


	private void showCleanNotification(List<NotificationModel> notificationModels) {

		// The previous summary is cancelled first, so a null or empty list leaves no summary at
		// all.
		dismissCleanNotification();

		if (notificationModels == null || notificationModels.isEmpty()) {
			return;
		}


		// A copy of the list is mapped on the background scheduler, because loading icons through
		// Glide's get() blocks.
		cleanDisposable = Observable.just(new ArrayList<>(notificationModels))
				.map(list -> buildCleanNotification(list, list))
				.subscribeOn(RxSchedulers.background())
				.subscribe(notification -> postNotification(notification));


	}

	private Notification buildCleanNotification(List<NotificationModel> notificationModels, List<NotificationModel> notificationModelList) throws Exception {


		RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_clean_apps);


		remoteViews.setOnClickPendingIntent(R.id.btn_clear, createCleanAllIntent());
		// The count shows the full list size while icons are capped at eight. For example, 11
		// entries show "11" and eight icons.
		remoteViews.setTextViewText(R.id.tv_num, String.valueOf(notificationModels.size()));

		remoteViews.removeAllViews(R.id.ly_icon_container);

		final int maxIconNum = 8;
		for (int i = 0, count = Math.min(notificationModels.size(), maxIconNum); i < count; ++i) {
			NotificationModel notificationModel = notificationModels.get(i);
			RemoteViews appIconView = null;
			try {
				appIconView = new RemoteViews(getPackageName(), R.layout.notification_app_icon);
				ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(notificationModel.getPackageName(), PackageManager.GET_META_DATA);
				Drawable appIconDrawable = Glide.with(this)
						.load(applicationInfo)
						.submit(48, 48)
						.get();

				//appIconDrawable may not be BitmapDrawable
				if (appIconDrawable instanceof BitmapDrawable) {
					appIconView.setImageViewBitmap(R.id.img_app_icon, ((BitmapDrawable) appIconDrawable).getBitmap());
				}


			} catch (Exception e) {
				e.printStackTrace();
				//ignore app icon
			}

			remoteViews.addView(R.id.ly_icon_container, appIconView);
		}


		NotificationCompat.Builder notificationBuilder =
				new NotificationCompat.Builder(this, CHANNEL_ID);
		notificationBuilder
				.setSmallIcon(R.drawable.ic_quiet_notification_statusbar)
				.setCustomContentView(remoteViews)
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.setContentIntent(createContentIntent())
				.setSound(null)
				.setVibrate(null)
				.setAutoCancel(false);

		Notification notification = notificationBuilder.build();
		// FLAG_NO_CLEAR keeps the summary from being removed by the user clearing notifications.
		notification.flags |= Notification.FLAG_NO_CLEAR;
		return notification;

	}

	private void postNotification(Notification notification) throws Exception {
		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

		notificationManager.notify(NOTIFICATION_ID, notification);
	}


	private PendingIntent createContentIntent() {
		Intent showAppListIntent = new Intent(this, NotificationCleanActivity.class);
		showAppListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		showAppListIntent.putExtra(NeedBackHomeActivity.KEY_NEED_BACK_ACTIVITY, true);
		return PendingIntent.getActivity(this, 0, showAppListIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	private PendingIntent createCleanAllIntent() {
		Intent cleanAllIntent = new Intent(this, AppNotificationListenerService.class);
		cleanAllIntent.setAction(ACTION_CLEAN_ALL);

		// Routes the clear button back to onStartCommand with ACTION_CLEAN_ALL.
		return PendingIntent.getService(this, 0, cleanAllIntent, PendingIntent.FLAG_UPDATE_CURRENT);

	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	private void ensureChannel() {

		try {
			NotificationManager notificationManager =
					(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

			NotificationChannel notificationChannel = notificationManager.getNotificationChannel(CHANNEL_ID);
			// Returns when the channel already exists, so it is created only once.
			if (null != notificationChannel) {
				return;
			}

			int importance = NotificationManager.IMPORTANCE_DEFAULT;
			CharSequence name = "Notification Cleaner";
			// Create the notification channel.
			notificationChannel = new NotificationChannel(CHANNEL_ID, name, importance);
			notificationChannel.enableLights(false);
			notificationChannel.setLightColor(Color.GREEN);
			notificationChannel.setShowBadge(false);
			notificationChannel.setSound(null, null);
			notificationChannel.setVibrationPattern(null);
			notificationChannel.enableVibration(false);
			notificationChannel.enableLights(false);
			notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

			notificationManager.createNotificationChannel(notificationChannel);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null for a non-clearable notification or one with no Notification object. The small
	 * icon is read only from API 23 and the text extras only from API 19, and the title falls back
	 * to the ticker text when no title is found.
	 */
	private NotificationModel toNotificationModel(StatusBarNotification statusBarNotification) {
		Notification origin = statusBarNotification.getNotification();
		if (!statusBarNotification.isClearable() || origin == null) {
			return null;
		}
		int id = statusBarNotification.getId();
		long date = statusBarNotification.getPostTime();
		String packageName = statusBarNotification.getPackageName();

		Icon icon = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			icon = origin.getSmallIcon();
		}


		String title = null;
		String text = null;
		String subText = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			if (origin.extras != null) {
				title = Objects.toString(origin.extras.getCharSequence(Notification.EXTRA_TITLE), null);
				text = Objects.toString(origin.extras.getCharSequence(Notification.EXTRA_TEXT), null);
				subText = Objects.toString(origin.extras.getCharSequence(Notification.EXTRA_SUB_TEXT), null);
			}


		}
		if (title == null && origin.tickerText != null) {
			title = origin.tickerText.toString();
		}

		PendingIntent pendingIntent = origin.contentIntent;


		return new NotificationModel(id, title, text, subText, pendingIntent, packageName, date, icon);
	}
}
