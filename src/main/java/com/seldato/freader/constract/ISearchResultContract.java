/*
 * Declares view, model and presenter roles for finding the sources of a novel by name, returned as
 * NovelSourceData entries.
 */
package com.seldato.freader.constract;

import com.seldato.freader.entity.data.NovelSourceData;

import java.util.List;

public interface ISearchResultContract {
    interface View{
        void getNovelsSourceSuccess(List<NovelSourceData> novelSourceData);
        void getNovelsSourceError(String message);
    }
    interface Model{
        void getNovelsSource(String novelName);
    }
    interface Presenter{
        /**
         * Mirrors the model's request; results return through the two callbacks below.
         */
        void getNovelsSource(String novelName);
        void getNovelsSourceSuccess(List<NovelSourceData> novelSourceData);
        void getNovelsSourceError(String message);
    }
}
