package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.AnnouncementResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.NewsListResponse;
import com.ixronix.luna.data.model.response.NewsResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 新闻相关 API 服务
 */
public interface NewsApi {

    /**
     * 获取新闻列表
     * GET v1/web/news?page=xxx
     *
     * @param page 页码
     * @return 新闻列表响应
     */
    @GET("v1/web/news")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<NewsListResponse>> getNewsList(@Query("page") int page);

    /**
     * 获取新闻详情
     * GET v1/web/news/{id}
     *
     * @param id 新闻 ID
     * @return 新闻详情响应
     */
    @GET("v1/web/news/{id}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<NewsResponse>> getNews(@Path("id") int id);

    /**
     * 获取公告
     * GET v1/web/announcement
     *
     * @return 公告响应
     */
    @GET("v1/web/announcement")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<AnnouncementResponse>> getAnnouncement();
}
