/*
 * Names a list of video details, which the constructor starts empty rather than null.
 */
package com.ixrofen.Modal;

import java.util.ArrayList;

public class VideoListDetail {
    public String ListName="";
    public ArrayList<VideoDetail>  lstVideoDetail;

    public VideoListDetail()
    {
        lstVideoDetail=new ArrayList<>();
    }
}
