/*
 * Holds a video's ID, download and image URIs and title; all fields start null.
 */
package com.ixrofen.Modal;

public class VideoMetaData {
    public String VideoId;
    public String DownloadUri;
    public String ImageUri;
    public String Title;
}
