/*
 * Holds a video's image id, path, file and download URI; image_id defaults to 0.
 */
package com.ixrofen.Modal;

import java.io.File;

public class VideoData {
    public Integer image_id = 0;
    public String Path;
    public File  file;
    public String  DownloadUri;
}
