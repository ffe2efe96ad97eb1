/*
 * Holds a package name's notification details in a list that construction leaves empty, not null.
 */
package com.ixrofen.Modal;

import java.util.ArrayList;

public class AppNotificationList {
    public String PackageName ="";
    public ArrayList<NotificationDetail> lstnotificationDetail;

    public AppNotificationList() {
        lstnotificationDetail = new ArrayList<>();
    }
}
