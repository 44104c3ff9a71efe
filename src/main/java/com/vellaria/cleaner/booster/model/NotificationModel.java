/*
 * Snapshot of one posted notification: its texts, content intent, owning package, id, post time
 * and icon. Identity is the pair of notification id and package. hasSameContent compares the
 * visible texts instead. The natural order is newest first, by timestamp.
 */
package com.vellaria.cleaner.booster.model;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;

public class NotificationModel implements Comparable<NotificationModel> {

    private String title;

    private String text;

    private String subtext;

    private PendingIntent contentIntent;
    private String packageName;
    private int notificationId;
    private long timestamp;

    private Icon icon;

    @Override
    public int compareTo(@NonNull NotificationModel o) {
        return this.compareByTimestamp(o);
    }

    public NotificationModel(int notificationId, String title, String text, String subtext, PendingIntent contentIntent, String packageName, long timestamp, Icon icon) {
        this.title = title;
        this.text = text;
        this.subtext = subtext;
        this.contentIntent = contentIntent;
        this.packageName = packageName;
        this.notificationId = notificationId;
        this.timestamp = timestamp;
        this.icon = icon;
    }

    public int getNotificationId() {
        return this.notificationId;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getTitle() {
        return this.title;
    }

    public String getText() {
        return this.text;
    }

    public String getSubtext() {
        return this.subtext;
    }

    public PendingIntent getContentIntent() {
        return this.contentIntent;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public Icon getIcon() {
        return this.icon;
    }

    /**
     * Equal when notification id and package name match. Title, text and timestamp are ignored.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NotificationModel)) {
            return false;
        } else {
            NotificationModel that = (NotificationModel) o;
            if (this.notificationId != that.notificationId) {
                return false;
            } else {
                return ObjectsCompat.equals(this.packageName, that.packageName);
            }
        }
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return ObjectsCompat.hash(this.notificationId, this.packageName);
    }

    /**
     * Compares title, text and subtext null-safely. The intent, icon and timestamp are ignored. o
     * must not be null unless it is this object, because its fields are read directly.
     */
    public boolean hasSameContent(NotificationModel o) {
        if (this == o) {
            return true;
        } else if (!ObjectsCompat.equals(this.title, o.title)) {
            return false;
        } else if (!ObjectsCompat.equals(this.text, o.text)) {
            return false;
        } else {
            return ObjectsCompat.equals(this.subtext, o.subtext);
        }
    }

    public int compareByTimestamp(@NonNull NotificationModel o) {
        // Example: this timestamp 200 and o's timestamp 100 give a difference of 100, which is
        // above 0, so the result is -1 and this sorts before o. Equal timestamps give 0, and an
        // older timestamp gives 1.
        return this.timestamp - o.timestamp > 0L ? -1 : (this.timestamp == o.timestamp ? 0 : 1);
    }
}
