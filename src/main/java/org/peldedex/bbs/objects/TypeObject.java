package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * A thread type of a section (ac=newthreadstart "types"): its id and name.
 */
public class TypeObject implements Serializable {
    private int typeId;
    private String typeNameString;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeNameString() {
        return typeNameString;
    }

    public void setTypeNameString(String typeNameString) {
        this.typeNameString = typeNameString;
    }

    @Override
    public String toString() {
        return "TypeObject{typeId=" + typeId + ", typeNameString=" + typeNameString + "}";
    }
}
