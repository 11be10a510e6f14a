/*
 * Declares view, model and presenter roles for loading a CatalogData from a link string.
 */
package com.seldato.freader.constract;

import com.seldato.freader.entity.data.CatalogData;

public interface ICatalogContract {
    interface View{
        void getCatalogDataSuccess(CatalogData catalogData);
        void getCatalogDataError(String message);
    }
    interface Model{
        void getCatalogData(String link);
    }
    /**
     * Each presenter method matches a model or view method by name and signature.
     */
    interface Presenter{
        void getCatalogData(String link);
        void getCatalogDataSuccess(CatalogData catalogData);
        void getCatalogDataError(String message);
    }
}
