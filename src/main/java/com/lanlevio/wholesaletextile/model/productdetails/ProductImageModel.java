/*
 * Holds one img/timg string pair that Gson maps by key, with public fields that code can also set
 * directly, skipping the setters.
 */
package com.lanlevio.wholesaletextile.model.productdetails;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives one from the class
 * structure; changing members changes it, and instances serialized before the change then fail to
 * read back.
 */
public class ProductImageModel implements Serializable {

    @Expose
    @SerializedName("img")
    public String img;
    @Expose
    @SerializedName("timg")
    public String timg;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTimg() {
        return timg;
    }

    public void setTimg(String timg) {
        this.timg = timg;
    }
}
