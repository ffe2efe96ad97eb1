/*
 * Pairs a video ID with its title, both starting as empty strings.
 */
package com.ixrofen.Modal;

public class VideoDetail {
    public String VideoId ="";
    public String Title="";
}
