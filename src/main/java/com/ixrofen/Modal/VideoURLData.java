/*
 * Holds a video URL, image URL and replace word with nested video list details, whose list starts
 * empty.
 */
package com.ixrofen.Modal;

import java.util.ArrayList;

public class VideoURLData {
    public String VideoURL="" ;
    public String ImageURL ="";
    public String ReplaceWord="";
    public ArrayList<VideoListDetail> lstVideoListDetail;

    public VideoURLData()
    {
        lstVideoListDetail=new ArrayList<>();
    }
}
