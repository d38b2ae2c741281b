/*
 * Retrofit declaration of the room API: creating, updating, listing and searching rooms, sending
 * messages and typing notices, and managing members, invitations and read state. Paths are
 * relative to the Retrofit base URL. Each method returns a Call wrapped in ApiResponse, and the
 * request runs only when that Call is executed or enqueued.
 */
package com.garrivex.sdk;

import com.garrivex.sdk.model.Count;
import com.garrivex.sdk.model.Invitation;
import com.garrivex.sdk.model.ListResult;
import com.garrivex.sdk.model.MemberProperty;
import com.garrivex.sdk.model.Message;
import com.garrivex.sdk.model.Room;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import org.json.JSONObject;

public interface RoomService {

    @POST("rooms")
    Call<ApiResponse<Room>> createRoom(
        @Body Map<String, Object> body
    );

    @POST("rooms/createAndJoin")
    Call<ApiResponse<Room>> createAndJoinRoom(
        @Body Map<String, Object> body
    );

    @PUT("rooms/{room}")
    Call<ApiResponse<Room>> updateRoom(
        @Path("room") String roomId,
        @Body Map<String, Object> body
    );

    /**
     * Paging uses skip and limit; for example, skip 20 and limit 20 asks for the third page of 20
     * rooms.
     */
    @GET("rooms")
    Call<ApiResponse<ListResult<Room>>> listRooms(
        @Query("skip") int skip,
        @Query("limit") int limit
    );

    @GET("rooms/quitted")
    Call<ApiResponse<ListResult<Room>>> listQuittedRooms(
        @Query("skip") int skip,
        @Query("limit") int limit
    );

    /**
     * Uses the same path as listRooms, with the keyword added as the q parameter.
     */
    @GET("rooms")
    Call<ApiResponse<ListResult<Room>>> searchRooms(
        @Query("q") String keyword,
        @Query("skip") int skip,
        @Query("limit") int limit
    );

    /**
     * beforeMessage and afterMessage are message ids used as paging cursors; Retrofit leaves out a
     * query parameter whose value is null.
     */
    @GET("rooms/{room}/messages/v3")
    Call<ApiResponse<ListResult<Message>>> listRoomMessages(
        @Path("room") String roomId,
        @Query("limit") int limit,
        @Query("beforeMessage") String beforeMessage,
        @Query("afterMessage") String afterMessage
    );

    @POST("rooms/{room}/message")
    Call<ApiResponse<Message>> sendMessage(
        @Path("room") String roomId,
        @Body Map<String, Object> body
    );

    @POST("rooms/{room}/typing")
    Call<ApiResponse<Object>> sendTyping(
        @Path("room") String roomId,
        @Body Map<String, Object> body
    );

    @PUT("rooms/{room}/lastRead")
    Call<ApiResponse<MemberProperty>> updateLastRead(
        @Path("room") String roomId,
        @Body Map<String, Object> body
    );

    @GET("rooms/{room}")
    Call<ApiResponse<Room>> getRoom(
        @Path("room") String roomId
    );

    @POST("rooms/{room}/join")
    Call<ApiResponse<Room>> joinRoom(
        @Path("room") String roomId,
        @Body Map<String, Object> body
    );

    /**
     * Adds a single member named in the path; addMembers takes the member list in the body
     * instead.
     */
    @POST("rooms/{room}/members/{member}")
    Call<ApiResponse<Room>> addMember(
        @Path("room") String roomId,
        @Path("member") String member,
        @Body Map<String, Object> body
    );

    @POST("rooms/{room}/members")
    Call<ApiResponse<Room>> addMembers(
        @Path("room") String roomId,
        @Body Map<String, Object> body
    );

    /**
     * Bulk removal goes through a POST route that carries the member list in its body.
     */
    @POST("rooms/{room}/delete/members")
    Call<ApiResponse<Room>> deleteMembers(
        @Path("room") String roomId,
        @Body Map<String, Object> body
    );

    /**
     * Single removal uses DELETE, and any options travel as query parameters through the map.
     */
    @DELETE("rooms/{room}/members/{member}")
    Call<ApiResponse<Room>> deleteMember(
        @Path("room") String roomId,
        @Path("member") String member,
        @QueryMap Map<String, String> params
    );

    @PUT("rooms/{room}/member/{member}")
    Call<ApiResponse<MemberProperty>> updateMemberProperty(
        @Path("room") String roomId,
        @Path("member") String member,
        @Body Map<String, Object> body
    );

    /**
     * Uses a raw ApiResponse, so the response data is untyped.
     */
    @DELETE("rooms/{room}")
    Call<ApiResponse> deleteRoom(
        @Path("room") String roomId
    );

    @GET("rooms/invitations")
    Call<ApiResponse<ListResult<Invitation>>> getMyInvitations();

    @GET("rooms/{room}/invitations")
    Call<ApiResponse<ListResult<Invitation>>> getRoomInvitations(
        @Path("room") String roomId
    );

    /**
     * Removes the calling user's pending invitations to this room.
     */
    @DELETE("rooms/{room}/invitations")
    Call<ApiResponse<ListResult<Invitation>>> rejectInvitations(
        @Path("room") String roomId
    );

    @DELETE("rooms/{room}/invitations/{invitee}")
    Call<ApiResponse<ListResult<Invitation>>> cancelInvitation(
        @Path("room") String roomId,
        @Path("invitee") String inviteeId
    );

    /**
     * Bulk cancelling uses POST with a body, while cancelInvitation names one invitee in the path.
     */
    @POST("rooms/{room}/delete/invitations")
    Call<ApiResponse<ListResult<Invitation>>>  cancelInvitations(
        @Path("room") String roomId,
        @Body Map<String, Object> body
    );

    /**
     * timeInMS is a point in time in epoch milliseconds from which the server counts messages.
     */
    @GET("rooms/{room}/count")
    Call<ApiResponse<Count>> countMessages(
        @Path("room") String roomId,
        @Query("timeInMS") long timeInMS
    );

    /**
     * Posts to the separate roomPrefs path instead of rooms, sending an org.json JSONObject as the
     * body.
     */
    @POST("roomPrefs/{roomId}")
    Call<ApiResponse<Object>> updateRoomTags(
        @Path("roomId") String roomId,
        @Body JSONObject body
    );
}
