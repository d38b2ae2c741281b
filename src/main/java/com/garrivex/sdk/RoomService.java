package com.garrivex.sdk;

import com.garrivex.sdk.model.Count;
import com.garrivex.sdk.model.Invitation;
import com.garrivex.sdk.model.ListResult;
import com.garrivex.sdk.model.MemberProperty;
import com.garrivex.sdk.model.Message;
import com.garrivex.sdk.model.Room;

import java.util.Map;

import o.b0.n_2;
import o.b0.o_2;
import o.b0.r;
import o.b0.s;
import o.b0.t;

import org.json.JSONObject;

/**
 * Room endpoints with relative paths. The list calls take skip and limit.
 */
public interface RoomService {

    @n_2("rooms")
    o.d<ApiResponse<Room>> createRoom(
        @o.b0.a Map<String, Object> body
    );

    @n_2("rooms/createAndJoin")
    o.d<ApiResponse<Room>> createAndJoinRoom(
        @o.b0.a Map<String, Object> body
    );

    @o_2("rooms/{room}")
    o.d<ApiResponse<Room>> updateRoom(
        @r("room") String roomId,
        @o.b0.a Map<String, Object> body
    );

    @o.b0.f_2("rooms")
    o.d<ApiResponse<ListResult<Room>>> listRooms(
        @s("skip") int skip,
        @s("limit") int limit
    );

    @o.b0.f_2("rooms/quitted")
    o.d<ApiResponse<ListResult<Room>>> listQuittedRooms(
        @s("skip") int skip,
        @s("limit") int limit
    );

    /**
     * Shares the "rooms" path with listRooms and only adds the q keyword.
     */
    @o.b0.f_2("rooms")
    o.d<ApiResponse<ListResult<Room>>> searchRooms(
        @s("q") String keyword,
        @s("skip") int skip,
        @s("limit") int limit
    );

    /**
     * The "v3" segment is part of the path. beforeMessage and afterMessage are passed as strings.
     */
    @o.b0.f_2("rooms/{room}/messages/v3")
    o.d<ApiResponse<ListResult<Message>>> listRoomMessages(
        @r("room") String roomId,
        @s("limit") int limit,
        @s("beforeMessage") String beforeMessage,
        @s("afterMessage") String afterMessage
    );

    @n_2("rooms/{room}/message")
    o.d<ApiResponse<Message>> sendMessage(
        @r("room") String roomId,
        @o.b0.a Map<String, Object> body
    );

    @n_2("rooms/{room}/typing")
    o.d<ApiResponse<Object>> sendTyping(
        @r("room") String roomId,
        @o.b0.a Map<String, Object> body
    );

    @o_2("rooms/{room}/lastRead")
    o.d<ApiResponse<MemberProperty>> updateLastRead(
        @r("room") String roomId,
        @o.b0.a Map<String, Object> body
    );

    @o.b0.f_2("rooms/{room}")
    o.d<ApiResponse<Room>> getRoom(
        @r("room") String roomId
    );

    @n_2("rooms/{room}/join")
    o.d<ApiResponse<Room>> joinRoom(
        @r("room") String roomId,
        @o.b0.a Map<String, Object> body
    );

    @n_2("rooms/{room}/members/{member}")
    o.d<ApiResponse<Room>> addMember(
        @r("room") String roomId,
        @r("member") String member,
        @o.b0.a Map<String, Object> body
    );

    /**
     * Takes no member id, unlike addMember, whose path template names one member.
     */
    @n_2("rooms/{room}/members")
    o.d<ApiResponse<Room>> addMembers(
        @r("room") String roomId,
        @o.b0.a Map<String, Object> body
    );

    /**
     * Bulk removal has its own "delete/members" path and takes a Map. deleteMember names one
     * member in its path and takes extra parameters as a string map.
     */
    @n_2("rooms/{room}/delete/members")
    o.d<ApiResponse<Room>> deleteMembers(
        @r("room") String roomId,
        @o.b0.a Map<String, Object> body
    );

    @o.b0.b("rooms/{room}/members/{member}")
    o.d<ApiResponse<Room>> deleteMember(
        @r("room") String roomId,
        @r("member") String member,
        @t Map<String, String> params
    );

    /**
     * The path segment here is singular "member", unlike addMember and deleteMember.
     */
    @o_2("rooms/{room}/member/{member}")
    o.d<ApiResponse<MemberProperty>> updateMemberProperty(
        @r("room") String roomId,
        @r("member") String member,
        @o.b0.a Map<String, Object> body
    );

    /**
     * ApiResponse has no type argument here, so the result is untyped.
     */
    @o.b0.b("rooms/{room}")
    o.d<ApiResponse> deleteRoom(
        @r("room") String roomId
    );

    @o.b0.f_2("rooms/invitations")
    o.d<ApiResponse<ListResult<Invitation>>> getMyInvitations();

    @o.b0.f_2("rooms/{room}/invitations")
    o.d<ApiResponse<ListResult<Invitation>>> getRoomInvitations(
        @r("room") String roomId
    );

    @o.b0.b("rooms/{room}/invitations")
    o.d<ApiResponse<ListResult<Invitation>>> rejectInvitations(
        @r("room") String roomId
    );

    @o.b0.b("rooms/{room}/invitations/{invitee}")
    o.d<ApiResponse<ListResult<Invitation>>> cancelInvitation(
        @r("room") String roomId,
        @r("invitee") String inviteeId
    );

    /**
     * Bulk cancel has its own "delete/invitations" path. cancelInvitation names one invitee in its
     * path, and rejectInvitations uses the room's whole invitations path.
     */
    @n_2("rooms/{room}/delete/invitations")
    o.d<ApiResponse<ListResult<Invitation>>>  cancelInvitations(
        @r("room") String roomId,
        @o.b0.a Map<String, Object> body
    );

    @o.b0.f_2("rooms/{room}/count")
    o.d<ApiResponse<Count>> countMessages(
        @r("room") String roomId,
        @s("timeInMS") long timeInMS
    );

    /**
     * The path variable is roomId, not room. The body is an org.json JSONObject rather than a Map.
     */
    @n_2("roomPrefs/{roomId}")
    o.d<ApiResponse<Object>> updateRoomTags(
        @r("roomId") String roomId,
        @o.b0.a JSONObject body
    );
}
