/*
 * Holds string keys for data passed between components, with each value equal to its field name.
 * The sender and the receiver of an Intent must use these same constants for the extras to match.
 */
package com.ixrofen.AppCode;

public class CS {

    public static String VideoName = "VideoName";
    public static String Videourl = "Videourl";
    public static String YVideoId = "YVideoId";
    public static String VideoListIndex = "VideoListIndex";

    public static String inTitle = "inTitle";
    public static String inPackageName = "inPackageName";

    public static String ApplicationDataKey = "ApplicationDataKey";
    public static String SaveApplicationKey = "SaveApplicationKey";
    public static String AutoDeleteKey = "AutoDeleteKey";
    public static String AutoDeleteDataKey = "AutoDeleteDataKey";
}
