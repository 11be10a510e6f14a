package org.peldedex.bbs.objects;

import java.io.Serializable;

/**
 * One option of a project list (class, budget or day count) of the publish form: the name shown and the value
 * sent.
 */
public class TypesClassProject implements Serializable {

    private String nameString;
    private String valueString;

    public String getNameString() {
        return nameString;
    }

    public void setNameString(String nameString) {
        this.nameString = nameString;
    }

    public String getValueString() {
        return valueString;
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
    }

    @Override
    public String toString() {
        return "TypesClassProject:name:" + nameString + " value:" + valueString;
    }
}
