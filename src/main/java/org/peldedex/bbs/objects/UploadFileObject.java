package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * A file chosen to go with a new post: its path and the price (in coins) asked for it.
 */
public class UploadFileObject implements Serializable {
    private String filePathString;
    private int price;

    public UploadFileObject() {
    }

    public UploadFileObject(String filePathString, int price) {
        this.filePathString = filePathString;
        this.price = price;
    }

    public String getFilePathString() {
        return filePathString;
    }

    public void setFilePathString(String filePathString) {
        this.filePathString = filePathString;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "UploadFileObject{filePathString=" + filePathString + ", price=" + price + "}";
    }
}
