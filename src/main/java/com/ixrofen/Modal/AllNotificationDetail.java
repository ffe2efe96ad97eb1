/*
 * Pairs a package name with one notification detail, created empty at construction.
 */
package com.ixrofen.Modal;

public class AllNotificationDetail {
    public String PackageName ="";
    public NotificationDetail notificationDetail;

    public AllNotificationDetail() {
        notificationDetail = new NotificationDetail();
    }
}
