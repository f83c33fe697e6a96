/*
 * Plain holder for an image's full URL, thumbnail URL and numeric id.
 */
package cn.mivonia.tapeapp.bean;

import com.zalrimex.utils.INoProguard;

public class ImageItem implements INoProguard {
    public String imgUrl;
    public String thumbUrl;
    public int    id;

    public ImageItem(String imgUrl) {
        super();
        this.imgUrl = imgUrl;
    }

    public ImageItem() {
    }
}
