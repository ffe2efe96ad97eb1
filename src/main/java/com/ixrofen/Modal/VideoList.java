/*
 * Names a list of video URL entries; the constructor starts the list empty.
 */
package com.ixrofen.Modal;

import java.util.ArrayList;

public class VideoList {
    public String ListName="";
    public ArrayList<VideoURLData> lstVideo;

    public VideoList()
    {
        lstVideo =new ArrayList<>();
    }
}
