/*
 * Declares view, model and presenter roles for two independent loads, category novels and hot-rank
 * data, each with its own success and error callback.
 */
package com.seldato.freader.constract;

import com.seldato.freader.entity.data.DiscoveryNovelData;

import java.util.List;

public interface IFemaleContract {
    interface View {

        void getCategoryNovelsSuccess(List<DiscoveryNovelData> novels);

        void getCategoryNovelsError(String msg);

        /**
         * Hot-rank data arrives as a list of string lists rather than typed entities.
         */
        void getHotRankDataSuccess(List<List<String>> data);

        void getHotRankDataError(String msg);

    }

    interface Model {
        void getCategoryNovels();

        void getHotRankData();
    }

    interface Presenter {
        void getCategoryNovels();

        void getCategoryNovelsSuccess(List<DiscoveryNovelData> novels);

        void getCategoryNovelsError(String msg);

        void getHotRankData();

        void getHotRankDataSuccess(List<List<String>> data);

        void getHotRankDataError(String msg);
    }
}
