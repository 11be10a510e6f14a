/*
 * Declares the view, model and presenter roles for loading novel lists from a RequestCNData; the
 * presenter pairs the model's request with the view's two result callbacks, refresh flag included.
 */
package com.seldato.freader.constract;

import com.seldato.freader.entity.data.ANNovelData;
import com.seldato.freader.entity.data.RequestCNData;

import java.util.List;

public interface IAllNovelContract {
    interface View{
        void getNovelsSuccess(List<ANNovelData> novels, boolean refresh);
        void getNovelsError(String message);
    }
    interface Model{
        void getNovels(RequestCNData data);
    }
    interface Presenter{
        void getNovels(RequestCNData data);
        void getNovelsSuccess(List<ANNovelData> novels, boolean refresh);
        void getNovelsError(String message);
    }
}
