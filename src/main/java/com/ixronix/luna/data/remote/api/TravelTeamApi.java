/*
 * Retrofit calls for travel groups, covering the group itself, the travel items attached to it and
 * its membership. The calls that create, rename, attach or join send form-encoded fields instead
 * of JSON, while reads and deletes carry their values in the path or the query string. Each call
 * sends its request only when the Observable is subscribed.
 */
package com.ixronix.luna.data.remote.api;

import com.ixronix.luna.data.model.response.CreateTravelGroupResponse;
import com.ixronix.luna.data.model.response.GetTravelGroupListResponse;
import com.ixronix.luna.data.model.response.GetTravelGroupMemberListResponse;
import com.ixronix.luna.data.model.response.GetTravelGroupResponse;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.JoinTravelGroupResponse;

import io.reactivex.Observable;
import retrofit2.http.DELETE;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TravelTeamApi {

    @GET("v1/web/travelTeam")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetTravelGroupListResponse>> getTravelGroups();

    @POST("v1/web/travelTeam/create")
    @FormUrlEncoded
    Observable<HttpResult<CreateTravelGroupResponse>> createTravelGroup(@Field("name") String name);

    /**
     * Both fields go into the form body; the URL carries no id.
     */
    @PUT("v1/web/travelTeam/rename")
    @FormUrlEncoded
    Observable<HttpResult<Void>> renameTravelGroup(@Field("teamId") int teamId, @Field("name") String name);

    @DELETE("v1/web/travelTeam/{teamId}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> deleteTravelGroup(@Path("teamId") int teamId);

    /**
     * travel_id is a String, so a null travelId is left out of the form body, while the int teamId
     * and travelType are always sent.
     */
    @PUT("v1/web/travelTeam/travel")
    @FormUrlEncoded
    Observable<HttpResult<Void>> addTravelToGroup(@Field("teamId") int teamId,
                                                  @Field("travel_id") String travelId,
                                                  @Field("travel_type") int travelType);

    /**
     * Here teamId is a String, so a null teamId or code is omitted from the form body rather than
     * sent empty.
     */
    @POST("v1/web/travelTeam/join")
    @FormUrlEncoded
    Observable<HttpResult<JoinTravelGroupResponse>> joinTravelGroup(@Field("teamId") String teamId, @Field("code") String code);

    /**
     * Both query values may be null, and each one left null is dropped, so the URL carries only
     * the values given.
     */
    @GET("v1/web/travelTeam/team")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetTravelGroupResponse>> getTravelGroup(@Query("teamId") Integer teamId,
                                                                  @Query("code") String code
                                                    );

    /**
     * The team id fills the path segment; no paging parameters are sent.
     */
    @GET("v1/web/travelTeam/{teamId}/members")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<GetTravelGroupMemberListResponse>> getTravelGroupMembers(@Path("teamId") int teamId);

    /**
     * Both ids fill path segments: memberId picks which member of team teamId is removed.
     */
    @DELETE("v1/web/travelTeam/{teamId}/member/{memberId}")
    @Headers("Content-Type: application/json")
    Observable<HttpResult<Void>> removeTravelGroupMember(@Path("teamId") int teamId, @Path("memberId") int memberId);

}
