/*
 * Holds one key and one value as Strings, both defaulting to the empty string.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;

public class Question implements Serializable {
    private String keyString = "";
    private String valString = "";
    public Question() {
    }
    public String getKeyString() {
        return keyString;
    }
    public String getValString() {
        return valString;
    }
    public void setKeyString(String keyString) {
        this.keyString = keyString;
    }
    public void setValString(String valString) {
        this.valString = valString;
    }
    @Override
    public String toString() {
        // Joins key and value with a colon, so key a and value b give a:b, and a fresh object
        // gives a lone colon.
        return keyString + ":" + valString;
    }
}
