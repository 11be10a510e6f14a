/*
 * Bundles three lists of TypesClassProject under classId, yuSuan and tianShu into one serializable
 * object. All three start as null and their getters return null until set. Setters keep the
 * caller's list reference without copying it.
 */
package org.peldedex.bbs.objects;

import java.io.Serializable;
import java.util.List;

public class ProjectPublishType implements Serializable {

    /**
     * No setter is required to run before use, so callers must null-check each list before
     * iterating over it.
     */
    private List<TypesClassProject> classIdProjectTypes = null;
    private List<TypesClassProject> yuSuanProjectTypes = null;
    private List<TypesClassProject> tianShuProjectTypes = null;

    public List<TypesClassProject> getClassIdProjectTypes() {
        return classIdProjectTypes;
    }

    public List<TypesClassProject> getTianShuProjectTypes() {
        return tianShuProjectTypes;
    }

    public List<TypesClassProject> getYuSuanProjectTypes() {
        return yuSuanProjectTypes;
    }

    public void setClassIdProjectTypes(List<TypesClassProject> classIdProjectTypes) {
        this.classIdProjectTypes = classIdProjectTypes;
    }

    public void setTianShuProjectTypes(List<TypesClassProject> tianShuProjectTypes) {
        this.tianShuProjectTypes = tianShuProjectTypes;
    }

    public void setYuSuanProjectTypes(List<TypesClassProject> yuSuanProjectTypes) {
        this.yuSuanProjectTypes = yuSuanProjectTypes;
    }


}
