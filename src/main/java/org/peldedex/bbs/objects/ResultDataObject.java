/*
 * Wraps a status code that defaults to 0, a success flag that starts true, and a DataObject that
 * starts as a new instance.
 */
package org.peldedex.bbs.objects;

public class ResultDataObject {

    private int status = 0;
    private DataObject dataObject = new DataObject();

    private boolean isOK = true;

    public DataObject getDataObject(){
        // After setDataObject(null), each call returns a different new DataObject that is not
        // stored, so any changes made to it are lost.
        return (dataObject != null)?dataObject:new DataObject();
    }

    public int getStatus() {
        return status;
    }

    public boolean isOK() {
        return isOK;
    }

    public void setDataObject(DataObject dataObject) {
        this.dataObject = dataObject;
    }

    public void setOK(boolean isOK) {
        this.isOK = isOK;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
