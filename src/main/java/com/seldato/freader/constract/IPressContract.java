/*
 * Declares view, model and presenter roles for one load of category novels, with the same category
 * signatures as the female contract minus the hot-rank pair.
 */
package com.seldato.freader.constract;

import com.seldato.freader.entity.data.DiscoveryNovelData;

import java.util.List;

public interface IPressContract {
    interface View {

        void getCategoryNovelsSuccess(List<DiscoveryNovelData> novels);

        void getCategoryNovelsError(String msg);

    }

    interface Model {
        void getCategoryNovels();

    }

    interface Presenter {
        void getCategoryNovels();

        void getCategoryNovelsSuccess(List<DiscoveryNovelData> novels);

        void getCategoryNovelsError(String msg);
    }
}
