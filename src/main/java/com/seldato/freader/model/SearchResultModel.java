/*
 * Looks up novel sources for a given name over HTTP and reports the outcome to the presenter
 * passed in at construction. getNovelsSource builds a request from the URL obtainer's address,
 * attaches a callback and fires it. On success the JSON body is parsed with Gson; code 0 turns
 * each list entry into a NovelSourceData for the presenter, while any other code, or a request
 * error, goes to the presenter's error method instead.
 */
package com.seldato.freader.model;

import com.seldato.freader.constract.ISearchResultContract;
import com.seldato.freader.entity.bean.NovelsSourceBean;
import com.seldato.freader.entity.data.NovelSourceData;
import com.seldato.freader.http.UrlObtainer;
import com.seldato.freader.httpUrlUtil.HttpUrlRequestBuilder;
import com.seldato.freader.httpUrlUtil.Request;
import com.seldato.freader.httpUrlUtil.Response;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SearchResultModel implements ISearchResultContract.Model{
    private ISearchResultContract.Presenter mPresenter;
    private Gson mGson=new Gson();
    public SearchResultModel(ISearchResultContract.Presenter presenter){
        this.mPresenter=presenter;
    }

    @Override
    public void getNovelsSource(String toName) {
        Request request=new Request.Builder().setUrl(UrlObtainer.getNovelsSource(toName)).build();
        HttpUrlRequestBuilder.getInstance().setRequest(request).setResponse(new Response() {
            @Override
            public void error(String err) {
                // The error text is forwarded unchanged.
                mPresenter.getNovelsSourceError(err);
            }

            @Override
            public void success(String response) {
                NovelsSourceBean novelsSourceBean=mGson.fromJson(response,NovelsSourceBean.class);
                // Any nonzero code is reported with a fixed message rather than anything from the
                // response body.
                if(novelsSourceBean.getCode()==0){
                    List<NovelSourceData> list=new ArrayList<>();
                    List<NovelsSourceBean.ListBean> novelsSourceListBeans=novelsSourceBean.getList();
                    for(int i=0;i<novelsSourceListBeans.size();i++){
                        NovelsSourceBean.ListBean listBean=novelsSourceListBeans.get(i);
                        // Arguments follow the constructor's order: name, author, introduce, url,
                        // cover.
                        NovelSourceData data=new NovelSourceData(
                                listBean.getName(),
                                listBean.getAuthor(),
                                listBean.getIntroduce(),
                                listBean.getUrl(),
                                listBean.getCover()
                        );
                        list.add(data);
                    }
                    mPresenter.getNovelsSourceSuccess(list);
                }else{
                    mPresenter.getNovelsSourceError("没有找到相关小说");
                }
            }
        }).build().doRequest();
    }
}
