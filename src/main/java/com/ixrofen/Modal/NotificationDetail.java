/*
 * Holds one notification's time, text, title and ID; the strings start empty, not null.
 */
package com.ixrofen.Modal;

public class NotificationDetail {
    public long Time;
    public String Text ="";
    public String Title ="";
    public String ID = "";
}
